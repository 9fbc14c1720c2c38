/*
 * Row describing one cup round: league and cup IDs, round number and name, team count, and a long
 * _id.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class CupDBType {
	public int _leagueID;
	public int _cupID;
	public int _roundNo;
	public String _roundName;
	public int _totalTeams;
    public long _id;
	
	public CupDBType(int a_leagueID, int a_cupID, String a_roundName, int a_roundNo, int a_totalTeams)
	{
		_leagueID=a_leagueID;
		_cupID=a_cupID;
		_roundNo=a_roundNo;
		_roundName=a_roundName;
		_totalTeams=a_totalTeams;
	}

	/**
	 * Only the two IDs are set here; _roundName stays null and the numeric fields stay 0.
	 */
	public CupDBType(int a_leagueID, int a_cupID) {
        _leagueID=a_leagueID;
        _cupID=a_cupID;
	}

	public CupDBType() {
        // The defaults read league and cup IDs from a new Globals instance, then mark the round
        // name as NA with zero round and team counts.
        Globals globals = new Globals();
		_leagueID=globals.LEAGUEID;
		_cupID=globals.CUPID;
		_roundName="NA";
		_roundNo=0;
		_totalTeams=0;
	}
}
