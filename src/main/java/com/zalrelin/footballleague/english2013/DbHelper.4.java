package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import com.zalrelin.footballleague.datatype.TeamDBType;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Helper around a prebuilt database file that is copied from the app's assets into DB_PATH. The
 * version of that copy is kept in default shared preferences under "db_ver".
 */
public class DbHelper extends SQLiteOpenHelper {
	
	public static int MYDB_VERSION = 1;

	/**
	 * checkDataBase, copyDataBase and openDataBase all join this with "fantasyfootball.db". They
	 * must agree, or the copy and the existence check look at different files.
	 */
	private static String DB_PATH = "/data/data/com.zalrelin.footballleague.english2013/databases/";
	private SQLiteDatabase myDataBase; 
	
	
	Context mContext;
	
	/**
	 * Returns a blank TeamDBType, not null, when no row matches. Only the first matching row is
	 * read.
	 */
	public TeamDBType getTeamInfoByID(final int leagueID, final int divID, final int teamID)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columns = null;
		
		Cursor c = db.query("team", 
				columns, 
				"leagueID=? AND divID=? AND teamID=?", 
				new String[]{String.valueOf(leagueID), String.valueOf(divID), String.valueOf(teamID)}, 
				null, null, null);
		
		TeamDBType team = new TeamDBType();
		if (c.moveToFirst()) {
			
			team._leagueID = leagueID;
			team._divID = divID;
			team._name = c.getString(c.getColumnIndex("name"));
			team._name2 = c.getString(c.getColumnIndex("name2"));
			team._teamID = c.getInt(c.getColumnIndex("teamID"));
			team._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
			team._teamClass = c.getInt(c.getColumnIndex("teamClass"));
			team._curPos = c.getInt(c.getColumnIndex("curPos"));
			team._posChange = c.getInt(c.getColumnIndex("posChange"));
			team._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
			team._defend = c.getInt(c.getColumnIndex("defend"));
			team._attack = c.getInt(c.getColumnIndex("attack"));
			
			// Full-season totals. The H and A groups below hold the home and away splits.
			team._P = c.getInt(c.getColumnIndex("P"));
			team._W = c.getInt(c.getColumnIndex("W"));
			team._D = c.getInt(c.getColumnIndex("D"));
			team._L = c.getInt(c.getColumnIndex("L"));
			team._F = c.getInt(c.getColumnIndex("F"));
			team._A = c.getInt(c.getColumnIndex("A"));
			
			team._HW = c.getInt(c.getColumnIndex("HW"));
			team._HD = c.getInt(c.getColumnIndex("HD"));
			team._HL = c.getInt(c.getColumnIndex("HL"));
			team._HF = c.getInt(c.getColumnIndex("HF"));
			team._HA = c.getInt(c.getColumnIndex("HA"));
			
			team._AW = c.getInt(c.getColumnIndex("AW"));
			team._AD = c.getInt(c.getColumnIndex("AD"));
			team._AL = c.getInt(c.getColumnIndex("AL"));
			team._AF = c.getInt(c.getColumnIndex("AF"));
			team._AA = c.getInt(c.getColumnIndex("AA"));
			
			// GD and PTS are derived, not read. For example F=30, A=18 gives GD 12, and W=10, D=4
			// gives PTS 34 (three per win, one per draw).
			team._GD = team._F - team._A;
			team._PTS = (team._W * 3) + team._D;
			
			team._dP = c.getString(c.getColumnIndex("DP"));
			team._dW = c.getString(c.getColumnIndex("DW"));
			team._dD = c.getString(c.getColumnIndex("DD"));
			team._dL = c.getString(c.getColumnIndex("DL"));
			team._dF = c.getString(c.getColumnIndex("DF"));
			team._dA = c.getString(c.getColumnIndex("DA"));
			
			team._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
			team._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
			team._cupPos = c.getString(c.getColumnIndex("cupPos"));
				
			team._id = c.getInt(c.getColumnIndex("_id"));
			
			
		}
		return team;
	}
	
	/**
	 * Reads the archived "teampast" table. Unlike the current table, posChange and the D-prefixed
	 * string columns are not read, so those fields keep their defaults.
	 */
	public TeamDBType getPastTeamInfoByIDSeason(final int leagueID, final int teamID, final int seasonNo)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columns = null;
		
		Cursor c = db.query("teampast", 
				columns, 
				"leagueID=? AND teamID=? AND seasonNo=?", 
				new String[]{String.valueOf(leagueID), String.valueOf(teamID), String.valueOf(seasonNo)}, 
				null, null, null);
		
		TeamDBType team = new TeamDBType();
		if (c.moveToFirst()) {
			
			team._leagueID = leagueID;
			team._divID = c.getInt(c.getColumnIndex("divID"));
			team._name = c.getString(c.getColumnIndex("name"));
			team._name2 = c.getString(c.getColumnIndex("name2"));
			team._teamID = teamID;
			team._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
			team._teamClass = c.getInt(c.getColumnIndex("teamClass"));
			team._curPos = c.getInt(c.getColumnIndex("curPos"));
			team._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
			team._defend = c.getInt(c.getColumnIndex("defend"));
			team._attack = c.getInt(c.getColumnIndex("attack"));
			
			team._P = c.getInt(c.getColumnIndex("P"));
			team._W = c.getInt(c.getColumnIndex("W"));
			team._D = c.getInt(c.getColumnIndex("D"));
			team._L = c.getInt(c.getColumnIndex("L"));
			team._F = c.getInt(c.getColumnIndex("F"));
			team._A = c.getInt(c.getColumnIndex("A"));
			
			team._HW = c.getInt(c.getColumnIndex("HW"));
			team._HD = c.getInt(c.getColumnIndex("HD"));
			team._HL = c.getInt(c.getColumnIndex("HL"));
			team._HF = c.getInt(c.getColumnIndex("HF"));
			team._HA = c.getInt(c.getColumnIndex("HA"));
			
			team._AW = c.getInt(c.getColumnIndex("AW"));
			team._AD = c.getInt(c.getColumnIndex("AD"));
			team._AL = c.getInt(c.getColumnIndex("AL"));
			team._AF = c.getInt(c.getColumnIndex("AF"));
			team._AA = c.getInt(c.getColumnIndex("AA"));
			
			team._GD = team._F - team._A;
			team._PTS = (team._W * 3) + team._D;
			
			team._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
			team._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
			team._cupPos = c.getString(c.getColumnIndex("cupPos"));
			team._seasonNo = c.getInt(c.getColumnIndex("seasonNo"));
			team._id = c.getInt(c.getColumnIndex("_id"));
			
			
		}
		return team;
	}
	
	/**
	 * Finds the team that held a given position in a division for a past season. curPos and
	 * seasonNo are copied from the arguments rather than the row.
	 */
	public TeamDBType getPastTeamInfoByCurPosSeason(final int leagueID, final int divID, final int curPos, final int seasonNo)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		String[] columns = null;
		
		Cursor c = db.query("teampast", 
				columns, 
				"leagueID=? AND divID=? AND curPos=? AND seasonNo=?",  
				new String[]{String.valueOf(leagueID), String.valueOf(divID), String.valueOf(curPos) ,String.valueOf(seasonNo)}, 
				null, null, null);
		
		TeamDBType team = new TeamDBType();
		if (c.moveToFirst()) {
			
			team._leagueID = leagueID;
			team._divID = c.getInt(c.getColumnIndex("divID"));
			team._name = c.getString(c.getColumnIndex("name"));
			team._name2 = c.getString(c.getColumnIndex("name2"));
			team._teamID = c.getInt(c.getColumnIndex("teamID"));
			team._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
			team._teamClass = c.getInt(c.getColumnIndex("teamClass"));
			team._curPos = curPos;
			team._noLgeLdr = c.getInt(c.getColumnIndex("noLgeLdr"));
			team._defend = c.getInt(c.getColumnIndex("defend"));
			team._attack = c.getInt(c.getColumnIndex("attack"));
			
			team._P = c.getInt(c.getColumnIndex("P"));
			team._W = c.getInt(c.getColumnIndex("W"));
			team._D = c.getInt(c.getColumnIndex("D"));
			team._L = c.getInt(c.getColumnIndex("L"));
			team._F = c.getInt(c.getColumnIndex("F"));
			team._A = c.getInt(c.getColumnIndex("A"));
			
			team._HW = c.getInt(c.getColumnIndex("HW"));
			team._HD = c.getInt(c.getColumnIndex("HD"));
			team._HL = c.getInt(c.getColumnIndex("HL"));
			team._HF = c.getInt(c.getColumnIndex("HF"));
			team._HA = c.getInt(c.getColumnIndex("HA"));
			
			team._AW = c.getInt(c.getColumnIndex("AW"));
			team._AD = c.getInt(c.getColumnIndex("AD"));
			team._AL = c.getInt(c.getColumnIndex("AL"));
			team._AF = c.getInt(c.getColumnIndex("AF"));
			team._AA = c.getInt(c.getColumnIndex("AA"));
			
			team._GD = team._F - team._A;
			team._PTS = (team._W * 3) + team._D;
			
			team._topScorerID = c.getString(c.getColumnIndex("topScorerID"));
			team._topScorerGoals = c.getInt(c.getColumnIndex("topScorerGoals"));
			team._cupPos = c.getString(c.getColumnIndex("cupPos"));
			team._seasonNo = seasonNo;
			team._id = c.getInt(c.getColumnIndex("_id"));
			
			
		}
		return team;
	}
	
	/**
	 * Returns -1 when no team in the league has this name. With several matches, the first row's
	 * teamID wins.
	 */
	public int getIDByTeamName(TeamDBType team, int leagueID) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("team", 
				new String[]{"teamID"}, 		
                "name=? AND leagueID=?",
                new String[] { String.valueOf(team._name), String.valueOf(leagueID) }, 
                null, 
                null, 
                null);
		
		if (cursor != null)
			if(cursor.moveToFirst())
			{
				int id = cursor.getInt(cursor.getColumnIndex("teamID"));
				return id;
			}
        return -1;
	}
	
	/**
	 * Returns the number of rows changed. This is 0 both when no row has this leagueID and teamID
	 * and when the update throws.
	 */
	public int updateTeam(TeamDBType team)
	{
		int ret = 0;
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv = putTeamContentValues(team);
		try
		{
			ret = db.update("team", cv, "leagueID=? AND teamID=?", new String[]{String.valueOf(team._leagueID),String.valueOf(team._teamID)});
		}
		catch(Exception ex)
		{
			ret = 0;
			Log.d("DbHelper","updateTeam fail for " + team._name);
		}
		return ret;
	}
	
	public void deleteTeam(TeamDBType team, int leagueID) {

		SQLiteDatabase db = this.getWritableDatabase();
		db.delete("team", "teamID=? AND leagueID=?", 
				new String[] { String.valueOf(team.getID()), String.valueOf(leagueID)});
		// Closes the helper's shared writable connection. Later get…Database calls reopen it.
		db.close();
		
	}

	public void createDataBase(Context context) throws IOException {
		// Copy the bundled database only when none can be opened yet
		boolean dbExist = checkDataBase();
		if (dbExist) {
			// The default of 1 equals MYDB_VERSION, so a missing "db_ver" key counts as the same
			// version. A differing version is only logged here and nothing is recopied.
			int dbVersion = PreferenceManager.getDefaultSharedPreferences(mContext).getInt("db_ver", 1);
			Log.d("DbHelper","Database alrdy exists ver:" + dbVersion);
			if (MYDB_VERSION != dbVersion) {
				Log.d("DbHelper", "DB Version not same is:" + dbVersion  + " new version:" + MYDB_VERSION);
			}
			else
			{
				Log.w("DbHelper", "Not updating since same DB version");
			}
		}

		if (!dbExist) {
			// Creates the empty database (and its folder) that is then overwritten
			this.getReadableDatabase();
			Log.w("DbHelper","Going to copy 1");
			
			try {
				Log.w("DbHelper","Going to copy 2");
				copyDataBase();
				} catch (IOException e) {
						Log.d("DbHelper", "Error copying " + e.getMessage());
					}
				}
		}

	/**
	 * Check whether DB exists or not
	 */
	public boolean checkDataBase() {
		// A SQLiteException from the read-only open is treated as "no database", so an unreadable
		// file also leads to a fresh copy.
		boolean result = true;
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + "fantasyfootball.db";
			checkDB = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READONLY);
		} 
		catch (SQLiteException e) {
			Log.d("DbHelper",DB_PATH + "fantasyfootball.db" + " doesn't exist");
	
		}
		if (checkDB != null) {
			// The probe handle is closed at once so it does not stay open alongside the helper's
			// own connection.
			checkDB.close();
		}
		
		if (checkDB == null)
			result = false;
		
		return result;
	}

	public void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = mContext.getAssets().open("fantasyfootball.db");
		// Path to the just created empty db
		String outFileName = DB_PATH + "fantasyfootball.db";
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and each pass writes only the length bytes actually
		// filled, so a short final chunk is not padded.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
			}
		// Close the streams
		myOutput.flush();
		// The version is recorded only after every byte has been written. If read or write throws
		// first, "db_ver" keeps its old value.
		updateDBVersion();
		Log.d("DbHelper","Finished copyDataBase");
		myOutput.close();
		myInput.close();
	}
	
	 public void updateDBVersion()
     {
             SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
             SharedPreferences.Editor editor = sp.edit();
             editor.putInt("db_ver", MYDB_VERSION);
             // commit writes synchronously, so the value logged below is already stored.
             editor.commit();
             
             Log.d("DbHelper", "DB Version updated to:" + sp.getInt("db_ver", 1));
     }
	 
	 public void performDBUpdate(Context context, Handler mHandler, Random randomGenerator)
	 {
		 int new_db_version = MYDB_VERSION;
	 }
	 
	 public void sentToasttoApp(Handler mHandler, String message) {
		// Send to App
			Message msg = mHandler.obtainMessage(1);
			Bundle bundle = new Bundle();
			bundle.putString("toast", message);
			msg.setData(bundle);
			mHandler.sendMessage(msg);
	}

	/**
	 * Open the Database 
	 * @throws SQLException
	 */
	public void openDataBase() throws SQLException {

		String myPath = DB_PATH + "fantasyfootball.db";
		// Read-only handle, separate from the helper's own connection. close() releases it.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

		}

	/**
		* Close the Database
		*/
	@Override
	public synchronized void close() {
	
		// Null until openDataBase has run. The helper's own connection is then closed by
		// super.close().
		if (myDataBase != null) {
			myDataBase.close();
		}
	
		super.close();
	}

}
