/*
 * Plays eight league rounds and one cup round, opens the top scorers screen, and checks that the
 * leader's goal count equals his stored goal rows, first across all competitions and then in the
 * cup view.
 */
package com.zalrelin.footballleague.english2013;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrelin.footballleague.datatype.TenColumnsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopScorersTest {
	static int goalRows(String playerName, String where) {
		// Counts goal rows for a player by name. The where text is appended as raw SQL after the
		// name condition, so it must start with AND or be empty.
		return Integer.parseInt(Driver.scalar("SELECT count(*) FROM goal JOIN player ON goal.playerID = player.playerID WHERE player.name = ? " + where, playerName));
	}

	@Test
	public void topScorerHasAsManyGoalsAsStoredGoalRows() throws Exception {
		FFMainActivity activity = Driver.start();
		Driver.playUntil(activity, 10);  // eight league rounds and the first cup round
		Driver.open(activity, 2);

		TenColumnsType top = (TenColumnsType) Driver.row(activity, R.id.listTopScorers, 1);
		// Row 0 is the header, so the top scorer sits in row 1 with rank "1".
		assertEquals("1", top._data1);
		assertEquals(Integer.parseInt(top._data2), goalRows(top._data3, ""));
		TenColumnsType second = (TenColumnsType) Driver.row(activity, R.id.listTopScorers, 2);
		// The second row has either no goal figure or fewer goals than the leader, which means the
		// leader is alone at the top.
		assertTrue(second._data2.isEmpty() || Integer.parseInt(second._data2) < Integer.parseInt(top._data2));

		Driver.select(activity, R.id.spinnerScorersTableType, 3);  // the cup's scorers
		TenColumnsType cup = (TenColumnsType) Driver.row(activity, R.id.listTopScorers, 1);
		// In the cup view only goals flagged isCup = 1 should count.
		assertEquals(Integer.parseInt(cup._data2), goalRows(cup._data3, "AND goal.isCup = 1"));
	}
}
