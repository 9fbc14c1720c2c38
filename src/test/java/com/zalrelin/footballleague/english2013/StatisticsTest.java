/*
 * Checks the statistics screen and the DbHelper statistics queries. The first test walks every
 * entry of the stats spinner in two divisions. The other tests rewrite the Premier League fixtures
 * with known scores through playKnownRounds, or set player goal counts directly, then compare the
 * query results with values worked out by hand. Each test calls Driver.start() before it touches
 * Driver.db(), and playKnownRounds relies on that order.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.ConsecutiveType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
	@Test
	public void everyViewShowsItsRowsForADivisionAndForAll() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 9);  // seven league rounds and the first cup round
		Driver.open(activity, 4);
		Spinner views = (Spinner) activity.findViewById(R.id.spinnerStats);
		// The spinner must hold exactly 39 views, the same count the inner loop walks.
		assertEquals(39, views.getCount());
		for (int division : new int[] {0, 4}) {  // the Premier League, All Divisions
			Driver.select(activity, R.id.spinnerDivision, division);
			for (int view = 0; view < 39; view++) {
				Driver.select(activity, R.id.spinnerStats, view);
				String title = ((TextView) activity.findViewById(R.id.lblStatsTitle)).getText().toString();
				// The title is expected to end with the spinner's label for that view.
				assertTrue(title, title.endsWith(views.getItemAtPosition(view).toString()));
				// Each view must list at least two rows, and the first row must have a non-empty
				// _data1.
				assertTrue(title, Driver.rows(activity, R.id.listStats) >= 2);
				SixColumnsType first = (SixColumnsType) Driver.row(activity, R.id.listStats, 0);
				assertFalse(title, first._data1.isEmpty());
			}
		}
	}

	/**
	 * Five played Premier League rounds, every match 0-0 but Arsenal's (team 1): won 3-0, lost
	 * 0-1, won 2-1, won 4-0, drew 1-1, with team 1 scored from its own side.
	 */
	static DivisionDBType playKnownRounds() {
		SQLiteDatabase db = Driver.db().getWritableDatabase();
		int[][] arsenal = {{3, 0}, {0, 1}, {2, 1}, {4, 0}, {1, 1}};
		for (int round = 1; round <= 5; round++) {
			String[] args = {String.valueOf(round)};
			ContentValues cv = new ContentValues();
			cv.put("score1", 0); cv.put("score2", 0); cv.put("status", 1);
			// Marks every round fixture as played at 0-0 first, so that only Arsenal's match
			// differs afterwards.
			db.update("fixture", cv, "divID = 1 AND seasonNo = 1 AND runNo = ?", args);
			// Assumes each round has exactly one fixture with team 1; moveToFirst is not checked.
			Cursor c = db.rawQuery("SELECT _id, team1ID FROM fixture WHERE divID = 1 AND seasonNo = 1 AND runNo = ? AND (team1ID = 1 OR team2ID = 1)", args);
			c.moveToFirst();
			// The scores are stored from Arsenal's side, so they are swapped when Arsenal is
			// team2. For example, round 2's {0, 1} away becomes score1 = 1, score2 = 0.
			boolean home = c.getInt(1) == 1;
			cv.put("score1", arsenal[round - 1][home ? 0 : 1]);
			cv.put("score2", arsenal[round - 1][home ? 1 : 0]);
			db.update("fixture", cv, "_id = ?", new String[] {c.getString(0)});
			c.close();
		}
		ContentValues cv = new ContentValues();
		// Sets curRun to 6, one past the last round written.
		cv.put("curRun", 6);
		db.update("division", cv, "divID = 1", null);
		return Driver.db().getDivisionInfoByLeagueID(1)[0];
	}

	@Test
	public void consecutiveRunsCountBackFromTheLatestRound() {
		Driver.start();
		DivisionDBType premier = playKnownRounds();
		DbHelper db = Driver.db();
		// Arsenal's rounds 1 to 5 read W L W W D. Counting back from round 5 gives 0 wins, 1 draw,
		// 3 unbeaten (rounds 3 to 5), and 0 without conceding, because round 5 was 1-1.
		assertEquals(0, db.FindCurrentConsecutive(Globals.gleague, 0, premier, 1));  // wins
		assertEquals(1, db.FindCurrentConsecutive(Globals.gleague, 1, premier, 1));  // draws
		assertEquals(3, db.FindCurrentConsecutive(Globals.gleague, 5, premier, 1));  // unbeaten
		assertEquals(0, db.FindCurrentConsecutive(Globals.gleague, 7, premier, 1));  // not conceding

		// The longest winning run is rounds 3 to 4. Round 5's draw ends it, so it is not ongoing.
		// The unbeaten run of rounds 3 to 5 reaches the latest round and is ongoing.
		ConsecutiveType wins = db.FindMostConsecutive(Globals.gleague, 0, 0, 0, premier, 1);
		assertEquals(2, wins._no);
		assertEquals(3, wins._start);
		assertEquals(4, wins._end);
		assertFalse(wins._bOngoing);
		ConsecutiveType unbeaten = db.FindMostConsecutive(Globals.gleague, 5, 0, 0, premier, 1);
		assertEquals(3, unbeaten._no);
		assertEquals(3, unbeaten._start);
		assertEquals(5, unbeaten._end);
		assertTrue(unbeaten._bOngoing);
	}

	@Test
	public void scoresWinsDrawsAndCleanSheetsComeFromThePlayedFixtures() {
		Driver.start();
		DivisionDBType premier = playKnownRounds();
		DbHelper db = Driver.db();
		int[][] freq = db.FindFreqScore(Globals.gleague, 0, 0, premier);
		// 45 is five rounds times nine other 0-0 fixtures per round. The one 1-1 is Arsenal's
		// round 5. The 4-0 can sit in either orientation depending on which side Arsenal played.
		assertEquals(45, freq[0][0]);
		assertEquals(1, freq[1][1]);
		assertEquals(1, freq[4][0] + freq[0][4]);

		// Only the 4-0 has a margin of 4; the 3-0 has a margin of 3, so there is exactly one
		// biggest win. The 4-0 is also the only four-goal match, since the 3-0, the 2-1 and the
		// 1-1 score fewer.
		FixtureDBType[] biggest = db.FindBiggestWin(Globals.gleague, 0, 0, premier);
		assertEquals(1, biggest.length);
		assertEquals(4, Math.abs(biggest[0]._score1 - biggest[0]._score2));
		FixtureDBType[] highest = db.FindHighestScoring(Globals.gleague, 0, 0, premier);
		assertEquals(1, highest.length);
		assertEquals(4, highest[0]._score1 + highest[0]._score2);

		// 1 matches Arsenal's single 1-1 draw. With 0 as the third argument the expected count is
		// 0.
		assertEquals(1, db.FindScoringDraws(Globals.gleague, 0, 1, premier, 1));
		assertEquals(0, db.FindScoringDraws(Globals.gleague, 0, 0, premier, 1));
		// 2 matches Arsenal's clean sheets in the 3-0 and 4-0 wins.
		assertEquals(2, db.FindCleanSheets(Globals.gleague, 0, 0, premier, 1));
	}

	@Test
	public void bestScorerFollowsTheChosenCompetition() {
		Driver.start();
		SQLiteDatabase db = Driver.db().getWritableDatabase();
		// Player 14 leads in total (5 against 3) and in the cup (4 against 0), while player 13
		// leads in the league (3 against 1). Each scorer type should therefore pick a different
		// leader.
		db.execSQL("UPDATE player SET lgoals = 3, cgoals = 0, goals = 3 WHERE playerID = ?", new Object[] {13});
		db.execSQL("UPDATE player SET lgoals = 1, cgoals = 4, goals = 5 WHERE playerID = ?", new Object[] {14});
		Globals g = new Globals();
		assertEquals(14, Driver.db().FindBestScorer(Globals.gleague, 1, g.SCORERTYPE_ALL)._playerID);
		assertEquals(13, Driver.db().FindBestScorer(Globals.gleague, 1, g.SCORERTYPE_LEAGUE)._playerID);
		assertEquals(14, Driver.db().FindBestScorer(Globals.gleague, 1, g.SCORERTYPE_CUP)._playerID);
	}
}
