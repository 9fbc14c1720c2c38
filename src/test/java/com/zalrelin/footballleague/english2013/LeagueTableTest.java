/*
 * Checks the League Table screen after match days are played. It covers the rows, points order and
 * promotion and relegation marks of the overall table. It also checks the division and table-type
 * spinners, and Globals.quickSort's tie-break on goal difference.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalrelin.footballleague.datatype.LeagueTableType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeagueTableTest {
	@Test
	public void overallTableRanksThePlayedRounds() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 4);  // three league rounds
		Driver.open(activity, 1);

		// Row 0 is not a team row; the loop reads the 20 teams from rows 1 to 20.
		assertEquals(21, Driver.rows(activity, R.id.listLeagueTable));
		LeagueTableType leader = (LeagueTableType) Driver.row(activity, R.id.listLeagueTable, 1);
		assertEquals("3", leader._P.trim());
		for (int i = 2; i <= 20; i++) {
			LeagueTableType team = (LeagueTableType) Driver.row(activity, R.id.listLeagueTable, i);
			assertEquals("3", team._P.trim());
			assertTrue(Integer.parseInt(team._PTS.trim()) <= Integer.parseInt(leader._PTS.trim()));
			// _pos 2 marks positions 18 to 20, and every other position, the top included, carries
			// 0 in this division.
			assertEquals(i > 17 ? 2 : 0, team._pos);  // three relegation places
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tablelayoutLegend).getVisibility());
	}

	@Test
	public void divisionsAndTheOtherTablesFollowTheirSpinners() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 3);
		Driver.open(activity, 1);
		// Spinner index 3 selects divID 4, as the check below confirms.
		Driver.select(activity, R.id.spinnerDivision, 3);  // League Two: four promoted, none relegated
		for (int i = 1; i <= 24; i++)
			assertEquals(i <= 4 ? 1 : 0, ((LeagueTableType) Driver.row(activity, R.id.listLeagueTable, i))._pos);
		assertEquals(4, Globals.gleague._divID);

		// Table type 3 carries points per match in _data3; equal values pass because the check is
		// <=.
		Driver.select(activity, R.id.spinnerTableType, 3);
		double previous = Double.MAX_VALUE;
		for (int i = 1; i <= 24; i++) {
			double ppm = Double.parseDouble(((SixColumnsType) Driver.row(activity, R.id.listLeagueTable, i))._data3);
			assertTrue(ppm <= previous);
			previous = ppm;
		}
		// The legend is hidden for this table type.
		assertEquals(View.GONE, activity.findViewById(R.id.tablelayoutLegend).getVisibility());

		Driver.select(activity, R.id.spinnerTableType, 4);
		// One more row than League Two's 24 teams, since row 0 is not a team.
		assertEquals(25, Driver.rows(activity, R.id.listLeagueTable));
		TenColumnsType top = (TenColumnsType) Driver.row(activity, R.id.listLeagueTable, 1);
		// playUntil(3) leaves match day 3 current, so days 1 and 2 were played.
		assertEquals("2", top._data3);  // all-time played, from the cumulative records
	}

	@Test
	public void teamsLevelOnPointsSortByGoalDifference() {
		TeamDBType[] teams = new TeamDBType[4];
		// Equal points make goal difference decide; both teams on 2 must end ahead of 1 and 0.
		int[] goalDifference = {1, 0, 2, 2};
		for (int i = 0; i < 4; i++) {
			teams[i] = new TeamDBType();
			teams[i]._PTS = 3;
			teams[i]._GD = goalDifference[i];
		}
		new Globals().quickSort(teams, 4);  // the swap of the first pass moves a 2 into the middle slot
		for (int i = 0; i < 4; i++)
			assertEquals(new int[] {2, 2, 1, 0}[i], teams[i]._GD);
	}
}
