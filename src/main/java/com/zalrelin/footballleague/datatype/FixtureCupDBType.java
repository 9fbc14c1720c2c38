/*
 * One cup tie. It records league, cup, season, round and fixture numbers, both teams with their
 * divisions, scores, scorer strings, penalty counts, played status, timestamp, a stored _id and
 * the first team's name. The first constructor builds an unplayed tie, the second takes a stored
 * row back in, and copy turns one instance into a duplicate of another.
 */
package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

public class FixtureCupDBType {
	public int _leagueID;      // fixture belongs to what league
	public int _cupID;         // cup ID
	public int _seasonNo;
	public int _roundNo;       // from 1 to maximum rounds
	public int _fixtureID;
	public int _div1ID;        // team1 division ID
	public int _div2ID;        // team2 division ID
	public int _team1ID;       // player 1
	public int _team2ID;       // player 2
	public int _score1;        // score of player1
	public int _score2;        // score of player2
	public String _scorers1;   // player IDs of scorers from player1 team
	public String _scorers2;   // player IDs of scorers from player2 team
	public int _pen1;          // penalty taken by t1
	public int _pen2;          // penalty taken by t2
	public int _status;        // 0-> not played
	public long _timestamp;    // timestamp of played
	public String _team1Name;
    public long _id;
	
	/**
	 * A new tie starts unplayed: zero scores and penalties, empty scorer strings and status 0.
	 * _timestamp and _id keep Java's default 0.
	 */
	public FixtureCupDBType(int a_leagueID, int a_cupID, int a_seasonNo, int a_roundNo, int a_fixtureID, int a_team1, int a_team2, int a_div1ID, int a_div2ID, String a_team1Name)
	{
		_leagueID=a_leagueID; 
		_seasonNo=a_seasonNo; 
		_roundNo=a_roundNo; 
		_team1ID=a_team1; 
		_team2ID=a_team2;
		_fixtureID=a_fixtureID;
		_cupID=a_cupID;
		_div1ID=a_div1ID;
		_div2ID=a_div2ID;
		_score1=0;
		_score2=0;
		_scorers1="";
		_scorers2="";
		_pen1=0;
		_pen2=0;
		_status=0;
		_team1Name=a_team1Name;
	}
	
	/**
	 * This constructor has no team-name argument, so _team1Name stays null.
	 */
	public FixtureCupDBType(int a_leagueID, int a_cupID, int a_seasonNo, int a_roundNo, int a_fixtureID, int a_team1ID, int a_team2ID, int a_score1, int a_score2, String a_scorers1, String a_scorers2, int a_status, long a_timestamp, int a_div1ID, int a_div2ID, int a_pen1, int a_pen2)
	{
		_leagueID=a_leagueID;
		_seasonNo=a_seasonNo;
		_fixtureID=a_fixtureID;
		_team1ID=a_team1ID;
		_team2ID=a_team2ID;
		_cupID=a_cupID;
		_roundNo=a_roundNo;
		_score1=a_score1;
		_score2=a_score2;
		_scorers1=a_scorers1;
		_scorers2=a_scorers2;
		_status=a_status;
		_timestamp=a_timestamp;
		_div1ID=a_div1ID;
		_div2ID=a_div2ID;
		_pen1=a_pen1;
		_pen2=a_pen2;
	}

    public FixtureCupDBType() {
        // _leagueID comes from a new Globals instance, and every listed number is zeroed. _cupID,
        // the penalty counts and _id keep Java's default 0, and _team1Name stays null.
        Globals globals = new Globals();
        _leagueID=globals.LEAGUEID;
        _seasonNo=0;
        _fixtureID=0;
		_team1ID=0;
		_team2ID=0;
		_div1ID=0;
		_div2ID=0;
		_roundNo=0;
		_score1=0;
		_score2=0;
		_scorers1="";
		_scorers2="";
		_status=0;
		_timestamp=0;
    }
			
	/**
	 * Assigns all nineteen fields from the source, including _id, _team1Name and both penalty
	 * counts, so the target ends up describing the same stored tie. A null source throws
	 * NullPointerException.
	 */
	public void copy(FixtureCupDBType sFixtures)
	{
		_leagueID=sFixtures._leagueID;
		_seasonNo=sFixtures._seasonNo;
		_fixtureID=sFixtures._fixtureID;
		_team1ID=sFixtures._team1ID;
		_team2ID=sFixtures._team2ID;
		_cupID=sFixtures._cupID;
		_roundNo=sFixtures._roundNo;
		_score1=sFixtures._score1;
		_score2=sFixtures._score2;
		// The scorer strings are shared rather than duplicated. Because String is immutable,
		// neither object can change the other's text through them.
		_scorers1=sFixtures._scorers1;
		_scorers2=sFixtures._scorers2;
		_status=sFixtures._status;
		_timestamp=sFixtures._timestamp;
		_team1Name=sFixtures._team1Name;
        _id=sFixtures._id;
		_div1ID=sFixtures._div1ID;
		_div2ID=sFixtures._div2ID;
		_pen1=sFixtures._pen1;
		_pen2=sFixtures._pen2;
	}
}
