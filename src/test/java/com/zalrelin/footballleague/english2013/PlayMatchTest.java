/*
 * Drives match play through Driver: one Play of round 1, a score rule forced on the lower
 * divisions, and a whole season with its cup final and the rollover by FFStartSeasonService. It
 * also covers browsing match days with Prev and Next, and DbHelper's helpers for cup setup,
 * nibble-packed scores and cumulative strings. The season tests snapshot the live threads, join
 * the new ones that Play or a service start, then idle the main looper so the screen shows the
 * results.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.TeamDBType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayMatchTest {
	@Test
	public void playShowsRoundOneScoresAndUpdatesTheTable() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.play(activity);

		ListView list = Driver.fixtures(activity);
		// After Play each fixture takes two rows: an even row of type 0 with both scores, then a
		// row of type 1.
		assertEquals(20, list.getAdapter().getCount());
		for (int i = 0; i < 20; i += 2) {
			PlayMatchType fixture = (PlayMatchType) list.getAdapter().getItem(i);
			assertEquals(0, fixture._type);
			assertEquals("-", fixture._vs);
			assertTrue(fixture._scoreHome.matches("\\d+") && fixture._scoreAway.matches("\\d+"));
			assertEquals(1, ((PlayMatchType) list.getAdapter().getItem(i + 1))._type);
		}
		assertEquals("Next Round: League Round 2", ((TextView) activity.findViewById(R.id.lblCurRunNo)).getText().toString());
		TeamDBType[] table = Driver.db().getTeamInfoByDivision(1, 1);
		assertEquals(20, table.length);
		for (TeamDBType team : table)
			assertEquals(1, team._P);
	}

	@Test
	public void aMatchFlaggedAsCloseEndsLevel() throws Exception {
		FFMainActivity activity = Driver.start();
		// League One and League Two check every match; they keep other scores as simulated
		Driver.db().getWritableDatabase().execSQL("UPDATE division SET comRating = ? WHERE divID > ?", new Object[] {125, 2});
		Driver.play(activity);
		Cursor c = Driver.db().getReadableDatabase().rawQuery("SELECT score1, score2 FROM fixture WHERE divID > ? AND runNo = ?", new String[] {"2", "1"});
		// 24 round-1 fixtures across divisions 3 and 4.
		assertEquals(24, c.getCount());
		while (c.moveToNext()) {
			int high = Math.max(c.getInt(0), c.getInt(1)), low = Math.min(c.getInt(0), c.getInt(1));
			// For example 4-1 passes (4 >= 4), 0-0 and 1-0 pass, and 3-1 fails.
			assertTrue(high + "-" + low, high == low || high >= 4 * low);  // level, or the winner has 80% of the goals
		}
		c.close();
	}

	@Test
	public void aWholeSeasonRollsOverIntoTheNext() throws Exception {
		FFMainActivity activity = Driver.start();
		// With match 53 current, every day but the last is played; the next Play is the cup final.
		Driver.playUntil(activity, 53);
		Driver.play(activity);  // the final
		assertEquals(activity.getString(R.string.startNextSeason), Driver.playButton(activity).getText().toString());

		// Keeps each team's division before the rollover to compare with afterwards.
		Map<Integer, Integer> divisionBefore = new HashMap<>();
		for (int d = 1; d <= 4; d++)
			for (TeamDBType team : Driver.db().getTeamInfoByDivision(1, d))
				divisionBefore.put(team._teamID, d);

		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		// This click disables Play; Robolectric only records the service start, so the test
		// creates FFStartSeasonService itself.
		Driver.playButton(activity).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(Driver.playButton(activity).isEnabled());
		Robolectric.buildService(FFStartSeasonService.class).create().startCommand(0, 1);
		Driver.joinNewThreads(before);
		ShadowLooper.idleMainLooper();

		assertEquals(2, Globals.gleague._seasonNo);
		assertEquals(1, Globals.gleague._matchNo);
		assertTrue(Driver.playButton(activity).isEnabled());
		assertEquals("Season 2", ((TextView) activity.findViewById(R.id.lblSeasonNo)).getText().toString());
		// moves[d] counts teams gone from division d to d + 1 (relegated), and back (promoted)
		int[] down = new int[5], up = new int[5];
		for (int d = 1; d <= 4; d++)
			for (TeamDBType team : Driver.db().getTeamInfoByDivision(1, d)) {
				int was = divisionBefore.get(team._teamID);
				// A team now in d that was in d - 1 went down; one that was in d + 1 came up; any
				// other must not have moved.
				if (was == d - 1) down[was]++;
				else if (was == d + 1) up[d]++;
				else assertEquals(was, d);
			}
		// Three teams swap between divisions 1 and 2 and between 2 and 3, and four between 3 and
		// 4, matching League Two's four promotion places.
		assertEquals(3, down[1]); assertEquals(3, up[1]);
		assertEquals(3, down[2]); assertEquals(3, up[2]);
		assertEquals(4, down[3]); assertEquals(4, up[3]);
	}

	@Test
	public void servicesTakeASecondStartWhileAlive() throws Exception {
		Driver.start();
		// The case under test is a second startCommand reaching a service that has not been
		// destroyed.
		Robolectric.buildService(FFAdService.class).create().startCommand(0, 1).startCommand(0, 2).destroy();
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		ServiceController<FFStartSeasonService> rollover = Robolectric.buildService(FFStartSeasonService.class).create().startCommand(0, 1);
		Driver.joinNewThreads(before);
		// Each start rolls the season over once, so two starts after season 1 reach season 3; the
		// first thread is joined before the second start.
		rollover.startCommand(0, 2);
		Driver.joinNewThreads(before);
		assertEquals(3, Globals.gleague._seasonNo);
	}

	@Test
	public void prevAndNextBrowseTheSeasonsMatchDays() {
		FFMainActivity activity = Driver.start();
		// On match day 1 there is no earlier day to browse to.
		assertFalse(activity.findViewById(R.id.btnPrevRun).isEnabled());
		int clicks = 0;
		while (activity.findViewById(R.id.btnNextRun).isEnabled()) {
			Driver.next(activity);
			clicks++;
			TextView title = (TextView) activity.findViewById(R.id.lblFixtureTitle);
			if (clicks == 7) {  // match day 8, the cup's first round, not drawn yet
				assertEquals("F.A. Cup Qualifying Round", title.getText().toString());
				// An undrawn cup round shows one placeholder row; 56 is the qualifying round's
				// team count from setupCup.
				assertEquals("Matches not drawn (56 teams)", ((PlayMatchType) Driver.row(activity, R.id.listFixtures, 0))._teamAway);
				assertFalse(Driver.playButton(activity).isEnabled());
			}
		}
		// 52 Next clicks from day 1 reach day 53, the final, where Next turns disabled.
		assertEquals(52, clicks);
		assertEquals("F.A. Cup Final", ((TextView) activity.findViewById(R.id.lblFixtureTitle)).getText().toString());
		Driver.click(activity, R.id.btnPrevRun);
		assertTrue(activity.findViewById(R.id.btnNextRun).isEnabled());
		// league round 46: the Premier League's 38 rounds are over, the Championship still plays
		assertEquals("No League Matches for this Round", ((TextView) activity.findViewById(R.id.lblFixtureTitle)).getText().toString());
		// Row 1 names the division that still has matches pending.
		assertEquals("Only matches pending for Championship", ((PlayMatchType) Driver.row(activity, R.id.listFixtures, 1))._teamAway);
	}

	@Test
	public void setupCupMakesSevenRoundsForNinetyTwoTeams() {
		Driver.start();
		// Round 2 has 64 teams, more than the qualifying round's 56, so teams enter there; after
		// that each round halves down to the final's 2.
		int[] teams = {56, 64, 32, 16, 8, 4, 2};
		String[] names = {"Qualifying Round", "2nd Round", "3rd Round", "4th Round", "Quarter-Finals", "Semi-Finals", "Final"};
		assertEquals(7, Globals.gleague._maxCupRounds);
		for (int round = 1; round <= 7; round++) {
			CupDBType cup = Driver.db().getCupInfoByRoundNo(1, 1, round);
			assertEquals(teams[round - 1], cup._totalTeams);
			assertEquals(names[round - 1], cup._roundName);
		}
	}

	@Test
	public void extraTimeAndPenaltyScoresAreEncodedInNibbles() {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		// 0x132 has low nibble 2 for full time and next nibble 3 for extra-time goals, so 2 + 3 =
		// 5; the 1 in the third nibble flags extra time.
		assertEquals(5, db.getETScore(0x132));
		assertEquals(2, db.getFTScore(0x132));
		assertEquals(1, db.checkET(0x132));
		assertEquals(0, db.checkET(0x02));
		assertEquals(2, db.getETScore(0x02));
		// 0x104 has 4 penalty goals in the low byte and a 1 flag above it; 0x04 has no flag.
		assertEquals(4, db.getPNScore(0x104));
		assertEquals(1, db.checkPN(0x104));
		assertEquals(0, db.checkPN(0x04));
	}

	@Test
	public void cumulativeCountsAddToTheirOwnDivisionOnly() {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		// Entries are league:division:count separated by |; adding 1 for league 1, division 2
		// turns 5 into 6 and leaves the rest as they are.
		String dX = db.updateCumulative("1:1:0|1:2:5|1:3:0|1:4:0|", 1, 2, 1);
		assertEquals("1:1:0|1:2:6|1:3:0|1:4:0|", dX);
		assertEquals(6, db.getdXCount(dX, 2));
		assertEquals(0, db.getdXCount(dX, 3));
		// A division missing from the string counts 0.
		assertEquals(0, db.getdXCount("1:1:4|", 2));
		assertEquals(dX, db.updateCumulative(dX, 2, 2, 1));  // another league's entry is left alone
	}

	@Test
	public void quickSortOrdersByPointsThenGoalDifferenceThenGoalsFor() {
		int[][] teams = {{1, 10, 2, 8}, {2, 12, 0, 5}, {3, 10, 2, 9}, {4, 10, 5, 6}, {5, 3, 0, 1}};  // id, PTS, GD, F
		TeamDBType[] a = new TeamDBType[teams.length];
		for (int i = 0; i < teams.length; i++) {
			a[i] = new TeamDBType();
			a[i]._teamID = teams[i][0]; a[i]._PTS = teams[i][1]; a[i]._GD = teams[i][2]; a[i]._F = teams[i][3];
		}
		new Globals().quickSort(a, a.length);
		// Team 2 leads on 12 points. Teams 4, 3 and 1 share 10 and sort by goal difference 5, then
		// 2 and 2, with 3 ahead of 1 on goals for, 9 to 8. Team 5 is last on 3.
		int[] order = {2, 4, 3, 1, 5};
		for (int i = 0; i < order.length; i++)
			assertEquals(order[i], a[i]._teamID);
	}
}
