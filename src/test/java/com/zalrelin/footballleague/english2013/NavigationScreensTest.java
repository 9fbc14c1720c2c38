/*
 * Checks the screens the navigation list opens: League Info (7), Select League (8), Select Team
 * (9) and More (6). openActivity picks the item, takes the intent FFMainActivity started and
 * builds that activity by hand, because Robolectric only records a started activity. The selection
 * tests close the screen and open it again to see that the choice was stored and is shown checked.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamMinInfoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationScreensTest {
	/** Picks a navigation item that opens an activity of its own, and starts that activity. */
	static <T extends Activity> ActivityController<T> openActivity(FFMainActivity activity, int position, Class<T> type) {
		Driver.open(activity, position);
		// getNextStartedActivity hands out each recorded intent once, so a later openActivity
		// reads the newer start.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		ShadowLooper.idleMainLooper();
		return controller;
	}

	static String value(ListView list, int row) {
		// In these info lists the value column is _data2.
		return ((SixColumnsType) list.getAdapter().getItem(row))._data2;
	}

	@Test
	public void leagueInfoShowsTheLeagueAndTheCurrentRounds() throws Exception {
		FFMainActivity activity = Driver.start();
		// Match day 1 is played and day 2 is current.
		Driver.playUntil(activity, 2);
		FFLeagueInfoActivity info = openActivity(activity, 7, FFLeagueInfoActivity.class).get();
		ListView league = (ListView) info.findViewById(R.id.listLeagueInfoLeague);
		assertEquals("4", value(league, 0));
		assertEquals("1", value(league, 1));
		assertEquals("F.A. Cup", value(league, 4));
		assertEquals("7", value(league, 5));
		ListView divisions = (ListView) info.findViewById(R.id.listLeagueInfoDivision);
		// Each division fills eight rows here, so row 8 + 5 is the sixth row of the second
		// division.
		assertEquals(32, divisions.getAdapter().getCount());
		assertEquals("Premier League", ((SixColumnsType) divisions.getAdapter().getItem(0))._data1);
		assertEquals("2", value(divisions, 2));  // current round
		assertEquals("3", value(divisions, 8 + 5));  // the Championship promotes three
	}

	@Test
	public void pickedFavouriteTeamIsSavedCheckedAndHighlighted() {
		FFMainActivity activity = Driver.start();
		ActivityController<FFTeamSelectionActivity> controller = openActivity(activity, 9, FFTeamSelectionActivity.class);
		ListView teams = (ListView) controller.get().findViewById(R.id.listTeamSelection);
		assertEquals(92, teams.getAdapter().getCount());
		int chelsea = -1;
		for (int i = 0; i < 92; i++)
			if (((TeamMinInfoType) teams.getAdapter().getItem(i))._teamName.equals("Chelsea"))
				chelsea = i;
		// Chelsea's row is found by name, since its position depends on the list's order.
		teams.performItemClick(null, chelsea, 0);
		// The stored team is read only after the screen is destroyed, so the check holds whether
		// the save happens on click or on close.
		controller.pause().stop().destroy();
		assertEquals(4, Driver.db().getLeagueInfoByID(1)._myTeamID);

		FFTeamSelectionActivity again = openActivity(activity, 9, FFTeamSelectionActivity.class).get();
		// The reopened screen must restore the saved team as its checked row.
		assertEquals(chelsea, ((ListView) again.findViewById(R.id.listTeamSelection)).getCheckedItemPosition());
		assertTrue(((TextView) again.findViewById(R.id.lblTeamSelectionMsg)).getText().toString().contains("Chelsea"));

		Driver.open(activity, 1);
		for (int i = 1; i <= 20; i++) {
			LeagueTableType row = (LeagueTableType) Driver.row(activity, R.id.listLeagueTable, i);
			// The highlight flag is true for the Chelsea row and false for every other team.
			assertEquals(row._name.equals("Chelsea"), row._bHighight);
		}
	}

	@Test
	public void pickedLeagueIsSaved() {
		FFMainActivity activity = Driver.start();
		ActivityController<FFLeagueSelectionActivity> controller = openActivity(activity, 8, FFLeagueSelectionActivity.class);
		ListView leagues = (ListView) controller.get().findViewById(R.id.listLeagueSelection);
		// Only one league is offered, so index 0, leagueID 1, is the only choice.
		assertEquals(1, leagues.getAdapter().getCount());
		leagues.performItemClick(null, 0, 0);
		// The default of 0 tells an unsaved setting apart from the stored 1.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt(FFLeagueSelectionActivity.SETTING_LEAGUE, 0));
		controller.pause().stop().destroy();
		assertEquals(0, openActivity(activity, 8, FFLeagueSelectionActivity.class).get().<ListView>findViewById(R.id.listLeagueSelection).getCheckedItemPosition());
	}

	@Test
	public void moreLoadsTheBundledPage() {
		FFMainActivity activity = Driver.start();
		Driver.open(activity, 6);
		WebView page = (WebView) activity.findViewById(R.id.webviewad);
		// The More item shows a WebView that loads the page packaged under assets.
		assertEquals("file:///android_asset/ad.html", shadowOf(page).getLastLoadedUrl());
		assertEquals(6, ((FantasyFootballApplication) activity.getApplication()).curFrag);
	}
}
