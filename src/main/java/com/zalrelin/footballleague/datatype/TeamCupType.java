/*
 * Pairs a team and its division with a float random number, all starting at zero.
 */
package com.zalrelin.footballleague.datatype;

public class TeamCupType {
	public int _teamID;
	public int _divID;
	public float _randno;
	
	public TeamCupType()
	{
		_teamID=0;
		_divID=0;
		_randno=0;
	}

}
