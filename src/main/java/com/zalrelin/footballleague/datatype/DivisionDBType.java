/*
 * Row for one league division: its names, a team-list string, its size, run counters, and
 * promotion and relegation counts. The first constructor derives the schedule sizes from a
 * league's _noPlayed, while the second takes stored values back in.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class DivisionDBType {
	public int _leagueID;
	public int _divID;
	public String _divName;
	public String _divName2;
	public String _teams;
	public int _totalTeams;  // Max is 32.
	public int _matchPerRound;
	public int _maxRun;   // that is matches against each other both home and away.
	public int _curRun;   // will keep track of current run
	public int _promoteNo;  // no of teams promoted from this div
	public int _relegateNo;  // no of teams relegated from this div
	public int _comRating;
	public int _reserved1;
	public int _reserved2;
    public int _id;
	
	public DivisionDBType(LeagueDBType a_league, int a_leagueID, int a_divID, String a_divName, String a_divName2, int a_totalTeams, int a_promoteNo, int a_relegateno, int a_comRating)
	{
        Globals globals = new Globals();
		_leagueID=a_leagueID;
		_divName=a_divName;
		_divName2=a_divName2;
		_divID=a_divID;
		// Team counts above globals.MAX_TEAMS are clamped to it, so every value derived below uses
		// the clamped count.
		if(a_totalTeams<=globals.MAX_TEAMS)
			_totalTeams=a_totalTeams;
		else
			_totalTeams=globals.MAX_TEAMS;
		// Each team meets every other team once per play-through, so 20 teams with _noPlayed 2
		// give 19*2 = 38 runs. a_league is dereferenced here and must not be null.
		_maxRun=(_totalTeams-1)*a_league._noPlayed;
		// Run numbering starts at 1.
		_curRun=1;
		// Integer division: 20 teams give 10 matches per round, and 21 teams also give 10.
		_matchPerRound=_totalTeams/2;
		_promoteNo=a_promoteNo;
		_relegateNo=a_relegateno;
		_comRating=a_comRating;
		_reserved1=0;
		_reserved2=0;
	}

	public DivisionDBType(int a_leagueID, int a_divID, String a_divName, String a_divName2, int a_maxRun, int a_curRun, int a_totalTeams, int a_matchPerRound, int a_promoteNo, int a_relegateNo, int a_comRating)
	{
		_leagueID=a_leagueID;
		_divName=a_divName;
		_divName2=a_divName2;
		_divID=a_divID;
		_totalTeams=a_totalTeams;
		_maxRun=a_maxRun;
		_curRun=a_curRun;
		// Matches per round are computed from the team count by the same halving, e.g. 18 teams
		// give 9.
		_matchPerRound=a_totalTeams/2;
		_promoteNo=a_promoteNo;
		_relegateNo=a_relegateNo;
		_comRating=a_comRating;
		_reserved1=0;
		_reserved2=0;
	}

    public DivisionDBType() {
    }
}
