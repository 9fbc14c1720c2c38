/*
 * Checks the Records screen and the DbHelper queries behind it. It covers past champions and cup
 * winners after a full season and rollover, and a slow background list that must not replace a
 * newer choice. It also covers how FindCupWinnerTeamID reads packed final scores, and how past
 * placings and honours come from teampast and fixturecup rows. Several tests write rows straight
 * into the database and set Globals.gleague._seasonNo to 2, so season 1 counts as past.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
	@Test
	public void pastChampionsAndCupWinnersAfterAWholeSeason() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 53);
		Driver.play(activity);  // the final
		// The team in position 1 of division 1, league 1, read before the rollover resets the
		// table.
		String champion = Driver.db().getTeamInfoByDivisionByCurPos(1, 1, 1)._name;
		Cursor c = Driver.db().getReadableDatabase().rawQuery("SELECT team1ID, team2ID, score1, score2, pen1, pen2 FROM fixturecup WHERE seasonNo = 1 AND roundNo = ?", new String[] {"7"});
		c.moveToFirst();
		// Goals are the low nibble plus the extra-time nibble; for example 0x121 gives 1 + 2 = 3.
		int home = c.getInt(2) % 16 + c.getInt(2) / 16 % 16, away = c.getInt(3) % 16 + c.getInt(3) / 16 % 16;
		// When level after extra time, the low bytes of pen1 and pen2 hold the penalty goals, for
		// example 0x105 gives 5.
		if (home == away) { home = c.getInt(4) % 256; away = c.getInt(5) % 256; }
		String cupWinner = Driver.scalar("SELECT name2 FROM team WHERE teamID = ?", c.getString(home > away ? 0 : 1));
		c.close();

		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		Driver.playButton(activity).performClick();
		// Robolectric only records the service start that Play asks for, so the test creates the
		// service itself.
		Robolectric.buildService(FFStartSeasonService.class).create().startCommand(0, 1);
		Driver.joinNewThreads(before);
		ShadowLooper.idleMainLooper();

		Driver.open(activity, 5);
		// Stats choice 1 lists league champions by season and choice 2 lists cup winners; row 1 is
		// season 1.
		Driver.select(activity, R.id.spinnerStats, 1);
		Driver.select(activity, R.id.spinnerDivision, 0);
		TenColumnsType first = (TenColumnsType) Driver.row(activity, R.id.listRecords, 1);
		assertEquals("1", first._data1);
		assertEquals(champion, first._data2);
		Driver.select(activity, R.id.spinnerStats, 2);
		assertEquals(cupWinner, ((TenColumnsType) Driver.row(activity, R.id.listRecords, 1))._data2);
	}

	@Test
	public void aSlowScorersListGivesWayToTheNextChoice() throws Exception {
		FFMainActivity activity = Driver.start();
		// Season 2 gives the past-season choices a finished season to cover.
		Globals.gleague._seasonNo = 2;
		Driver.open(activity, 5);
		Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
		Driver.select(activity, R.id.spinnerStats, 14);  // Past Seasons' Scorers, worked out in the background
		// Chosen before the background work ends; the adapter set for choice 0 must still be in
		// place after that work is joined and its posted result runs.
		Driver.select(activity, R.id.spinnerStats, 0);
		ListView list = (ListView) activity.findViewById(R.id.listRecords);
		ListAdapter allTimeTable = list.getAdapter();
		Driver.joinNewThreads(before);
		ShadowLooper.idleMainLooper();
		assertSame(allTimeTable, list.getAdapter());
	}

	static void insertFinal(int score1, int score2, int pen1, int pen2, int status) {
		Driver.db().getWritableDatabase().execSQL("INSERT INTO fixturecup (leagueID, cupID, seasonNo, roundNo, fixtureID, team1ID, team2ID, score1, score2, pen1, pen2, status) VALUES (1, 1, 1, 7, 1, 1, 2, ?, ?, ?, ?, ?)",
				new Object[] {score1, score2, pen1, pen2, status});
	}

	@Test
	public void cupWinnerIsDecidedByPenaltiesThenExtraTime() {
		Driver.start();
		DbHelper db = Driver.db();
		// With no finished final for season 1 the winner is 0.
		assertEquals(0, db.FindCupWinnerTeamID(Globals.gleague, 1));  // no final yet
		insertFinal(0x111, 0x102, 0x103, 0x105, 1);  // 2-2 after extra time, 3-5 on penalties
		// 0x111 and 0x102 both add up to 2 goals, so the penalty bytes 3 and 5 decide for team2ID
		// 2.
		assertEquals(2, db.FindCupWinnerTeamID(Globals.gleague, 1));
		db.getWritableDatabase().execSQL("DELETE FROM fixturecup");
		insertFinal(0x121, 0x101, 0, 0, 1);  // 3-1 after extra time
		// Extra-time totals 3 and 1 differ, so team1ID 1 wins without penalties.
		assertEquals(1, db.FindCupWinnerTeamID(Globals.gleague, 1));
		db.getWritableDatabase().execSQL("DELETE FROM fixturecup");
		insertFinal(0x121, 0x101, 0, 0, 0);  // not played
		// Status 0 leaves the final unplayed, so no winner is found.
		assertEquals(0, db.FindCupWinnerTeamID(Globals.gleague, 1));
	}

	@Test
	public void pastPlacingAndHonoursComeFromThePastSeasons() {
		FFMainActivity activity = Driver.start();
		SQLiteDatabase db = Driver.db().getWritableDatabase();
		// Season 1 is over: Arsenal won the Championship with 30 wins and 5 draws, and the cup.
		db.execSQL("INSERT INTO teampast (leagueID, seasonNo, divID, teamID, name, name2, curPos, W, D, cupPos) SELECT leagueID, ?, ?, teamID, name, name2, ?, ?, ?, ? FROM team WHERE teamID = ?",
				new Object[] {1, 2, 1, 30, 5, "Champions", 1});
		// A played 2-0 final for team1ID 1 gives the same team the cup.
		insertFinal(2, 0, 0, 0, 1);
		Globals.gleague._seasonNo = 2;

		DivisionDBType premier = Driver.db().getDivisionInfoByLeagueID(1)[0];
		SixColumnsType[] placing = new SixColumnsType[5];
		for (int i = 0; i < placing.length; i++) placing[i] = new SixColumnsType();
		Driver.db().FindPastSeasonPlacing(Globals.gleague, Driver.db().getTeamInfoByID(1, 1, 1), premier, placing);
		assertEquals("1", placing[1]._data1);
		assertEquals("CH", placing[1]._data2);
		// 95 points is 30 wins times 3 plus 5 draws.
		assertEquals("Champions (95 pts)", placing[1]._data3);
		assertEquals("Champions", placing[2]._data3);
		// Row 3 is season 2, still under way, so its result reads NA.
		assertEquals("2", placing[3]._data1);
		assertEquals("NA", placing[3]._data3);

		Driver.open(activity, 5);
		Driver.select(activity, R.id.spinnerStats, 4);  // Table of Honours, most titles first
		TenColumnsType top = (TenColumnsType) Driver.row(activity, R.id.listRecords, 1);
		// Arsenal has the most titles: no Premier League, one cup and one Championship.
		assertEquals("ARS", top._data2);
		assertEquals("0", top._data3);  // Premier League
		assertEquals("1", top._data4);  // the cup
		assertEquals("1", top._data5);  // Championship
		Driver.select(activity, R.id.spinnerStats, 3);  // Summary of Honours, by name
		// Row 2 holds Arsenal in the by-name summary, its titles listed season by season.
		assertEquals("Season 1 CH Champs. Season 1 F.A. Cup Champs. ", ((TenColumnsType) Driver.row(activity, R.id.listRecords, 2))._data4);
	}
}
