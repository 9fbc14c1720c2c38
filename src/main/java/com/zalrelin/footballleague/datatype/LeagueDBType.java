package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class LeagueDBType {
    public int _leagueID;
    public int _seasonNo;
    public int _myTeamID;     // represent my team ID
    public int _maxPlayers;
    public int _noDivsions;    // no of divisions
    public int _matchNo;
    public String _leagueName;
    public int _maxLeagueRuns;
    public int _divID;
    public int _teamID;
    public int _leagueType;     // represent league type
    public int _cupID;
    public String _cupName;
    public int _noPlayed;      // No of match played against each team & vice versa
    public int _maxDivID;
    public int _maxCupRounds;
    public int _maxMatch;      // Max number of matches in fixtures
	
	/**
	 * _teamID -1 and _myTeamID 0 mark "no team chosen". _maxDivID, _maxCupRounds, _maxMatch,
	 * _leagueType and _maxPlayers-derived limits are not set here and stay 0.
	 */
	public LeagueDBType(int a_leagueID, int a_seasonNo, int a_maxPlayer, int a_noDivision, int a_noPlayed, String a_leagueName, int a_cupID, String a_cupName)
	{
		_leagueID=a_leagueID;
		_seasonNo=a_seasonNo;
		_maxPlayers=a_maxPlayer;
		_noDivsions=a_noDivision;
		_noPlayed=a_noPlayed;
		_leagueName=a_leagueName;
		_cupID=a_cupID;
		_cupName=a_cupName;
		_matchNo=1;
		_maxLeagueRuns=0;
		_divID=1;
		_teamID=-1;   // this is invalid starting team ID
		_leagueType=0;
        _myTeamID=0;   // This represents no team is associated with user
	}

    /**
     * Defaults are 4 divisions and 2 meetings per pair. _leagueID, _seasonNo, _maxPlayers and
     * _cupName stay 0 or null.
     */
    public LeagueDBType() {
        Globals globals = new Globals();
        _noDivsions=globals.MAX_DIVISIONS;
        _noPlayed=2;
        _leagueName="Test League";
        _divID=1;
        _teamID=globals.INVALID;   // this is invalid starting team ID
        _leagueType=0;
        _myTeamID=0;   // This represents no team is associated with user
    }

    public int getID() {
        return _leagueID;
    }

    public void SetID(int id) {
        _leagueID = id;
    }
}
