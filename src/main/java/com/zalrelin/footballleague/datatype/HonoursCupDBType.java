package com.zalrelin.footballleague.datatype;

/**
 * Fields and constructor are package-private, so only code in this package can build or read these
 * records.
 */
public class HonoursCupDBType {
	// Honours will hold seasonNo, leagueID, champsID, runners up ID
	int _seasonNo;
	int _leagueID;
	int _champsID;
	int _runnersUpID;
	
	HonoursCupDBType(int a_seasonNo, int a_leagueID, int a_champsID, int a_runnersUpID)
	{
		_seasonNo=a_seasonNo;
		_leagueID=a_leagueID;
		_champsID=a_champsID;
		_runnersUpID=a_runnersUpID;
	}

}
