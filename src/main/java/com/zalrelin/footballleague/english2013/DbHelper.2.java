package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.LeagueMinInfoType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TeamMinInfoType;

public class DbHelper extends SQLiteOpenHelper {

	public ContentValues putTeamContentValues(TeamDBType team)
	{
		ContentValues cv = new ContentValues();
		cv.put("name", team._name);
		cv.put("name2", team._name2);
		cv.put("divID", team._divID);
		cv.put("teamID", team._teamID);
		cv.put("leagueID", team._leagueID);
		cv.put("skillsRating", team._skillsRating);
		cv.put("teamClass", team._teamClass);
		cv.put("curPos", team._curPos);
		cv.put("posChange", team._posChange);
		cv.put("defend", team._defend);
		cv.put("attack", team._attack);
		cv.put("noLgeLdr", team._noLgeLdr);
		
		cv.put("P", team._P);
		cv.put("W", team._W);
		cv.put("D", team._D);
		cv.put("L", team._L);
		cv.put("F", team._F);
		cv.put("A", team._A);
		cv.put("PTS", team._PTS);
		
		cv.put("AW", team._AW);
		cv.put("AD", team._AD);
		cv.put("AL", team._AL);
		cv.put("AF", team._AF);
		cv.put("AA", team._AA);
		cv.put("HW", team._HW);
		cv.put("HD", team._HD);
		
		cv.put("HL", team._HL);
		cv.put("HF", team._HF);
		cv.put("HA", team._HA);
		cv.put("DP", team._dP);
		cv.put("DW", team._dW);
		cv.put("DD", team._dD);
		cv.put("DL", team._dL);
		cv.put("DF", team._dF);
		cv.put("DA", team._dA);
		cv.put("topScorerID", team._topScorerID);
		cv.put("topScorerGoals", team._topScorerGoals);
		cv.put("cupPos", team._cupPos);
		return cv;
	}
	
	
	public ContentValues putPlayerContentValues(PlayerDBType player)
	{
		ContentValues cv = new ContentValues();
		cv.put("name", player._name);
		cv.put("name2", player._name2);
		cv.put("teamID", player._teamID);
		cv.put("leagueID", player._leagueID);
		cv.put("playerID", player._playerID);
		cv.put("skillsRating", player._skillsRating);
		cv.put("goals", player._goals);
		cv.put("cgoals", player._cgoals);
		cv.put("lgoals", player._lgoals);
		cv.put("position", player._position);
		cv.put("totalGoals", player._totalGoals);
		cv.put("tldiv0", player._tldiv0);
		cv.put("tldiv1", player._tldiv1);
		cv.put("tldiv2", player._tldiv2);
		cv.put("tldiv3", player._tldiv3);
		cv.put("tldiv4", player._tldiv4);
		cv.put("totalCGoals", player._totalCGoals);
		return cv;
	}
	
	
	public static ContentValues putTeamContentValues2(TeamDBType team)
	{
		ContentValues cv = new ContentValues();
		
		cv.put("name", team._name);
		cv.put("name2", team._name2);
		cv.put("divID", team._divID);
		cv.put("teamID", team._teamID);
		cv.put("leagueID", team._leagueID);
		cv.put("skillsRating", team._skillsRating);
		cv.put("teamClass", team._teamClass);
		cv.put("curPos", team._curPos);
		cv.put("posChange", team._posChange);
		cv.put("defend", team._defend);
		cv.put("attack", team._attack);
		cv.put("noLgeLdr", team._noLgeLdr);
		
		cv.put("P", team._P);
		cv.put("W", team._W);
		cv.put("D", team._D);
		cv.put("L", team._L);
		cv.put("F", team._F);
		cv.put("A", team._A);
		cv.put("PTS", team._PTS);
		
		cv.put("AW", team._AW);
		cv.put("AD", team._AD);
		cv.put("AL", team._AL);
		cv.put("AF", team._AF);
		cv.put("AA", team._AA);
		cv.put("HW", team._HW);
		cv.put("HD", team._HD);
		
		cv.put("HL", team._HL);
		cv.put("HF", team._HF);
		cv.put("HA", team._HA);
		cv.put("DP", team._dP);
		cv.put("DW", team._dW);
		cv.put("DD", team._dD);
		cv.put("DL", team._dL);
		cv.put("DF", team._dF);
		cv.put("DA", team._dA);
		cv.put("topScorerID", team._topScorerID);
		cv.put("topScorerGoals", team._topScorerGoals);
		cv.put("cupPos", team._cupPos);
		
		return cv;
	}
	
	
	public static ContentValues putPlayerContentValues2(PlayerDBType player)
	{
		ContentValues cv = new ContentValues();
		cv.put("name", player._name);
		cv.put("name2", player._name2);
		cv.put("teamID", player._teamID);
		cv.put("leagueID", player._leagueID);
		cv.put("playerID", player._playerID);
		cv.put("skillsRating", player._skillsRating);
		cv.put("goals", player._goals);
		cv.put("cgoals", player._cgoals);
		cv.put("lgoals", player._lgoals);
		cv.put("position", player._position);
		cv.put("totalGoals", player._totalGoals);
		cv.put("tldiv0", player._tldiv0);
		cv.put("tldiv1", player._tldiv1);
		cv.put("tldiv2", player._tldiv2);
		cv.put("tldiv3", player._tldiv3);
		cv.put("tldiv4", player._tldiv4);
		cv.put("totalCGoals", player._totalCGoals);
		return cv;
	}

	ContentValues putGoalContentValues(GoalDBType goal)
	{
		ContentValues cv = new ContentValues();
		cv.put("leagueID", goal._leagueID);
		cv.put("seasonNo", goal._seasonNo);
		cv.put("roundNo", goal._roundNo);
		cv.put("teamID", goal._teamID);
		cv.put("fixtureID", goal._fixtureID);
		cv.put("playerID", goal._playerID);
		cv.put("isCup", goal._isCup);
		cv.put("divID", goal._divID);
		cv.put("MIN", goal._min);
		return cv;
	}
	
	// Replaces any existing row for the same team in the same league
	public void insertTeam(SQLiteDatabase db, TeamDBType team)
	{
		ContentValues cv = new ContentValues();
		
		try{
			// A failed delete is only logged, and the insert below still runs.
			db.delete("team", "teamID=? AND leagueID=?", new String[]{String.valueOf(team._teamID),  String.valueOf(team._leagueID)} );
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","insertEnglishDemoLeague delete team failed "+team._name);
		}
		cv.clear();
		cv = putTeamContentValues(team);
		db.insert("team", null, cv);
	}
	
	public static void insertTeam2(SQLiteDatabase db, TeamDBType team)
	{
		ContentValues cv = new ContentValues();
		
		try{
			// This is the same replace as insertTeam, but it is static so it can run without a
			// helper instance. A failed delete is only logged, and the insert below still runs.
			db.delete("team", "teamID=? AND leagueID=?", new String[]{String.valueOf(team._teamID), String.valueOf(team._leagueID)} );
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","insertEnglishDemoLeague delete team failed "+team._name);
		}
		cv.clear();
		cv = putTeamContentValues2(team);
		db.insert("team", null, cv);
	}
	
	public void insertPlayers(SQLiteDatabase db, Globals globals, PlayerDBType[] player, int noPlayers)
	{
		ContentValues cv = new ContentValues();
		
		for(int j=0; j<noPlayers; j++)
		{
			try{
				// Each player's existing row for the same playerID and leagueID is deleted before
				// the new one is inserted. The first noPlayers entries of the array must be
				// non-null, and noPlayers must not exceed the array length.
				db.delete("player", "playerID=? AND leagueID=?", new String[]{String.valueOf(player[j]._playerID), String.valueOf(player[j]._leagueID)} );
			}
			catch(Exception ex)
			{
				Log.d("DbHelper","insertEnglishDemoPlayers delete player failed "+player[j]._name);
			}
			cv.clear();
			cv = putPlayerContentValues(player[j]);
			db.insert("player", null, cv);
		}
		
		
	}
	
	public static void insertPlayers2(SQLiteDatabase db, Globals globals, PlayerDBType[] player, int noPlayers)
	{
		ContentValues cv = new ContentValues();
		
		for(int j=0; j<noPlayers; j++)
		{
			try{
				// This is the same per-player replace as insertPlayers, but it is static.
				db.delete("player", "playerID=? AND leagueID=?", new String[]{String.valueOf(player[j]._playerID), String.valueOf(player[j]._leagueID)} );
			}
			catch(Exception ex)
			{
				Log.d("DbHelper","insertEnglishDemoPlayers delete player failed "+player[j]._name);
			}
			cv.clear();
			cv = putPlayerContentValues2(player[j]);
			db.insert("player", null, cv);
		}
		
		
	}
	
	public void insertDummyEntries(SQLiteDatabase db)
	{
		ContentValues cv = new ContentValues();
		cv.put("name", "Chelsea");
		cv.put("name2", "CHE");
		cv.put("divID", 1);
		cv.put("leagueID", 2);
		// teamID is never put, so the row gets whatever the table gives a missing column. The
		// nullColumnHack only applies to empty values, and cv is never empty here.
		db.insert("team", "teamID", cv);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// Only the team table is dropped here, so its rows are lost on any version change, while
		// the other tables keep their rows. onCreate therefore runs with those tables still
		// present.
		db.execSQL("DROP TABLE IF EXISTS team");
        onCreate(db);
		
	}

	public void addTeam(TeamDBType team)	{
		
		SQLiteDatabase db= this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("name", team._name);
		cv.put("name2", team._name2);
		cv.put("divID", team._divID);
		cv.put("leagueID", team._leagueID);
		db.insert("team", null, cv) ;
		// Only name, name2, divID and leagueID are written, so every other column takes its table
		// default. The handle is closed here; a later getWritableDatabase call opens a new one.
		db.close();
		
	}
	
	
	
	public int getTeamCount()
	{
		SQLiteDatabase db= this.getWritableDatabase();
		// This counts teams in every league, not just one.
		Cursor cur = db.rawQuery("SELECT * FROM team", null);                         
	    int x = cur.getCount();
	    
		return x;
	}
	
	public LeagueDBType getLeagueInfoByID(int ID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		String where = "leagueID=?";
		String[] whereArgs = {String.valueOf(ID)};
		
		// The "Not Found" name marks both a missing row and a failed query. In either case the
		// other fields keep their constructor defaults.
		LeagueDBType league = new LeagueDBType();
		String[] columns = new String[]{"leagueName", "seasonNo", "cupID", "maxPlayers", "noDivisions", "noPlayed",
				"divID", "teamID", "cupID", "cupName", "maxMatch", "maxCupRounds", "maxLeagueRuns", "maxDivID", "matchNo", 
				"myTeamID", "leagueType"};
		try
		{
		Cursor c = db.query("league", columns, where, whereArgs, null, null, null);
		
		if (c.moveToFirst()){
		
			league._leagueName = c.getString(c.getColumnIndex("leagueName"));
			league._seasonNo = c.getInt(c.getColumnIndex("seasonNo"));
			league._cupID = c.getInt(c.getColumnIndex("cupID"));
			league._maxPlayers = c.getInt(c.getColumnIndex("maxPlayers"));
			league._noDivsions = c.getInt(c.getColumnIndex("noDivisions"));
			league._noPlayed = c.getInt(c.getColumnIndex("noPlayed"));
			league._divID = c.getInt(c.getColumnIndex("divID"));
			league._teamID = c.getInt(c.getColumnIndex("teamID"));
			league._myTeamID = c.getInt(c.getColumnIndex("myTeamID"));
			league._leagueType = c.getInt(c.getColumnIndex("leagueType"));
			league._cupID = c.getInt(c.getColumnIndex("cupID"));
			league._cupName = c.getString(c.getColumnIndex("cupName"));
			league._maxMatch = c.getInt(c.getColumnIndex("maxMatch"));
			league._maxCupRounds = c.getInt(c.getColumnIndex("maxCupRounds"));
			league._maxLeagueRuns = c.getInt(c.getColumnIndex("maxLeagueRuns"));
			league._maxDivID = c.getInt(c.getColumnIndex("maxDivID"));
			league._matchNo = c.getInt(c.getColumnIndex("matchNo"));
			// leagueID is not among the queried columns, so it is taken from the argument.
			league._leagueID = ID;
		}	
		else
			league._leagueName = "Not Found";
		
		} catch(Exception ex)
		{
			Log.d("DbHelper","Exception for table league "+ex.getMessage());
			league._leagueName = "Not Found";
		}
		
		return league;
		
	}
	
	public int getLeagueCount()
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		try
		{
			String[] columnArray = new String[]{"leagueID"};
			Cursor c = db.query("league", columnArray, null, null, null, null, null);
			// This returns 0 both for an empty table and after an exception.
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getLeagueCount "+ex.getMessage());
		}
		return count;
	}
	
	public int getTeamCount(int leagueID, int divID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			String[] columnArray = new String[]{"teamID"};
			String where = "leagueID=? AND divID=?";
			String[] whereArgs = {String.valueOf(leagueID), String.valueOf(divID)};
			Cursor c = db.query("team", columnArray, where, whereArgs, null, null, null);
			// This returns 0 both when nothing matches and after an exception.
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getTeamCount "+ex.getMessage());
		}
		return count;
	}
	
	public int getTeamCount(int leagueID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			String[] columnArray = new String[]{ "teamID"};
			String where = "leagueID=?";
			String[] whereArgs = {String.valueOf(leagueID)};
			Cursor c = db.query("team", columnArray, where, whereArgs, null, null, null);
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getTeamCount "+ex.getMessage());
		}
		return count;
	}
	
	public int getPlayerCount(int leagueID, int teamID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			String[] columnArray = new String[]{"playerID"};
			String where = "leagueID=? AND teamID=?";
			String[] whereArgs = {String.valueOf(leagueID), String.valueOf(teamID)};
			// This counts the players of one team in one league. It returns 0 both when there are
			// none and after an exception.
			Cursor c = db.query("player", columnArray, where, whereArgs, null, null, null);
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getPlayerCount "+ex.getMessage());
		}
		return count;
	}
	
	
	public int getPlayerCountDivWithGoals(int leagueID, int divID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			// SQLite column names are case-insensitive, so teamid and divid match the teamID and
			// divID columns. Both ids are ints, so the concatenated text is only digits and an
			// optional minus sign. The result is the number of joined rows with goals above zero.
			String sql = "SELECT player.goals FROM player INNER JOIN team ON player.teamid=team.teamid WHERE team.divid = "+divID+" AND player.goals>0 AND player.leagueID= "+leagueID+";";
			Cursor c = db.rawQuery(sql, null);
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getPlayerCountDivWithGoals "+ex.getMessage());
		}
		return count;
	}
	
	public int getPlayerCountDivWithLGoals(int leagueID, int divID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			// Only the row count is used, so the selected column does not matter; the filter on
			// lgoals is what decides which players count.
			String sql = "SELECT player.goals FROM player INNER JOIN team ON player.teamid=team.teamid WHERE team.divid = "+divID+" AND player.lgoals>0 AND player.leagueID= "+leagueID+";";
			Cursor c = db.rawQuery(sql, null);
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getPlayerCountDivWithGoals "+ex.getMessage());
		}
		return count;
	}
	
	public int getPlayerCountDivWithCGoals(int leagueID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int count = 0;
		
		try
		{
			// There is no join with team here, so players are counted across every division of the
			// league. Only players with at least one cup goal are counted.
			String sql = "SELECT player.goals FROM player WHERE player.cgoals>0 AND player.leagueID= "+leagueID+";";
			Cursor c = db.rawQuery(sql, null);
			count = c.getCount();
		}
		catch(Exception ex)
		{
			Log.d("DbHelper","Exception getPlayerCountDivWithGoals "+ex.getMessage());
		}
		return count;
	}
	
	// Fills the caller's array; it must be large enough for all leagues
	public void getAllLeagueMinInfo(LeagueMinInfoType[] league)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int i = 0;
		String[] columns = new String[] { "leagueID", "leagueName", "noDivisions" };
		
		try
		{
		Cursor c = db.query("league", columns, null, null,null, null, null);
		
		if (c.moveToFirst())
		{
			// _no is the 1-based position in cursor order. The query has no ORDER BY, so that
			// order is whatever SQLite returns. Array slots past the cursor count are left
			// untouched.
			for(i=0; i<c.getCount(); i++)
			{
				league[i] = new LeagueMinInfoType(c.getInt(c.getColumnIndex("leagueID")),
						c.getInt(c.getColumnIndex("noDivisions")), c.getString(c.getColumnIndex("leagueName")));
				league[i]._no = i+1;
				c.moveToNext();
			}
		}
		} catch(Exception e)
		{
			// Entries filled before the exception stay in the array; i in the log gives how many
			// were filled.
			Log.d("DbHelper","Exception getAllLeagueMinInfo "+i+"<>"+e.getMessage());
		}	
		return ;
	
	}
	
	
	/**
	 * The caller's array must hold every team of the league; getTeamCount(leagueID) gives that
	 * size. _no is the 1-based cursor position, with no ORDER BY.
	 */
	public void getAllTeamMinInfo(TeamMinInfoType[] team, int leagueID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		int i = 0;
		String[] columns = new String[] { "teamID", "name" };
		String where = "leagueID=?";
		String[] whereArgs = {String.valueOf(leagueID)};
		
		try
		{
		Cursor c = db.query("team", columns, where, whereArgs, null, null, null);
		
		if (c.moveToFirst()){
		for(i=0; i<c.getCount(); i++)
		{
			team[i] = new TeamMinInfoType(c.getInt(c.getColumnIndex("teamID")), 
					c.getString(c.getColumnIndex("name")));
			team[i]._no = i+1;
			c.moveToNext();
		}
		}	
		} catch(Exception e)
		{
			Log.d("DbHelper","Exception getAllLeagueMinInfo "+i+"<>"+e.getMessage());
		}
		return ;
	
	}
	
	public DivisionDBType[] getDivisionInfoByLeagueID(int ID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		String where = "leagueID=?";
		String[] whereArgs = {String.valueOf(ID)};
		
		// Passing null columns reads every column. There is no try/catch here, so query errors
		// reach the caller.
		Cursor c = db.query("division", null, where, whereArgs, null, null, null);
		
		// The array is sized exactly to the row count, so no rows gives an empty array rather than
		// null.
		DivisionDBType[] division = new DivisionDBType[c.getCount()];
		
		if (c.moveToFirst()){
		for(int i=0; i<c.getCount(); i++)
		{
			division[i] = new DivisionDBType();
			division[i]._divName = c.getString(c.getColumnIndex("divName"));
			division[i]._divName2 = c.getString(c.getColumnIndex("divName2"));
			division[i]._divID = c.getInt(c.getColumnIndex("divID"));
			division[i]._maxRun = c.getInt(c.getColumnIndex("maxRun"));
			division[i]._curRun = c.getInt(c.getColumnIndex("curRun"));
			division[i]._totalTeams = c.getInt(c.getColumnIndex("totalTeams"));
			division[i]._matchPerRound = c.getInt(c.getColumnIndex("matchPerRound"));
			division[i]._promoteNo = c.getInt(c.getColumnIndex("promoteNo"));
			division[i]._relegateNo = c.getInt(c.getColumnIndex("relegateNo"));
			division[i]._comRating = c.getInt(c.getColumnIndex("comRating"));
			// leagueID comes from the argument rather than the row.
			division[i]._leagueID = ID;
			division[i]._id = c.getInt(c.getColumnIndex("_id"));
			
			c.moveToNext();
		}
			
		}	
		return division ;
		
	}
	
	public DivisionDBType getDivisionInfoByLeagueIDdivID(int leagueID, int divID)
	{
		SQLiteDatabase db= this.getReadableDatabase();
		String[] whereArgs = {String.valueOf(leagueID), String.valueOf(divID)};
		String[] columns = new String[] {"divName", "divName2", "maxRun", "curRun", "totalTeams", 
				"matchPerRound", "promoteNo", "relegateNo", "comRating", "_id"};
		
		// If no row matches or the query throws, this default-constructed object is returned. In
		// that case the leagueID and divID passed in are not stored in it.
		DivisionDBType division = new DivisionDBType();
		try
		{
		String where = "leagueID=? AND divID=?";
		
		Cursor c = db.query("division", columns, where, whereArgs, null, null, null);
		
		if (c.moveToFirst())
		{
			division = new DivisionDBType(leagueID, divID, c.getString(c.getColumnIndex("divName")), 
					c.getString(c.getColumnIndex("divName2")), c.getInt(c.getColumnIndex("maxRun")),
					c.getInt(c.getColumnIndex("curRun")), c.getInt(c.getColumnIndex("totalTeams")),
					c.getInt(c.getColumnIndex("matchPerRound")), c.getInt(c.getColumnIndex("promoteNo")),
					c.getInt(c.getColumnIndex("relegateNo")), c.getInt(c.getColumnIndex("comRating")));
			
			// The constructor takes no _id, so it is set afterwards.
			division._id = c.getInt(c.getColumnIndex("_id"));
		}
		} catch (Exception ex)
		{
			Log.d("DbHelper","Exception for getDivisionInfoByLeagueIDdivID divID "+divID+" " + ex.getMessage());
		}
			
		return division ;
		
	}
}
