package com.zalrelin.footballleague.datatype;

/**
 * Fields and constructor are package-private, so only code in this package can build or read these
 * records.
 */
public class HonoursLeagueDBType {
	// Honours will hold seasonNo, leagueID, divID, champsID, runners up ID, third row id
	int _seasonNo;
	int _leagueID;
	int _divID;
	int _champsID;
	int _runnersUpID;
	int _thirdID;
	
	HonoursLeagueDBType(int a_seasonNo, int a_leagueID, int a_divID, int a_champsID, int a_runnersUpID, int a_thirdID)
	{
		_seasonNo=a_seasonNo;
		_leagueID=a_leagueID;
		_divID=a_divID;
		_champsID=a_champsID;
		_runnersUpID=a_runnersUpID;
		_thirdID=a_thirdID;
	}

}
