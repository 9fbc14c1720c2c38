/*
 * Checks the first launch and the navigation guard under Robolectric. A fresh start must set up
 * season 1 with 53 match days and show round 1 ready to play. A switch asked for while
 * isProcessing is set must leave screen 0 in place.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startShowsRoundOneOfThePremierLeague() {
		FFMainActivity activity = Robolectric.buildActivity(FFMainActivity.class).setup().get();
		// Runs posted work so the Play Match fragment has built its views before they are looked
		// up.
		ShadowLooper.idleMainLooper();

		assertEquals(1, Globals.gleague._seasonNo);
		assertEquals(53, Globals.gleague._maxMatch);
		ListView fixtures = (ListView) activity.findViewById(R.id.listFixtures);
		// Before any Play the list holds one row per round-1 fixture of the division shown.
		assertEquals(10, fixtures.getAdapter().getCount());
		assertEquals("Round 1", ((android.widget.TextView) activity.findViewById(R.id.lblFixtureTitle)).getText().toString());
		Button play = (Button) activity.findViewById(R.id.btnPlayMatch);
		assertTrue(play.isEnabled());
		assertEquals("Play Match", play.getText().toString());
	}

	@Test
	public void navigationWaitsForARunningSimulation() {
		FFMainActivity activity = Driver.start();
		FantasyFootballApplication ffapp = (FantasyFootballApplication) activity.getApplication();
		ffapp.isProcessing = true;
		// onNavigationItemSelected reverts the pick, so both curFrag and the action bar's index
		// stay at 0.
		Driver.open(activity, 1);
		assertEquals(0, ffapp.curFrag);
		assertEquals(0, activity.getActionBar().getSelectedNavigationIndex());
		ffapp.isProcessing = false;
		// With the flag cleared the same request goes through, and the league table fragment's
		// list exists.
		Driver.open(activity, 1);
		assertEquals(1, ffapp.curFrag);
		assertTrue(activity.findViewById(R.id.listLeagueTable) != null);
	}
}
