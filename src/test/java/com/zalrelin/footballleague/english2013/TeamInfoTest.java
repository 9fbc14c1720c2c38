/*
 * Checks the team info screen and the DbHelper form queries against results read straight from the
 * fixture table. results builds a team's played league results, newest first. The record test
 * compares the Overall row with those results, and the form test compares FindRecentForm and
 * FindLastResults with them. The form test also changes the shared Globals.gleague._matchNo.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamInfoTest {
	/** The team's league results, most recent round first, from the stored fixtures: 1 win, 0.5 draw, 0 loss. */
	static double[] results(int teamID) {
		Cursor c = Driver.db().getReadableDatabase().rawQuery("SELECT team1ID, score1, score2 FROM fixture WHERE seasonNo = 1 AND status = 1 AND (team1ID = ? OR team2ID = ?) ORDER BY runNo DESC",
				new String[] {String.valueOf(teamID), String.valueOf(teamID)});
		double[] results = new double[c.getCount()];
		for (int i = 0; c.moveToNext(); i++) {
			// Picks the team's own goals and the opponent's by the side it played. For example,
			// team 4 as team2 in a 1-2 gives own 2, other 1, and so the result is 1.
			int own = c.getInt(0) == teamID ? c.getInt(1) : c.getInt(2), other = c.getInt(0) == teamID ? c.getInt(2) : c.getInt(1);
			results[i] = own > other ? 1 : own == other ? 0.5 : 0;
		}
		c.close();
		return results;
	}

	@Test
	public void recordAndSquadOfTheSelectedTeam() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 4);  // three league rounds
		Driver.open(activity, 3);
		Driver.select(activity, R.id.spinnerTeamStats, 1);  // Current League Record

		double[] results = results(Globals.gleague._teamID);
		assertEquals(3, results.length);
		int won = 0, drawn = 0;
		for (double r : results) { if (r == 1) won++; if (r == 0.5) drawn++; }
		// Row 0 is the header, so the Overall row is at index 1.
		LeagueTableType overall = (LeagueTableType) Driver.row(activity, R.id.listTeamInfo, 1);
		assertEquals("Overall", overall._name);
		assertEquals("3", overall._P.trim());
		assertEquals(String.valueOf(won), overall._W.trim());
		assertEquals(String.valueOf(drawn), overall._D.trim());
		// Points are 3 per win and 1 per draw. For example, 2 wins and 1 draw give 7.
		assertEquals(String.valueOf(3 * won + drawn), overall._PTS.trim());
		ListView record = (ListView) activity.findViewById(R.id.listTeamInfo);
		View header = record.getAdapter().getView(0, null, record);
		// Passes the header row's view back in as convertView for row 2. The home row's name label
		// is then expected to carry the colour 0xFF111111.
		TextView home = (TextView) record.getAdapter().getView(2, header, record).findViewById(R.id.lblName);  // the header's view recycled
		assertEquals(0xFF111111, home.getCurrentTextColor());

		Driver.click(activity, R.id.btnPlayers);
		// The players list shows 16 rows, and row 0 is the header, whose _data2 is "Name".
		assertEquals(16, Driver.rows(activity, R.id.listTeamInfo));
		assertEquals("Name", ((SixColumnsType) Driver.row(activity, R.id.listTeamInfo, 0))._data2);
	}

	@Test
	public void formAndLastResultsReadTheLatestRoundsFirst() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 4);
		DbHelper db = Driver.db();
		DivisionDBType premier = db.getDivisionInfoByLeagueID(1)[0];
		// Team 4 matches the results(4) call, so the database form can be compared with the stored
		// fixtures.
		TeamDBType team = db.getTeamInfoByID(1, 1, 4);
		double[] results = results(4);

		String form = db.FindRecentForm(Globals.gleague, premier, team);
		// The form has six characters: three letters for the three played rounds, newest first,
		// then "---" for the rounds not yet played.
		assertEquals(6, form.length());
		for (int i = 0; i < 3; i++)
			assertEquals(results[i] == 1 ? 'W' : results[i] == 0.5 ? 'D' : 'L', form.charAt(i));
		assertEquals("---", form.substring(3));

		// FindLastResults returns the two latest results. With _matchNo at 1, and again at 8, it
		// returns 0.5 for both.
		assertArrayEquals(new double[] {results[0], results[1]}, db.FindLastResults(Globals.gleague, premier, team), 0);
		Globals.gleague._matchNo = 1;
		assertArrayEquals(new double[] {0.5, 0.5}, db.FindLastResults(Globals.gleague, premier, team), 0);
		Globals.gleague._matchNo = 8;  // the first cup round
		assertArrayEquals(new double[] {0.5, 0.5}, db.FindLastResults(Globals.gleague, premier, team), 0);
	}
}
