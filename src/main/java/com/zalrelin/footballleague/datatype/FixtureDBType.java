/*
 * One league fixture. It records league, division, season, run and fixture numbers, both teams,
 * scores, scorer strings, played status, timestamp, a stored _id and the first team's name. The
 * constructors build an unplayed fixture, take a stored row back in, or fill defaults, and copy
 * overwrites one instance from another.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class FixtureDBType {
	public int _leagueID;      // fixture belongs to what league
	public int _divID;         // division ID
	public int _seasonNo;
	public int _runNo;         // from 1 to maximum runs
	public int _fixtureID;
	public int _team1ID;       // player 1
	public int _team2ID;       // player 2
	public int _score1;        // score of player1
	public int _score2;        // score of player2
	public String _scorers1;   // player IDs of scorers from player1 team
	public String _scorers2;   // player IDs of scorers from player2 team
	public int _status;        // 0-> not played
	public long _timestamp;    // timestamp of played
	public String _team1Name;
    public long _id;
	
	/**
	 * A new fixture starts unplayed, with zero scores, empty scorer strings, status 0 and
	 * timestamp 0. _id keeps Java's default 0.
	 */
	public FixtureDBType(int a_leagueID, int a_divID, int a_seasonNo, int a_runNo, int a_fixtureID, int a_team1, int a_team2, String a_team1Name)
	{
		_leagueID=a_leagueID; 
		_seasonNo=a_seasonNo; 
		_fixtureID=a_fixtureID; 
		_team1ID=a_team1; 
		_team2ID=a_team2;
		_divID=a_divID;
		_runNo=a_runNo;
		_score1=0;
		_score2=0;
		_scorers1="";
		_scorers2="";
		_status=0;
		_timestamp=0;
		_team1Name=a_team1Name;
	}
	
	/**
	 * This constructor has no team-name argument, so _team1Name stays null.
	 */
	public FixtureDBType(int a_leagueID, int a_divID, int a_seasonNo, int a_runNo, int a_fixtureID, int a_team1ID, int a_team2ID, int a_score1, int a_score2, String a_scorers1, String a_scorers2, int a_status, long a_timestamp)
	{
		_leagueID=a_leagueID;
		_seasonNo=a_seasonNo;
		_fixtureID=a_fixtureID;
		_team1ID=a_team1ID;
		_team2ID=a_team2ID;
		_divID=a_divID;
		_runNo=a_runNo;
		_score1=a_score1;
		_score2=a_score2;
		_scorers1=a_scorers1;
		_scorers2=a_scorers2;
		_status=a_status;
		_timestamp=a_timestamp;
	}

    public FixtureDBType() {
        // _leagueID comes from a new Globals instance, and every other listed field is zeroed or
        // set to an empty string.
        Globals globals = new Globals();
		_leagueID=globals.LEAGUEID;
		_seasonNo=0;
		_fixtureID=0;
		_team1ID=0;
		_team2ID=0;
		_divID=0;
		_runNo=0;
		_score1=0;
		_score2=0;
		_scorers1="";
        _scorers2="";
        _status=0;
        _timestamp=0;
    }
			
	/**
	 * Assigns every field except _id from the source, so the target keeps its own _id. A null
	 * source throws NullPointerException.
	 */
	public void copy(FixtureDBType sFixtures)
	{
		_leagueID=sFixtures._leagueID;
		_seasonNo=sFixtures._seasonNo;
		_fixtureID=sFixtures._fixtureID;
		_team1ID=sFixtures._team1ID;
		_team2ID=sFixtures._team2ID;
		_divID=sFixtures._divID;
		_runNo=sFixtures._runNo;
		_score1=sFixtures._score1;
		_score2=sFixtures._score2;
		_scorers1=sFixtures._scorers1;
		_scorers2=sFixtures._scorers2;
		_status=sFixtures._status;
		_timestamp=sFixtures._timestamp;
		_team1Name=sFixtures._team1Name;
	}
}
