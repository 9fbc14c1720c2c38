/*
 * Builds, for team i among maxTeam teams, a per-opponent int array that is 0 everywhere except
 * team i's own slot, which holds Globals.INVALID, and starts lastIndex, lastGame and matchFound at
 * Globals.START, Globals.AWAY and false.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class TeamFixtureType {
	public int[] played;
	public int lastIndex;
	public int lastGame;
	public boolean matchFound;
	public TeamFixtureType(int maxTeam, int i)
	{
		Globals g = new Globals();
		played = new int[maxTeam];
		for (int j = 0; j < maxTeam; j++){
			if (j != i)
				played[j] = 0;
			else
				played[j] = g.INVALID;
		}
		lastIndex = g.START;
		lastGame = g.AWAY;
		matchFound = false;
	}

}
