package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;

/**
 * Reads league, division and team rows from the "team", "teampast", "division" and "league" tables
 * and copies them into TeamDBType objects; the derived values GD and PTS are worked out here
 * rather than read from the database.
 */
public class DbHelper extends SQLiteOpenHelper
{
	
	/**
	 * Gets the division com rating.
	 */
	public int getDivisionComRating(int leagueID, int divID)
	{
		SQLiteDatabase db = getReadableDatabase();
		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID)};
		String[] columns = {"comRating"};
		Cursor c;
		// 50 is returned when no division row matches or when the query throws; the exception is
		// only logged, so callers cannot tell a stored 50 from the default.
		int comRating=50;	
		try
		{
			c = db.query("division", columns, "leagueID=? AND divID=?", 
					selectionArgs, null, null, null);
			if(c.moveToFirst())
			{
				comRating = c.getInt(c.getColumnIndex("comRating"));								
			}
		}
		catch(Exception ex)
		{
			Log.d("DbHelper", "Exception for getDivisionComRating divID "+divID+ " " +ex.getMessage());
		}
		
		return comRating;
	}
	
	
	public TeamDBType[] getTeamInfoByDivision(int leagueID, int divID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID)};
		// No orderBy is given, so the array order is whatever SQLite returns, not league position.
		Cursor c = db.query("team", null, "leagueID=? AND divID=?", selectionArgs, null, null, null);
		
		// The array is sized from the row count, so an empty division gives a zero-length array
		// rather than null.
		TeamDBType[] team = new TeamDBType[c.getCount()];
		
		if(c.moveToFirst())
		{
			for(int i=0; i<c.getCount(); i++)
			{
				team[i] = new TeamDBType();
				team[i]._name = c.getString(c.getColumnIndex("name"));
				team[i]._name2 = c.getString(c.getColumnIndex("name2"));
				team[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
				team[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
				team[i]._teamClass = c.getInt(c.getColumnIndex("teamClass"));
				team[i]._curPos = c.getInt(c.getColumnIndex("curPos"));
				team[i]._posChange = c.getInt(c.getColumnIndex("posChange"));
				team[i]._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
				team[i]._defend = c.getInt(c.getColumnIndex("defend"));
				team[i]._attack = c.getInt(c.getColumnIndex("attack"));
				team[i]._P = c.getInt(c.getColumnIndex("P"));
				team[i]._W = c.getInt(c.getColumnIndex("W"));
				team[i]._D = c.getInt(c.getColumnIndex("D"));
				team[i]._L = c.getInt(c.getColumnIndex("L"));
				team[i]._F = c.getInt(c.getColumnIndex("F"));
				team[i]._A = c.getInt(c.getColumnIndex("A"));
				team[i]._HW = c.getInt(c.getColumnIndex("HW"));
				team[i]._HD = c.getInt(c.getColumnIndex("HD"));
				team[i]._HL = c.getInt(c.getColumnIndex("HL"));
				team[i]._HF = c.getInt(c.getColumnIndex("HF"));
				team[i]._HA = c.getInt(c.getColumnIndex("HA"));
				team[i]._AW = c.getInt(c.getColumnIndex("AW"));
				team[i]._AD = c.getInt(c.getColumnIndex("AD"));
				team[i]._AL = c.getInt(c.getColumnIndex("AL"));
				team[i]._AF = c.getInt(c.getColumnIndex("AF"));
				team[i]._AA = c.getInt(c.getColumnIndex("AA"));
				team[i]._GD = team[i]._F - team[i]._A;
				team[i]._divID = divID;
				team[i]._leagueID = leagueID;
				team[i]._GD = team[i]._F - team[i]._A;
				// Three points for a win and one for a draw: W=20, D=5 gives PTS=65. GD follows
				// the same way: F=60, A=35 gives 25.
				team[i]._PTS = team[i]._W * 3 + team[i]._D;
				team[i]._dP = c.getString(c.getColumnIndex("DP"));
				team[i]._dW = c.getString(c.getColumnIndex("DW"));
				team[i]._dD = c.getString(c.getColumnIndex("DD"));
				team[i]._dL = c.getString(c.getColumnIndex("DL"));
				team[i]._dF = c.getString(c.getColumnIndex("DF"));
				team[i]._dA = c.getString(c.getColumnIndex("DA"));
				team[i]._cupPos = c.getString(c.getColumnIndex("cupPos"));
				team[i]._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
				team[i]._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
				team[i]._id = c.getInt(c.getColumnIndex("_id"));
				c.moveToNext();
			}
						
			return team;
		}
		else
			return team;
	}
	
	
	public TeamDBType[] getTeamPastInfoByDivision(int leagueID, int divID, int seasonNo)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo)};
		// The past-season rows are read without posChange or the DP..DA strings, so those fields
		// keep their TeamDBType defaults.
		Cursor c = db.query("teampast", null, "leagueID=? AND divID=? AND seasonNo=?", selectionArgs, null, null, null);
		
		TeamDBType[] team = new TeamDBType[c.getCount()];
		
		if(c.moveToFirst())
		{
			for(int i=0; i<c.getCount(); i++)
			{
				team[i] = new TeamDBType();
				team[i]._name = c.getString(c.getColumnIndex("name"));
				team[i]._name2 = c.getString(c.getColumnIndex("name2"));
				team[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
				team[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
				team[i]._teamClass = c.getInt(c.getColumnIndex("teamClass"));
				team[i]._curPos = c.getInt(c.getColumnIndex("curPos"));
				team[i]._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
				team[i]._defend = c.getInt(c.getColumnIndex("defend"));
				team[i]._attack = c.getInt(c.getColumnIndex("attack"));
				team[i]._P = c.getInt(c.getColumnIndex("P"));
				team[i]._W = c.getInt(c.getColumnIndex("W"));
				team[i]._D = c.getInt(c.getColumnIndex("D"));
				team[i]._L = c.getInt(c.getColumnIndex("L"));
				team[i]._F = c.getInt(c.getColumnIndex("F"));
				team[i]._A = c.getInt(c.getColumnIndex("A"));
				team[i]._HW = c.getInt(c.getColumnIndex("HW"));
				team[i]._HD = c.getInt(c.getColumnIndex("HD"));
				team[i]._HL = c.getInt(c.getColumnIndex("HL"));
				team[i]._HF = c.getInt(c.getColumnIndex("HF"));
				team[i]._HA = c.getInt(c.getColumnIndex("HA"));
				team[i]._AW = c.getInt(c.getColumnIndex("AW"));
				team[i]._AD = c.getInt(c.getColumnIndex("AD"));
				team[i]._AL = c.getInt(c.getColumnIndex("AL"));
				team[i]._AF = c.getInt(c.getColumnIndex("AF"));
				team[i]._AA = c.getInt(c.getColumnIndex("AA"));
				team[i]._GD = team[i]._F - team[i]._A;
				team[i]._divID = divID;
				team[i]._leagueID = leagueID;
				team[i]._seasonNo = seasonNo;
				team[i]._GD = team[i]._F - team[i]._A;
				team[i]._PTS = team[i]._W * 3 + team[i]._D;
				team[i]._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
				team[i]._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
				team[i]._cupPos = c.getString(c.getColumnIndex("cupPos"));
				team[i]._id = c.getInt(c.getColumnIndex("_id"));
				c.moveToNext();
			}
						
			return team;
		}
		else
			return team;
	}
	
	public int[] getTeamIDByDivision(int leagueID, int divID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID)};
		String[] columns = {"teamID"};
		Cursor c = db.query("team", columns, "leagueID=? AND divID=?", selectionArgs, null, null, null);
		
		int[] teamID = new int[c.getCount()];
		
		if(c.moveToFirst())
		{
			for(int i=0; i<c.getCount(); i++)
			{
				teamID[i] = c.getInt(c.getColumnIndex("teamID"));				
				c.moveToNext();
			}
						
			return teamID;
		}
		else
			return teamID;
	}
	
	
	public TeamDBType[] getTeamInfoByDivisionSortByCurPos(int leagueID, int divID, int count)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID)};
		Cursor c ;
		
		// Slot i holds the team at position i+1, found with one query per position, so count
		// queries run in all.
		TeamDBType[] team = new TeamDBType[count];
		
		for(int i=0; i< count; i++)
		{
			String[] selectionArgs2 = {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(i+1)};
			// Only the first row is used if two teams share a curPos; if none matches, the slot
			// stays an empty TeamDBType rather than null.
			c = db.query("team", null, "leagueID=? AND divID=? AND curPos=?", selectionArgs2, null, null, null);
			
			team[i] = new TeamDBType();
			
			if(c.moveToFirst())
			{
					team[i]._name = c.getString(c.getColumnIndex("name"));
					team[i]._name2 = c.getString(c.getColumnIndex("name2"));
					team[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
					team[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
					team[i]._teamClass = c.getInt(c.getColumnIndex("teamClass"));
					// curPos is taken from the loop index, which equals the queried value, not
					// read from the row.
					team[i]._curPos = i+1;
					team[i]._posChange = c.getInt(c.getColumnIndex("posChange"));
					team[i]._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
					team[i]._defend = c.getInt(c.getColumnIndex("defend"));
					team[i]._attack = c.getInt(c.getColumnIndex("attack"));
					team[i]._P = c.getInt(c.getColumnIndex("P"));
					team[i]._W = c.getInt(c.getColumnIndex("W"));
					team[i]._D = c.getInt(c.getColumnIndex("D"));
					team[i]._L = c.getInt(c.getColumnIndex("L"));
					team[i]._F = c.getInt(c.getColumnIndex("F"));
					team[i]._A = c.getInt(c.getColumnIndex("A"));
					team[i]._HW = c.getInt(c.getColumnIndex("HW"));
					team[i]._HD = c.getInt(c.getColumnIndex("HD"));
					team[i]._HL = c.getInt(c.getColumnIndex("HL"));
					team[i]._HF = c.getInt(c.getColumnIndex("HF"));
					team[i]._HA = c.getInt(c.getColumnIndex("HA"));
					team[i]._AW = c.getInt(c.getColumnIndex("AW"));
					team[i]._AD = c.getInt(c.getColumnIndex("AD"));
					team[i]._AL = c.getInt(c.getColumnIndex("AL"));
					team[i]._AF = c.getInt(c.getColumnIndex("AF"));
					team[i]._AA = c.getInt(c.getColumnIndex("AA"));
					team[i]._GD = team[i]._F - team[i]._A;
					team[i]._divID = divID;
					team[i]._leagueID = leagueID;
					team[i]._GD = team[i]._F - team[i]._A;
					team[i]._PTS = team[i]._W * 3 + team[i]._D;
					team[i]._dP = c.getString(c.getColumnIndex("DP"));
					team[i]._dW = c.getString(c.getColumnIndex("DW"));
					team[i]._dD = c.getString(c.getColumnIndex("DD"));
					team[i]._dL = c.getString(c.getColumnIndex("DL"));
					team[i]._dF = c.getString(c.getColumnIndex("DF"));
					team[i]._dA = c.getString(c.getColumnIndex("DA"));
					team[i]._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
					team[i]._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
					team[i]._cupPos = c.getString(c.getColumnIndex("cupPos"));
					team[i]._id = c.getInt(c.getColumnIndex("_id"));
			}
		}
		
		
		return team;
	}
	
	
	public TeamDBType[] getTeamPastInfoByDivisionSortByCurPos(int leagueID, int divID, int seasonNo, int count)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		
		Cursor c ;
		
		TeamDBType[] team = new TeamDBType[count];
		
		for(int i=0; i< count; i++)
		{
			// The seasonNo filter keeps positions from different past seasons apart.
			String[] selectionArgs2 = {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(i+1)};
			c = db.query("teampast", null, "leagueID=? AND divID=? AND seasonNo=? AND curPos=?", selectionArgs2, null, null, null);
			
			team[i] = new TeamDBType();
			
			if(c.moveToFirst())
			{
					team[i]._name = c.getString(c.getColumnIndex("name"));
					team[i]._name2 = c.getString(c.getColumnIndex("name2"));
					team[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
					team[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
					team[i]._teamClass = c.getInt(c.getColumnIndex("teamClass"));
					team[i]._curPos = i+1;
					team[i]._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
					team[i]._defend = c.getInt(c.getColumnIndex("defend"));
					team[i]._attack = c.getInt(c.getColumnIndex("attack"));
					team[i]._P = c.getInt(c.getColumnIndex("P"));
					team[i]._W = c.getInt(c.getColumnIndex("W"));
					team[i]._D = c.getInt(c.getColumnIndex("D"));
					team[i]._L = c.getInt(c.getColumnIndex("L"));
					team[i]._F = c.getInt(c.getColumnIndex("F"));
					team[i]._A = c.getInt(c.getColumnIndex("A"));
					team[i]._HW = c.getInt(c.getColumnIndex("HW"));
					team[i]._HD = c.getInt(c.getColumnIndex("HD"));
					team[i]._HL = c.getInt(c.getColumnIndex("HL"));
					team[i]._HF = c.getInt(c.getColumnIndex("HF"));
					team[i]._HA = c.getInt(c.getColumnIndex("HA"));
					team[i]._AW = c.getInt(c.getColumnIndex("AW"));
					team[i]._AD = c.getInt(c.getColumnIndex("AD"));
					team[i]._AL = c.getInt(c.getColumnIndex("AL"));
					team[i]._AF = c.getInt(c.getColumnIndex("AF"));
					team[i]._AA = c.getInt(c.getColumnIndex("AA"));
					team[i]._GD = team[i]._F - team[i]._A;
					team[i]._divID = divID;
					team[i]._leagueID = leagueID;
					team[i]._seasonNo = seasonNo;
					team[i]._GD = team[i]._F - team[i]._A;
					team[i]._PTS = team[i]._W * 3 + team[i]._D;
					team[i]._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
					team[i]._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
					team[i]._cupPos = c.getString(c.getColumnIndex("cupPos"));
					team[i]._id = c.getInt(c.getColumnIndex("_id"));
			}
		}
		
		
		return team;
	}
	
	public TeamDBType getTeamInfoByDivisionByCurPos(int leagueID, int divID, int curPos)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(curPos)};
		
		TeamDBType team = new TeamDBType();
		
		Cursor c = db.query("team", null, "leagueID=? AND divID=? AND curPos=?", selectionArgs, null, null, null);
		
		// Only name, name2, teamID, W, D, L, PTS and _id are filled; with no matching row a blank
		// TeamDBType comes back.
		if(c.moveToFirst())
		{
			team._name = c.getString(c.getColumnIndex("name"));
			team._name2 = c.getString(c.getColumnIndex("name2"));
			team._teamID = c.getInt(c.getColumnIndex("teamID"));
			team._W = c.getInt(c.getColumnIndex("W"));
			team._D = c.getInt(c.getColumnIndex("D"));
			team._L = c.getInt(c.getColumnIndex("L"));
			team._PTS = team._W * 3 + team._D;
			team._id = c.getInt(c.getColumnIndex("_id"));
		}
		return team;
		
		
	}
	
	
	
	/**
	 * Counts the teams in the whole league whose DP string has a positive count for divID. It must
	 * use the same test as getAllTimeTeamByDivision, because that method trusts this count as the
	 * array size.
	 */
	public int getCountAllTimeTeamByDivision(LeagueDBType l, int divID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(l._leagueID)};
		String[] columns = {"DP"};
		// Every team in the league is read, whatever its current division, since the DP string
		// holds a team's history across divisions.
		Cursor c = db.query("team", columns, "leagueID=?", selectionArgs, null, null, null);
		
		
		int countall = 0;
		
		
		
		if(c.moveToFirst())
		{
			for(int i=0; i<c.getCount(); i++)
			{

				String dP = c.getString(c.getColumnIndex("DP"));

				int intP = getdXCount(dP,divID);
				
				//counting array of team that played at least one season
				if(intP > 0)
				{
					countall++;									
				}
				c.moveToNext();
			}
						
		}
		
		
		Log.d("DbHelper", String.valueOf(countall)+" for divID:"+divID);
		return countall;
	}
	
	/**
	 * countall should come from getCountAllTimeTeamByDivision with the same league and divID. If
	 * more rows pass the filter than countall, team[k] goes out of range; if fewer pass, the
	 * trailing slots stay blank objects.
	 */
	public TeamDBType[] getAllTimeTeamByDivision(LeagueDBType l, int divID, int countall)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();

		String[] selectionArgs = {String.valueOf(l._leagueID)};
		
		TeamDBType[] team = new TeamDBType[countall];
		
		// Filling every slot first means unused slots are never null.
		for(int i=0; i<countall; i++)
			team[i] = new TeamDBType();
		
		
		Cursor c = db.query("team", null, "leagueID=?", selectionArgs, null, null, null);
		
		int k = 0;
		
		if(c.moveToFirst())
		{
			for(int i=0; i<c.getCount(); i++)
			{
				String dP = c.getString(c.getColumnIndex("DP"));
				int intP = getdXCount(dP,divID);
				
				//counting array of team that played at least one season
				if(intP > 0)
				{
					
					
					team[k] = new TeamDBType();
					
					team[k]._name = c.getString(c.getColumnIndex("name"));
					team[k]._name2 = c.getString(c.getColumnIndex("name2"));
					team[k]._teamID = c.getInt(c.getColumnIndex("teamID"));
					
					
					
					team[k]._dP = dP;
					team[k]._dW = c.getString(c.getColumnIndex("DW"));
					team[k]._dD = c.getString(c.getColumnIndex("DD"));
					team[k]._dL = c.getString(c.getColumnIndex("DL"));
					team[k]._dF = c.getString(c.getColumnIndex("DF"));
					team[k]._dA = c.getString(c.getColumnIndex("DA"));
					// P, W, D, L, F and A here are all-time totals for divID, taken from the
					// DP..DA strings rather than the season columns.
					team[k]._P = intP;
					team[k]._W = getdXCount(team[k]._dW,divID);
					team[k]._D = getdXCount(team[k]._dD,divID);
					team[k]._L = getdXCount(team[k]._dL,divID);
					team[k]._F = getdXCount(team[k]._dF,divID);
					team[k]._A = getdXCount(team[k]._dA,divID);								
					team[k]._GD = team[k]._F - team[k]._A;
					team[k]._PTS = team[k]._W * 3 + team[k]._D;
					team[k]._divID = divID;
					team[k]._leagueID = l._leagueID;
					
					team[k]._id = c.getInt(c.getColumnIndex("_id"));
					k++;
				}
				c.moveToNext();
			}
						
			return team;
		}
		else
			return team;
	}
	
	
	/**
	 * Gets the count dX value from a team: the third ":"-separated field of the
	 * "|"-separated entry whose second field equals divID, or 0 if there is none.
	 * Used by getCountAllTimeTeamByDivision and getAllTimeTeamByDivision.
	 */
	public int getdXCount(String dX, int divID)
	{
		String[] arrDiv;
		int result=0;
		// Entries are split on "|" and their fields on ":". For "x:1:38|x:2:46" and divID 2, the
		// result is 46.
		arrDiv = dX.trim().split("\\|");		
		
		for(int q=0; q<arrDiv.length; q++)
		{
			String[] arrData = arrDiv[q].split(":");				

			// Each entry needs at least three fields, with integers in the second and third;
			// otherwise the parse or the index throws. The first matching entry wins.
			if(Integer.parseInt(arrData[1])==divID)
			{
				result = Integer.parseInt(arrData[2]);
				break;
			}
		}
		// Stays 0 when no entry names divID, which is what the callers treat as never having
		// played there.
		return result;
	}

	
	public String getLeagueNameByID(int ID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();
		
		String[] selectionArgs = {String.valueOf(ID)};
		String[] columns = {"leagueName", "noDivisions"};
		Cursor c = db.query("league", columns, "leagueID=?", selectionArgs, null, null, null);

		// The return value of moveToFirst is ignored, so the league row must exist; with an empty
		// cursor, getString throws.
		c.moveToFirst();
		int index = c.getColumnIndex("leagueName");

		return c.getString(index);
	}
	
	public String getTeamNameByID(int leagueID, int teamID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();
		
		// The argument order is teamID then leagueID, matching the order of the placeholders in
		// the selection.
		String[] selectionArgs = {String.valueOf(teamID), String.valueOf(leagueID)};
		String[] columns = {"name", "name2", "divID"};
		Cursor c = db.query("team", columns, "teamID=? AND leagueID=?", selectionArgs, null, null, null);

		// The team must exist in that league, as an empty cursor makes getString throw.
		c.moveToFirst();
		int index = c.getColumnIndex("name");

		return c.getString(index);
	}
	
	
	public String getTeamName2ByID(int leagueID, int teamID)
	{
		SQLiteDatabase db;
		db = getReadableDatabase();
		
		String[] selectionArgs = {String.valueOf(teamID), String.valueOf(leagueID)};
		String[] columns = {"name", "name2", "divID"};
		Cursor c = db.query("team", columns, "teamID=? AND leagueID=?", selectionArgs, null, null, null);

		// Same lookup as getTeamNameByID, but it returns name2 instead of name.
		c.moveToFirst();
		int index = c.getColumnIndex("name2");

		return c.getString(index);
	}
	

}
