/*
 * Short league summary holding ID, division count and name, plus a _no counter that the full
 * constructor sets to 0.
 */
package com.zalrelin.footballleague.datatype;

public class LeagueMinInfoType {
	public int _no;
	public int _leagueID;
	public int _noDivsions;
	public String _leagueName;

	public LeagueMinInfoType(int a_leagueID, int a_noDivsions, String a_leagueName)
	{
		_no=0;
		_leagueID=a_leagueID;
		_noDivsions=a_noDivsions;
		_leagueName=a_leagueName;
	}

	public LeagueMinInfoType() {

	}
}
