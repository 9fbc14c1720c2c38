package com.zalrelin.footballleague.datatype;

import com.zalrelin.footballleague.english2013.Globals;

/**
 * Holds one match to be played. _scorers1 and _scorers2 are package-private.
 */
public class MatchType {
	public int _score1;
	public int _score2;
	public int _team1;
	public int _team2;
	public boolean _isCup;
	String _scorers1;
	String _scorers2;
	public int _leagueID;
	public int _div1;
	public int _div2;
	public int _pen1;
	public int _pen2;
	
	/**
	 * Only _isCup is set. Scores, teams and _leagueID stay 0 and the scorer strings stay null.
	 */
	public MatchType()
	{
		_isCup=false;
	}
	
	/**
	 * Scores and team IDs start at the START marker (65535) rather than 0, and penalties start
	 * at 0.
	 */
	public MatchType(int a_leagueID, boolean a_isCup)
	{
        Globals globals = new Globals();
		_leagueID=a_leagueID;
		_isCup=a_isCup;
		_score1=globals.START;
		_score2=globals.START;
		_team1=globals.START;
		_team2=globals.START;
		_pen1=0;
		_pen2=0;
		_scorers1="";
		_scorers2="";
	}
}
