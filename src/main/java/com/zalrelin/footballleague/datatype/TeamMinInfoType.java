/*
 * Pairs a team ID with its name. Both constructors set _no to 0, and copy takes only the ID and
 * name, leaving _no unchanged.
 */
package com.zalrelin.footballleague.datatype;

public class TeamMinInfoType {
	public int _no;
	public int _teamID;
	public String _teamName;
	
	public TeamMinInfoType()
	{
		_no = 0;
	}
	
	public TeamMinInfoType(int teamID, String teamName){
		_no = 0;
		_teamID = teamID;
		_teamName = teamName;
	}
	
	public void copy(TeamMinInfoType t)
	{
		_teamID = t._teamID;
		_teamName = t._teamName;
	}
}
