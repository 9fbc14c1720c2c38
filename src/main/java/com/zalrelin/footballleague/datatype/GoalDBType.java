/*
 * One goal event: its league, season, fixture, team, scoring player and minute. _isCup tells cup
 * goals from league goals, and _roundNo and _divID place the goal.
 */
package com.zalrelin.footballleague.datatype;

public class GoalDBType {
	public int _leagueID;
	public int _seasonNo;
	public int _fixtureID;
	public int _isCup;   //  1 for yes
	public int _roundNo;
	public int _divID;
	public int _teamID;
	public int _playerID;
	public int _min;   //  Minute of the game
	
	/**
	 * The argument order differs from the field order: team and player come first, then division,
	 * cup flag, fixture, minute and round. Callers must follow this signature.
	 */
	public GoalDBType(int a_leagueID, int a_seasonNo, int a_teamID, int a_playerID, int a_divID, int a_isCup, int a_fixtureID, int a_min, int a_roundNo)
	{
		_leagueID=a_leagueID;
		_seasonNo=a_seasonNo;
		_fixtureID=a_fixtureID;
		_teamID=a_teamID;
		_divID=a_divID;
		_playerID=a_playerID;
		_isCup=a_isCup;
		_min=a_min;
		_roundNo=a_roundNo;
	}

    public GoalDBType() {
	    _leagueID=0;
        _seasonNo=0;
        _fixtureID=0;
        _teamID=0;
        _divID=0;
        _playerID=0;
        _isCup=0;
        _min=0;
        _roundNo=0;
    }
}
