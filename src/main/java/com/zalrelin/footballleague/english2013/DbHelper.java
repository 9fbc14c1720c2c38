package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import java.io.IOException;
import android.database.Cursor;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueMinInfoType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TeamMinInfoType;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.MatchType;
import com.zalrelin.footballleague.datatype.TeamFixtureType;
import com.zalrelin.footballleague.datatype.PlayMatchType;
import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.ConsecutiveType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

public class DbHelper extends SQLiteOpenHelper {
   
	Context mContext;	

	/**
	 * The create and drop strings below spell table names as literals. They must stay equal to
	 * these TABLE_ constants, which queries and deletes use.
	 */
	static final String TABLE_LEAGUE = "league";
	/**
	 * The create strings spell _id directly instead of using this constant. Android cursor
	 * adapters expect a column named _id, and every table here has one.
	 */
	static final String C_ID = "_id"; 

	static final String C_LEAGUEID = "leagueID";
	static final String C_LEAGUENAME = "leagueName";
	static final String C_CUPID = "cupID";
	static final String C_CUPNAME = "cupName";	
	static final String C_MAXPLAYERS = "maxPlayers";
	static final String C_NOPLAYED = "noPlayed";
	static final String C_SEASONNO = "seasonNo";
	static final String C_DIVID = "divID";
	static final String C_TEAMID = "teamID";
	static final String C_MYTEAMID = "myTeamID";
	static final String C_NODIVISIONS = "noDivisions";
	static final String C_MAXCUPROUNDS = "maxCupRounds";
	static final String C_MAXLEAGUERUNS = "maxLeagueRuns";
	static final String C_MAXDIVID = "maxDivID";
	static final String C_MAXMATCH = "maxMatch";
	static final String C_LEAGUETYPE = "leagueType";
	static final String C_MATCHNO = "matchNo";
	
	static final String TABLE_CUP = "cup";
	static final String C_ROUNDNAME = "roundName";
	static final String C_ROUNDNO = "roundNo";
	static final String C_TOTALTEAMS = "totalTeams";
	
	static final String TABLE_DIVISION = "division";

	static final String C_DIVNAME = "divName";
	static final String C_DIVNAME2 = "divName2";
	static final String C_MAXRUN = "maxRun";
	static final String C_CURRUN = "curRun";		
	static final String C_MATCHPERROUND = "matchPerRound";
	static final String C_PROMOTENO = "promoteNo";
	static final String C_RELEGATENO = "relegateNo";
	static final String C_TEAMS = "teams";
	static final String C_COMRATING = "comRating";
	
	static final String TABLE_TEAM = "team";
	static final String TABLE_TEAM_PAST = "teampast";	
	static final String C_NAME = "name";
	static final String C_NAME2 = "name2";
	static final String C_DRAWNSTATUS = "drawnStatus";
	static final String C_PLAYERSID = "playersID";
	static final String C_SKILLSRATING = "skillsRating";
	static final String C_TEAMCLASS = "teamClass";
	static final String C_CURPOS = "curPos";
	static final String C_POSCHANGE = "posChange";
	static final String C_NOLGELDR = "noLgeLdr";
	static final String C_DEFEND = "defend";
	static final String C_ATTACK = "attack";
	static final String C_PTS = "PTS";
	static final String C_DP = "DP";
	static final String C_DW = "DW";
	static final String C_DD = "DD";
	static final String C_DL = "DL";
	static final String C_DF = "DF";
	static final String C_DA = "DA";
	static final String C_TOPSCORERID = "topScorerID";
	static final String C_TOPSCORERGOALS = "topScorerGoals";
	static final String C_CUPPOS = "cupPos";
	static final String C_P = "P";
	static final String C_W = "W";
	static final String C_D = "D";
	static final String C_L = "L";
	static final String C_F = "F";
	static final String C_A = "A";
	static final String C_HW = "HW";
	static final String C_HD = "HD";
	static final String C_HL = "HL";
	static final String C_HF = "HF";
	static final String C_HA = "HA";
	static final String C_AW = "AW";
	static final String C_AD = "AD";
	static final String C_AL = "AL";
	static final String C_AF = "AF";
	static final String C_AA = "AA";
	
	static final String TABLE_FIXTURE = "fixture";
	static final String TABLE_FIXTURE_CUP = "fixturecup";
	static final String C_DIV1ID = "div1ID";
	static final String C_DIV2ID = "div2ID";
	static final String C_TEAM1ID = "team1ID";
	static final String C_TEAM2ID = "team2ID";
	static final String C_SCORERS1 = "scorers1";
	static final String C_SCORERS2 = "scorers2";
	static final String C_FIXTUREID = "fixtureID";
	static final String C_PEN1 = "pen1";
	static final String C_PEN2 = "pen2";	
	static final String C_ISCUP = "isCup";	
	static final String C_RUNNO = "runNo";
	static final String C_STATUS = "status";
	static final String C_TIMESTAMP = "timestamp";
	static final String C_SCORE1 = "score1";
	static final String C_SCORE2 = "score2";	
	
	static final String TABLE_ALLMATCH = "allmatches";
	static final String TABLE_PLAYER = "player";
	static final String TABLE_GOAL = "goal";	
	
	static final String C_PLAYERID = "playerID";
	static final String C_GOALS = "goals";	
	static final String C_LGOALS = "lgoals";
	static final String C_CGOALS = "cgoals";
	static final String C_TOTALGOALS = "totalGoals";
	
	static final String C_TLDIV = "tldiv";
	static final String C_TOTALCGOALS = "totalCGoals";
			
	static final String C_POSITION = "position";
	static final String C_MIN = "MIN";
		
	private static final String DATABASE_TBL_LEAGUE_CREATE =
			"create table league (_id integer primary key autoincrement, " +
			C_LEAGUEID + " INTEGER, " +
			C_LEAGUENAME + " TEXT, " +			
			C_CUPID + " INTEGER, " +
			C_CUPNAME + " TEXT, " +			
			C_NODIVISIONS + " INTEGER, " +
			C_NOPLAYED + " INTEGER, " +
			C_SEASONNO + " INTEGER, " +
			C_MAXPLAYERS + " INTEGER, " +
			C_DIVID + " INTEGER, " +
			C_TEAMID + " INTEGER, " +
			C_MYTEAMID + " INTEGER, " +		
			C_MAXCUPROUNDS + " INTEGER, " +
			C_MAXLEAGUERUNS + " INTEGER, " +
			C_MAXDIVID + " INTEGER, " +
			C_MAXMATCH + " INTEGER, " +								
			C_MATCHNO + " INTEGER, " +		
			C_LEAGUETYPE + " INTEGER);";		
	
	private static final String DATABASE_TBL_DIVISION_CREATE =
			"create table division (_id integer primary key autoincrement, " + 
			C_LEAGUEID + " INTEGER, " +
			C_DIVNAME + " TEXT, " +
			C_DIVNAME2 + " TEXT, " +
			C_DIVID + " INTEGER, " +			
			C_MAXRUN + " INTEGER, " +
			C_CURRUN + " INTEGER, " +
			C_TOTALTEAMS + " INTEGER, " +
			C_MATCHPERROUND + " INTEGER, " +
			C_PROMOTENO + " INTEGER, " +
			C_RELEGATENO + " INTEGER, " +		
			C_TEAMS + " TEXT, " +
			C_COMRATING + " INTEGER);";		
	
	private static final String DATABASE_TBL_TEAM_CREATE =
			"create table team (_id integer primary key autoincrement, " + 
			C_LEAGUEID + " INTEGER, " +
			C_DIVID + " INTEGER, " +
			C_TEAMID + " INTEGER, " +
			C_NAME + " TEXT, " +
			C_NAME2 + " TEXT, " +
			C_PLAYERSID + " TEXT, " +
			C_SKILLSRATING + " INTEGER, " +
			C_TEAMCLASS + " INTEGER, " +			
			C_CURPOS + " INTEGER, " +
			C_POSCHANGE + " INTEGER, " +
			C_NOLGELDR + " INTEGER, " +		
			C_DEFEND + " INTEGER, " +
			C_ATTACK + " INTEGER, " +
			C_P + " INTEGER, " +
			C_W + " INTEGER, " +
			C_D + " INTEGER, " +
			C_L + " INTEGER, " +
			C_F + " INTEGER, " +
			C_A + " INTEGER, " +						
			C_HW + " INTEGER, " +
			C_HD + " INTEGER, " +
			C_HL + " INTEGER, " +
			C_HF + " INTEGER, " +
			C_HA + " INTEGER, " +
			C_AW + " INTEGER, " +
			C_AD + " INTEGER, " +
			C_AL + " INTEGER, " +
			C_AF + " INTEGER, " +
			C_AA + " INTEGER, " +
			C_PTS + " INTEGER, " +	
			C_DP + " TEXT, " +
			C_DW + " TEXT, " +
			C_DD + " TEXT, " +
			C_DL + " TEXT, " +
			C_DF + " TEXT, " +
			C_DA + " TEXT, " +			
			C_TOPSCORERID + " TEXT, " +
			C_TOPSCORERGOALS + " INTEGER, " +			
			C_CUPPOS + " TEXT);";	
	
	
	/**
	 * Same layout as team with seasonNo added, so a team can have one row per season. posChange
	 * and the DP to DA text columns are not kept here.
	 */
	private static final String DATABASE_TBL_TEAM_PAST_CREATE =
			"create table teampast (_id integer primary key autoincrement, " + 
			C_LEAGUEID + " INTEGER, " +
			C_SEASONNO + " INTEGER, " +
			C_DIVID + " INTEGER, " +		
			C_TEAMID + " INTEGER, " +
			C_NAME + " TEXT, " +
			C_NAME2 + " TEXT, " +
			C_PLAYERSID + " TEXT, " +
			C_SKILLSRATING + " INTEGER, " +
			C_TEAMCLASS + " INTEGER, " +			
			C_CURPOS + " INTEGER, " +
			C_NOLGELDR + " INTEGER, " +		
			C_DEFEND + " INTEGER, " +
			C_ATTACK + " INTEGER, " +
			C_P + " INTEGER, " +
			C_W + " INTEGER, " +
			C_D + " INTEGER, " +
			C_L + " INTEGER, " +
			C_F + " INTEGER, " +
			C_A + " INTEGER, " +						
			C_HW + " INTEGER, " +
			C_HD + " INTEGER, " +
			C_HL + " INTEGER, " +
			C_HF + " INTEGER, " +
			C_HA + " INTEGER, " +
			C_AW + " INTEGER, " +
			C_AD + " INTEGER, " +
			C_AL + " INTEGER, " +
			C_AF + " INTEGER, " +
			C_AA + " INTEGER, " +
			C_PTS + " INTEGER, " +				
			C_TOPSCORERID + " TEXT, " +
			C_TOPSCORERGOALS + " INTEGER, " +			
			C_CUPPOS + " TEXT);";	
	
	
	private static final String DATABASE_TBL_FIXTURE_CREATE =
			"create table fixture (_id integer primary key autoincrement, " +
			C_LEAGUEID + " INTEGER, " +
			C_DIVID + " INTEGER, " +
			C_SEASONNO + " INTEGER, " + 
			C_RUNNO + " INTEGER, " + 
			C_FIXTUREID + " INTEGER, " + 
			C_TEAM1ID + " INTEGER, " +
			C_TEAM2ID + " INTEGER, " +
			C_SCORE1 + " INTEGER, " +
			C_SCORE2 + " INTEGER, " +			
			C_SCORERS1 + " TEXT, " +
			C_SCORERS2 + " TEXT, " +
			C_STATUS + " INTEGER, " +
			C_TIMESTAMP + " INTEGER); ";
		
	private static final String DATABASE_TBL_FIXTURE_CUP_CREATE =
			"create table fixturecup (_id integer primary key autoincrement, " +
			C_LEAGUEID + " INTEGER, " +
			C_CUPID + " INTEGER, " +
			C_DIV1ID + " INTEGER, " +
			C_DIV2ID + " INTEGER, " +			
			C_SEASONNO + " INTEGER, " + 
			C_ROUNDNO + " INTEGER, " + 
			C_FIXTUREID + " INTEGER, " + 
			C_TEAM1ID + " INTEGER, " +
			C_TEAM2ID + " INTEGER, " +
			C_SCORE1 + " INTEGER, " +
			C_SCORE2 + " INTEGER, " +			
			C_PEN1 + " INTEGER, " +
			C_PEN2 + " INTEGER, " +			
			C_SCORERS1 + " TEXT, " +
			C_SCORERS2 + " TEXT, " +
			C_STATUS + " INTEGER, " +
			C_TIMESTAMP + " INTEGER); ";	
	
	private static final String DATABASE_TBL_ALLMATCH_CREATE =
			"create table allmatches (_id integer primary key autoincrement, " +
			C_LEAGUEID + " INTEGER, " +
			C_SEASONNO + " INTEGER, " +
			C_CUPID + " INTEGER, " +
			C_MATCHNO + " INTEGER, " +
			C_RUNNO + " INTEGER, " +
			C_ISCUP + " INTEGER, " + 
			C_DRAWNSTATUS + " INTEGER); ";	
	
	
	private static final String DATABASE_TBL_CUP_CREATE =
			"create table cup (_id integer primary key autoincrement, " + 
			C_LEAGUEID + " INTEGER, " +
			C_CUPID + " INTEGER, " +
			C_ROUNDNO + " INTEGER, " + 
			C_ROUNDNAME + " TEXT, " + 
			C_TOTALTEAMS + " INTEGER); ";
		
	/**
	 * C_TLDIV plus a digit gives five columns: "tldiv" + "0" becomes tldiv0, and so on up to
	 * tldiv4. Code reading them must build the same names.
	 */
	private static final String DATABASE_TBL_PLAYER_CREATE = 
			"create table player (_id integer primary key autoincrement, " + 
			C_PLAYERID + " INTEGER, " +
			C_LEAGUEID + " INTEGER, " +						
			C_TEAMID + " INTEGER, " +
			C_NAME + " TEXT, " +
			C_NAME2 + " TEXT, " +
			C_SKILLSRATING + " INTEGER, " +
			C_GOALS + " INTEGER, " +
			C_LGOALS + " INTEGER, " +
			C_CGOALS + " INTEGER, " +
			C_TOTALGOALS + " INTEGER, " +
			C_TLDIV + "0 INTEGER, " +
			C_TLDIV + "1 INTEGER, " +
			C_TLDIV + "2 INTEGER, " +
			C_TLDIV + "3 INTEGER, " +
			C_TLDIV + "4 INTEGER, " +
			C_TOTALCGOALS + " INTEGER, " + 			
			C_POSITION + " INTEGER);"; 
	
	private static final String DATABASE_TBL_GOAL_CREATE = 
			"create table goal (_id integer primary key autoincrement, " +
			C_LEAGUEID + " INTEGER, " +
			C_SEASONNO + " INTEGER, " +
			C_ROUNDNO + " INTEGER, " +
			C_FIXTUREID + " INTEGER, " +
			C_TEAMID + " INTEGER, " +
			C_DIVID + " INTEGER, " +
			C_PLAYERID + " INTEGER, " +
			C_ISCUP + " INTEGER, " +	
			C_MIN + " INTEGER);"; 			
	
	//drop commands
	private static final String DATABASE_TBL_LEAGUE_DROP =
			"drop table IF EXISTS league;";
	private static final String DATABASE_TBL_DIVISION_DROP =
			"drop table IF EXISTS division;";
	private static final String DATABASE_TBL_TEAM_DROP =
			"drop table IF EXISTS team;";
	private static final String DATABASE_TBL_TEAM_PAST_DROP =
			"drop table IF EXISTS teampast;";
	private static final String DATABASE_TBL_FIXTURE_DROP =
			"drop table IF EXISTS fixture;";	
	private static final String DATABASE_TBL_FIXTURE_CUP_DROP =
			"drop table IF EXISTS fixturecup;";
	private static final String DATABASE_TBL_ALLMATCH_DROP =
			"drop table IF EXISTS allmatches;";
	private static final String DATABASE_TBL_CUP_DROP =
			"drop table IF EXISTS cup;";
	private static final String DATABASE_TBL_PLAYER_DROP =
			"drop table IF EXISTS player;";
	private static final String DATABASE_TBL_GOAL_DROP =
			"drop table IF EXISTS goal;";
	
	private static final String DATABASE_CREATE =
			"create table team (teamID integer primary key autoincrement, " +
			"name TEXT, name2 TEXT, divID INTEGER, leagueID INTEGER);";

	private static final double AWAY_FACTOR = 0.75;
	private static final double RANGE = 4.2;
	private static final double RANGE_A = 2.8;
	private static final double RANGE_D = 2.2;
	private static final double MATCH_WIN = 1.0;
	private static final double MATCH_DRAW = 0.5;
	private static final double MATCH_LOSS = 0;
	private static final double LAST1ST_WGT = 0.6;
	private static final double LAST2ND_WGT = 0.4;	
	private static final double RESULT_WGT = 0.2;
	private static final double DEFENDER_WGT = 0.2;
	private static final double MIDFIELDER_WGT = 0.2;
	private static final double FORWARD_WGT = 0.4;
	private static final double SCORINGSKILL_FOR = 1.8;
	private static final double SCORINGSKILL_MID = 1.4;
	private static final double SCORINGSKILL_DEF = 1;
	private static final double SCORINGSKILL_GOA = 0.2;
	private static final double SCORINGSKILL_FOR_SUB = 0.7778;
	
	private static final double SCORINGSKILL_MID_SUB = 0.6;
	private static final double SCORINGSKILL_DEF_SUB = 0.3;
	private static final double CUP_DIV_WGT = 7.0;	

	static final String DEBUG_TAG = "DbHelper";

	private final int MAX_SKILLS = 100;
	
	/**
	 * checkDataBase, copyDataBase and openDataBase all join this with "fantasyfootball.db". They
	 * must agree, or the copy and the existence check look at different files.
	 */
	private static String DB_PATH = "/data/data/com.zalrelin.footballleague.english2013/databases/"; 
	static final String DB_NAME = "fantasyfootball.db"; 
		
	public static final String PLAYMATCH_UI_INTENT = "fantasy.football.PLAYMATCH_UI";
		
	public static final String SP_KEY_DB_VER = "db_ver";
	public static int MYDB_VERSION = 1;
	/**
	 * SQLiteOpenHelper compares this number with the version stored in the file. Raising it makes
	 * the helper treat existing files as needing an upgrade.
	 */
	static final int DB_VERSION = 1;
	
	/**
	 * Set in onCreate and again by each method that reads it.
	 */
	public Globals g;
	private SQLiteDatabase myDataBase; 
	
	private final String SEPAR = "|";
	
	/**
	 * Opens the helper on DB_NAME at DB_VERSION, then runs createDataBase and openDataBase before
	 * returning. A failure in either ends construction with a throw, so no caller ever holds a
	 * half-opened helper.
	 */
	public DbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		mContext = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		
		// An IOException is rethrown as an Error, which handlers that catch Exception do not stop.
		try {
			createDataBase(context); 
		} catch (IOException ioe) {
			Log.d(DEBUG_TAG, "Unable to create database");
			throw new Error("Unable to create database");
		}		
		
		// An SQLException is logged and then rethrown unchanged.
		try {
			openDataBase();
		}catch(SQLException sqle){
			 Log.d(DEBUG_TAG, "Unable to open database");  
	         throw sqle;  
	     }
	}

	/**
	 * SQLiteOpenHelper calls this only when the file has no stored version yet, on the first
	 * getWritableDatabase or getReadableDatabase. It creates no tables; those come only from
	 * createDBTables. When the file already exists, onCreate never runs and g stays null.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		this.g = new Globals();
	}
	
	//drops all game tables and creates them again empty
	public void createDBTables() {
		
		//create a writable database
		SQLiteDatabase db = this.getWritableDatabase();
		
		//delete tables
		db.execSQL(DATABASE_TBL_LEAGUE_DROP);
		db.execSQL(DATABASE_TBL_DIVISION_DROP);
		db.execSQL(DATABASE_TBL_TEAM_DROP);
		db.execSQL(DATABASE_TBL_TEAM_PAST_DROP);
		db.execSQL(DATABASE_TBL_FIXTURE_DROP);
		db.execSQL(DATABASE_TBL_FIXTURE_CUP_DROP);
		db.execSQL(DATABASE_TBL_ALLMATCH_DROP);
		db.execSQL(DATABASE_TBL_CUP_DROP);
		db.execSQL(DATABASE_TBL_PLAYER_DROP);
		db.execSQL(DATABASE_TBL_GOAL_DROP);
				
		//create tables
		db.execSQL(DATABASE_TBL_LEAGUE_CREATE);
		// Every drop runs before any create, and the drops use IF EXISTS, so this works both on a
		// fresh file and on one that already holds the tables. All rows in these ten tables are
		// lost each time it runs.
		db.execSQL(DATABASE_TBL_DIVISION_CREATE);
		db.execSQL(DATABASE_TBL_TEAM_CREATE);
		db.execSQL(DATABASE_TBL_TEAM_PAST_CREATE);
		db.execSQL(DATABASE_TBL_FIXTURE_CREATE);
		db.execSQL(DATABASE_TBL_FIXTURE_CUP_CREATE);
		db.execSQL(DATABASE_TBL_ALLMATCH_CREATE);
		db.execSQL(DATABASE_TBL_CUP_CREATE);
		db.execSQL(DATABASE_TBL_PLAYER_CREATE);
		db.execSQL(DATABASE_TBL_GOAL_CREATE);		
	}
	
	/**
	 * Builds the values for a division row. The teams column is not set, so an insert leaves it
	 * NULL and an update leaves its stored value unchanged.
	 */
	public ContentValues putDivisionContentValues (DivisionDBType division){
		ContentValues cv = new ContentValues();
		cv.put(C_LEAGUEID, division._leagueID);
		cv.put(C_DIVID, division._divID);
		cv.put(C_DIVNAME, division._divName);
		cv.put(C_DIVNAME2, division._divName2);
		cv.put(C_MAXRUN, division._maxRun);
		cv.put(C_CURRUN, division._curRun);		
		cv.put(C_TOTALTEAMS, division._totalTeams);
		cv.put(C_MATCHPERROUND, division._matchPerRound);
		cv.put(C_PROMOTENO, division._promoteNo);
		cv.put(C_RELEGATENO, division._relegateNo);
		cv.put(C_COMRATING, division._comRating);
		return cv;
	}
	
	/**
	 * Builds the values for a league row. maxCupRounds, maxLeagueRuns, maxDivID and maxMatch are
	 * not set, so an insert leaves them NULL and an update keeps what is stored.
	 */
	public ContentValues putLeagueContentValues (LeagueDBType league){
		ContentValues cv = new ContentValues();
		cv.put(C_LEAGUEID, league._leagueID);
		cv.put(C_LEAGUENAME, league._leagueName);
		cv.put(C_SEASONNO, league._seasonNo);
		cv.put(C_NODIVISIONS, league._noDivsions);
		cv.put(C_DIVID, league._divID);
		cv.put(C_CUPID, league._cupID);
		cv.put(C_CUPNAME, league._cupName);
		cv.put(C_MAXPLAYERS, league._maxPlayers);
		cv.put(C_NOPLAYED, league._noPlayed);
		cv.put(C_TEAMID, league._teamID);
		cv.put(C_MATCHNO, league._matchNo);
		cv.put(C_MYTEAMID, league._myTeamID);		
		cv.put(C_LEAGUETYPE, league._leagueType);		
		return cv;
	}
	
	/**
	 * Removes every goal row of the league across all seasons, league and cup alike. Any failure
	 * is only logged, so the caller cannot tell whether rows were removed.
	 */
	public void deleteGoals (SQLiteDatabase db, LeagueDBType league) {
		try {
			// The id is bound as text. Because leagueID has INTEGER affinity, SQLite converts the
			// text to a number before comparing, so the match still works.
			db.delete(TABLE_GOAL, C_LEAGUEID + "=?", new String[] {String.valueOf(league._leagueID)});
		}
		catch (Exception e) {
			Log.d(DEBUG_TAG, "deleteGoals delete failed");
		}
	}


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
	    cur.close();
	    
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
		
		c.close();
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
			c.close();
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
			c.close();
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
			c.close();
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
			c.close();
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
			c.close();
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
			c.close();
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
			c.close();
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
		c.close();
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
		c.close();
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
		c.close();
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
		c.close();
		} catch (Exception ex)
		{
			Log.d("DbHelper","Exception for getDivisionInfoByLeagueIDdivID divID "+divID+" " + ex.getMessage());
		}
			
		return division ;
		
	}

	/**
	 * Reads league, division and team rows from the "team", "teampast", "division" and "league" tables
	 * and copies them into TeamDBType objects; the derived values GD and PTS are worked out here
	 * rather than read from the database.
	 */
	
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
			c.close();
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
						
			c.close();
			return team;
		}
		c.close();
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
						
			c.close();
			return team;
		}
		c.close();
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
						
			c.close();
			return teamID;
		}
		c.close();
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
			c.close();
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
			c.close();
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
		c.close();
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
		
		
		c.close();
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
						
			c.close();
			return team;
		}
		c.close();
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

		String name = c.getString(index);
		c.close();
		return name;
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

		String name = c.getString(index);
		c.close();
		return name;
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

		String name2 = c.getString(index);
		c.close();
		return name2;
	}
	


	/**
	 * Helper around a prebuilt database file that is copied from the app's assets into DB_PATH. The
	 * version of that copy is kept in default shared preferences under "db_ver".
	 */
	

	
	
	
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
		c.close();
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
		c.close();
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
		c.close();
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
				cursor.close();
				return id;
			}
		if (cursor != null)
			cursor.close();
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
						throw e;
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


	/**
	 * Builds league fixtures and provides bubble sorts for team and fixture arrays; every sort is
	 * stable because it swaps only on a strict comparison.
	 */

    /**
     * Writes every round of one division's season to the fixture table, but only when the database
     * holds exactly _totalTeams teams for the division; otherwise it only logs.
     */
    public void doFixtures(DivisionDBType DivDBType, LeagueDBType LeagueDBType, Context MyContext, 
			   Random RandomGenerator) {

		int i, j, count;

		Globals globals = new Globals();
		Log.d("DbHelper", "doFixtures for season  " + LeagueDBType._seasonNo + ":" + DivDBType._divName); 

		// Indexed as [round][slot within the round]; team numbers stored in it are positions in
		// Team[], not team IDs.
		MatchType[][] match = new MatchType[DivDBType._maxRun][DivDBType._matchPerRound];
		
		//initial all
		for (i=0; i < DivDBType._maxRun; i++) {
		    for (j=0; j < DivDBType._matchPerRound; j++) {
		        match[i][j] = new MatchType(DivDBType._leagueID, false);
		    }
		}
		
		TeamFixtureType[]	club = new TeamFixtureType[DivDBType._totalTeams];

		//initial all
		for (i=0; i < DivDBType._totalTeams; i++) {
			club[i] = new TeamFixtureType(DivDBType._totalTeams, i);
		}

		int teamsIncluded = 0;
		int copyCount = 0;
	
		teamsIncluded = this.getTeamCount(DivDBType._leagueID,DivDBType._divID);
	
		if (teamsIncluded == DivDBType._totalTeams){

			TeamDBType[] Team = new TeamDBType[DivDBType._totalTeams];
			for (j=0; j < DivDBType._totalTeams; j++) {
				Team[j] = new TeamDBType();
			}
		
			Team =	this.getTeamInfoByDivision(DivDBType._leagueID, DivDBType._divID);
		
			for (i=0; i < DivDBType._totalTeams; i++) {
				// Random keys from 0 to 99 shuffle the order of teams, so positions 0..n-1 in the
				// schedule fall to different clubs each season; ties keep their database order.
				Team[i]._value = RandomGenerator.nextInt(100);
			}
		    
			bubble_sort_team_by_value(Team, DivDBType._totalTeams);

			// Only the first 2*(n-1) rounds are generated, and the rest are copies. With 20 teams,
			// maxRun 38 copies nothing, 57 repeats rounds 0-18 as 38-56, and 76 repeats all 38
			// rounds as 38-75.
			if (DivDBType._maxRun == 3 * (DivDBType._totalTeams - 1)){
				copyCount = 1;
			}else if (DivDBType._maxRun == 4 * (DivDBType._totalTeams - 1)){
				copyCount = 2;
			}else if (DivDBType._maxRun == 2 * (DivDBType._totalTeams - 1)){
				copyCount = 0;
			}
		
			int start, startj, topIndex, bottomIndex, gamesPlayed, nth;

			// played[] holds HOMEPLAYED, AWAYPLAYED, BOTHPLAYED or INVALID (pairing not allowed)
			for (i = 0; i < 2 * (DivDBType._totalTeams - 1); i++) {
				for (j=0; j < DivDBType._totalTeams; j++) {
					club[j].matchFound = false;
			    }//initial all teams with no match found
			
				// At the start of each half, every club's preferred first opponent is reset to its
				// mirror position. With 4 teams that is 0 with 3 and 1 with 2.
				if ( (i % (DivDBType._totalTeams - 1)) == 0){
					start = DivDBType._totalTeams;
				    for (j = 0; j < DivDBType._totalTeams; j++) {
						club[j].lastIndex	= --start;
						club[start].lastIndex	= j;
					}
				}
			
				topIndex = 0;
				bottomIndex = DivDBType._totalTeams - 1;
			
				//loop to complete all matches
				gamesPlayed = 0;
				// Teams are paired from both ends at once: topIndex walks up and bottomIndex walks
				// down, both wrapping, until the round has _matchPerRound games.
				while (gamesPlayed != DivDBType._matchPerRound) {
					if (club[topIndex].matchFound == false) {

						// The search starts from the last opponent and steps down, wrapping. It
						// gives up after _totalTeams tries.
						start = club[topIndex].lastIndex;
						nth = 0;
					
						if (i < DivDBType._totalTeams - 1) {
							for (j = 0; j < DivDBType._totalTeams; j++) {
								if (club[topIndex].played[start] != globals.HOMEPLAYED
									&& club[topIndex].played[start] != globals.AWAYPLAYED
									&& club[topIndex].played[start] != globals.INVALID
									&& club[start].matchFound == false) {
							    	break;
								}
							    
							    nth++;
								if (nth == DivDBType._totalTeams) {
									Log.d("DbHelper", "topIndex not found"); 
							    	break;
							    }
								start--;
								if (start < 0) {
									start += DivDBType._totalTeams;
								}
						    }     

							if (nth != DivDBType._totalTeams) {
								// lastGame alternates the team between home and away in
								// the first half; a team whose last game was away is now at home.
								if(club[topIndex].lastGame == globals.AWAY) {
									club[topIndex].lastGame = globals.HOME;
									match[i][gamesPlayed]._team1 = topIndex;
									match[i][gamesPlayed]._team2 = start;
									club[topIndex].played[start]	= globals.HOMEPLAYED;
									club[start].played[topIndex]	= globals.AWAYPLAYED;
								} else {
									club[topIndex].lastGame = globals.AWAY;
									match[i][gamesPlayed]._team2 = topIndex;
									match[i][gamesPlayed]._team1 = start;
									club[topIndex].played[start] = globals.AWAYPLAYED;
									club[start].played[topIndex] = globals.HOMEPLAYED;
								}
						    
								club[topIndex].lastIndex = start; 
								club[topIndex].matchFound = true; 
								club[start].lastIndex = topIndex;  
								club[start].matchFound = true;
								gamesPlayed++;
							}
						} else if ( i >= DivDBType._totalTeams - 1 && i < (DivDBType._totalTeams - 1) * 2) {
							count = 0;
							while(true) {
								if (club[topIndex].played[start] == globals.BOTHPLAYED
									|| club[topIndex].played[start] == globals.INVALID
									|| club[start].matchFound == true) {
								    count++;
								    if (count == DivDBType._totalTeams) {
										Log.d("DbHelper", "topIndex not found"); 
										break;
								    }
								    start--;
								    if (start < 0) {
										start += DivDBType._totalTeams;
								    }
						    
								} else {
									break;
								}
							}     

							if (count != DivDBType._totalTeams) {
								// A team that hosted the first leg is away in the return leg.
								if(club[topIndex].played[start] == globals.HOMEPLAYED) {
									match[i][gamesPlayed]._team2 = topIndex;
									match[i][gamesPlayed]._team1 = start;
								} else {
									match[i][gamesPlayed]._team1 = topIndex;
									match[i][gamesPlayed]._team2 = start;
								}
						    
								// Marking both legs played stops the pair from meeting a third time
								// in this half.
								club[topIndex].played[start]	= globals.BOTHPLAYED;
								club[start].played[topIndex]	= globals.BOTHPLAYED;
						
								club[topIndex].lastIndex = start; 
								club[topIndex].matchFound = true; 
								club[start].lastIndex = topIndex;  
								club[start].matchFound = true;
								gamesPlayed++;
							} else {
								// no opponent left, stop this round
								break;
							}
						}
					}

					// The top pointer moves on whether or not that team found a match.
					topIndex = (topIndex + 1) % DivDBType._totalTeams;

					if (club[bottomIndex].matchFound == false) {    
						// The bottom search starts two positions below its last opponent,
						// wrapping. This keeps it from trying the same candidate order as the top
						// search.
						startj = club[bottomIndex].lastIndex;
							startj -= 2;
						if (startj < 0) {
							startj += DivDBType._totalTeams;
					    }
					
						nth = 0;
					
						if (i < DivDBType._totalTeams - 1) {
							for (j = 0; j < DivDBType._totalTeams; j++) {
								if (club[bottomIndex].played[startj] != globals.HOMEPLAYED
									&& club[bottomIndex].played[startj] != globals.AWAYPLAYED
									&& club[bottomIndex].played[startj] != globals.INVALID
									&& club[startj].matchFound == false) {
								    break;
								}
							    
							    nth++;
								if (nth == DivDBType._totalTeams) {
									Log.d("DbHelper", "bottomIndex not found"); 
							    	break;
							    }
								startj--;
								if (startj < 0) {
									startj += DivDBType._totalTeams;
								}
						    }     

							if (nth != DivDBType._totalTeams) {
								if(club[bottomIndex].lastGame == globals.AWAY) {
									club[bottomIndex].lastGame = globals.HOME;
									match[i][gamesPlayed]._team1 = bottomIndex;
									match[i][gamesPlayed]._team2 = startj;
									club[bottomIndex].played[startj]	= globals.HOMEPLAYED;
									club[startj].played[bottomIndex]	= globals.AWAYPLAYED;
								} else {
									club[bottomIndex].lastGame = globals.AWAY;
									match[i][gamesPlayed]._team2 = bottomIndex;
									match[i][gamesPlayed]._team1 = startj;
									club[bottomIndex].played[startj] = globals.AWAYPLAYED;
									club[startj].played[bottomIndex] = globals.HOMEPLAYED;
								}
						    
								club[bottomIndex].lastIndex = startj; 
								club[bottomIndex].matchFound = true; 
								club[startj].lastIndex = bottomIndex;  
								club[startj].matchFound = true;
								gamesPlayed++;
							}
						} else if ( i >= DivDBType._totalTeams - 1 && i < (DivDBType._totalTeams - 1) * 2) {
							count = 0;
							while(true) {
								if (club[bottomIndex].played[startj] == globals.BOTHPLAYED
									|| club[bottomIndex].played[startj] == globals.INVALID
									|| club[startj].matchFound == true) {
								    count++;
								    if (count == DivDBType._totalTeams) { 
										Log.d("DbHelper", "bottomIndex not found");
										break;
								    }
								    startj--;
								    if (startj < 0) {
										startj += DivDBType._totalTeams;
								    }
						    
								} else {
									break;
								}
							}     

							if (count != DivDBType._totalTeams) {
								if(club[bottomIndex].played[startj] == globals.HOMEPLAYED) {
									match[i][gamesPlayed]._team2 = bottomIndex;
									match[i][gamesPlayed]._team1 = startj;
								} else {
									match[i][gamesPlayed]._team1 = bottomIndex;
									match[i][gamesPlayed]._team2 = startj;
								}
						    
								club[bottomIndex].played[startj]	= globals.BOTHPLAYED;
								club[startj].played[bottomIndex]	= globals.BOTHPLAYED;
						
								club[bottomIndex].lastIndex = startj; 
								club[bottomIndex].matchFound = true; 
								club[startj].lastIndex = bottomIndex;  
								club[startj].matchFound = true;
								gamesPlayed++;
							} else {
								// no opponent left, stop this round
								break;
							}
						}
					}
					
					bottomIndex--;
					if (bottomIndex < 0) {
						bottomIndex += DivDBType._totalTeams;
				    }
				}
			}

			if (copyCount > 0)
				doCopyCount (DivDBType, copyCount,  Team, match);
			
		    SQLiteDatabase db = this.getWritableDatabase();
		    
		    int teamID1, teamID2;
	
			for (i=0; i < DivDBType._maxRun; i++) {
				// Each round's fixtures are sorted separately before insert, so the fixture
				// numbers j+1 follow home-team name order within the round.
				FixtureDBType[] Fixture = new FixtureDBType[DivDBType._maxRun];
			
				for (j=0; j < DivDBType._matchPerRound; j++) {
					teamID1 = Team[match[i][j]._team1]._teamID;
					teamID2 = Team[match[i][j]._team2]._teamID;
					Fixture[j] = new FixtureDBType(LeagueDBType._leagueID, DivDBType._divID,
								LeagueDBType._seasonNo,(i + 1), (j + 1), 
								teamID1,teamID2, 
								Team[match[i][j]._team1]._name);
				}
				// The sort moves only the team IDs and the home name, so fixtureID and runNo stay
				// with the array slot.
				bubble_sort_fixture(Fixture, DivDBType._matchPerRound);
			
				//insert a round's matches
				for (j = 0; j < DivDBType._matchPerRound; j++) {
			    
					ContentValues cv = new ContentValues();
					cv.put("leagueID", Fixture[j]._leagueID);
					cv.put("divID", Fixture[j]._divID);
					cv.put("seasonNo", Fixture[j]._seasonNo);			
					cv.put("fixtureID", Fixture[j]._fixtureID);
					cv.put("team1ID", Fixture[j]._team1ID);
					cv.put("team2ID", Fixture[j]._team2ID);
					    
					cv.put("runNo", Fixture[j]._runNo);
					cv.put("timestamp", Fixture[j]._timestamp);
					cv.put("score1", Fixture[j]._score1);	
					cv.put("status", Fixture[j]._status);
					cv.put("score2", Fixture[j]._score2);
					cv.put("scorers1", Fixture[j]._scorers1);
					cv.put("scorers2", Fixture[j]._scorers2);
					
					// A failed insert is logged and skipped, and the rest of the round is still
					// written.
					try {
				        db.insert("fixture", null, cv);
				    } catch (Exception e) {
				        Log.d("DbHelper", "Insert Fixture fails for div " + DivDBType._divName);
				        Log.d("DbHelper", Team[match[i][j]._team1]._name + " vs " + Team[match[i][j]._team2]._name); 
				    }
					cv.clear();
				}
			}
	
		}else{
			Log.d("DbHelper", "no of teams Not Matched DB:" + teamsIncluded + "<>"
				+ DivDBType._totalTeams + " leagueID:" + DivDBType._leagueID +
				" divID:" + DivDBType._divID );
		}
	}

	/**
	 * Copies generated rounds into later rounds, with home and away unchanged. copyCount 1 repeats
	 * the first n-1 rounds and 2 repeats all 2*(n-1); rounds are written starting at 2*(n-1), so
	 * match must have at least that many rows plus the copied count.
	 */
	public static void doCopyCount(DivisionDBType DivDBType, int copyCount, TeamDBType[] Team, MatchType[][] match){

		int i,k, offset;
	
		if(copyCount == 1){
			offset = 2 * (DivDBType._totalTeams - 1);
			for(i=0; i < DivDBType._totalTeams - 1; i++) {
				for(k=0; k < DivDBType._matchPerRound; k++) {
					match[i + offset][k]._team1 = match[i][k]._team1;
					match[i + offset][k]._team2 = match[i][k]._team2;
				}
			}
		}else if(copyCount == 2){
			offset = 2 * (DivDBType._totalTeams - 1);
			for(i=0; i < 2 * (DivDBType._totalTeams - 1); i++) {
				for(k=0; k < DivDBType._matchPerRound; k++) {
					match[i + offset][k]._team1 = match[i][k]._team1;
					match[i + offset][k]._team2 = match[i][k]._team2;
				}
			}       
		}
	}

	
	/**
	 * Sorts by _value, largest first. Only _teamID, _value, _name and _divID are swapped; other
	 * fields stay in their slot.
	 */
	public static void bubble_sort_team_by_value (TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._value < team[j]._value) {			
					tmp._teamID	= team[j - 1]._teamID;
					tmp._value	= team[j - 1]._value;
					tmp._name	= team[j -1]._name;
					tmp._divID	= team[j -1]._divID;
			
					team[j - 1]._teamID		= team[j]._teamID;
					team[j - 1]._value		= team[j]._value;
					team[j - 1]._name		= team[j]._name;
					team[j - 1]._divID		= team[j]._divID;
			
					team[j]._teamID			= tmp._teamID;
					team[j]._value			= tmp._value;
					team[j]._name			= tmp._name;
					team[j]._divID			= tmp._divID;
				}
			}
	    }
	}  

	/**
	 * Sorts by _ptsDouble, largest first, with ties broken by ascending name. Every name must be
	 * non-null.
	 */
	public static void bubble_sort_team_by_ptsDouble (TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._ptsDouble < team[j]._ptsDouble)
					|| (team[j - 1]._ptsDouble == team[j]._ptsDouble
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){		
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * League table order: points, then goal difference, then goals for, all descending, then name
	 * ascending.
	 */
	public static void bubble_sort_team_by_pts (TeamDBType[] team, int sz ) {
		int	i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._PTS < team[j]._PTS)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD < team[j]._GD)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F < team[j]._F)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){

					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * Same keys as bubble_sort_team_by_pts, with _P, _W and _D (descending) checked before the
	 * name.
	 */
	public static void bubble_sort_team_by_titles(TeamDBType[] team, int sz ) {
		int i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if ((team[j - 1]._PTS < team[j]._PTS)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD < team[j]._GD)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F < team[j]._F)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P < team[j]._P)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W < team[j]._W)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W == team[j]._W
					&& team[j - 1]._D < team[j]._D)
					|| (team[j - 1]._PTS == team[j]._PTS
					&& team[j - 1]._GD == team[j]._GD
					&& team[j - 1]._F == team[j]._F
					&& team[j - 1]._P == team[j]._P
					&& team[j - 1]._W== team[j]._W
					&& team[j - 1]._D == team[j]._D
					&& team[j - 1]._name.compareTo(team[j]._name) > 0)){
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	/**
	 * Sorts by name, ascending; names must be non-null.
	 */
	public static void bubble_sort_team_by_name (TeamDBType[] team, int sz ) {
		int	i, j;
		TeamDBType tmp = new TeamDBType();
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._name.compareTo(team[j]._name) > 0) {
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
	    }
	}

	public static void bubble_sort_teammin_by_name (TeamMinInfoType[] team, int sz ) {
		int i, j;
		TeamMinInfoType tmp = new TeamMinInfoType();
		
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (team[j - 1]._teamName.compareTo(team[j]._teamName) > 0) {
					tmp.copy(team[j - 1]);
					team[j - 1].copy(team[j]);
					team[j].copy(tmp);
				}
			}
		}
	}

	/**
	 * Fixture[0] must exist even when sz is 0, since it seeds the swap buffer. Sorts the first sz
	 * entries by home-team name, swapping only team IDs and the name.
	 */
	public static void bubble_sort_fixture(FixtureDBType[] Fixture, int sz){
		int i, j;	
		FixtureDBType tmp = new FixtureDBType(Fixture[0]._leagueID, Fixture[0]._divID,
				  Fixture[0]._seasonNo, Fixture[0]._runNo,
				  Fixture[0]._fixtureID, Fixture[0]._team1ID,
				  Fixture[0]._team2ID, Fixture[0]._team1Name);
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (Fixture[j - 1]._team1Name.compareTo(Fixture[j]._team1Name) > 0) {
					tmp._team1ID = Fixture[j - 1]._team1ID;
					tmp._team2ID = Fixture[j - 1]._team2ID;
					tmp._team1Name = Fixture[j - 1]._team1Name;	
				
					Fixture[j - 1]._team1ID = Fixture[j]._team1ID;
					Fixture[j - 1]._team2ID = Fixture[j]._team2ID;
					Fixture[j - 1]._team1Name = Fixture[j]._team1Name;
				
					Fixture[j]._team1ID = tmp._team1ID;
					Fixture[j]._team2ID = tmp._team2ID;
					Fixture[j]._team1Name = tmp._team1Name;				
				}
			}
		}
	}

	/**
	 * Same as bubble_sort_fixture, and the division IDs move with their teams.
	 */
	public static void bubble_sort_fixture_cup(FixtureCupDBType[] Fixture, int sz){
		int i, j;	
		FixtureCupDBType tmp = new FixtureCupDBType(Fixture[0]._leagueID, Fixture[0]._cupID,
				Fixture[0]._seasonNo, Fixture[0]._roundNo,
				Fixture[0]._fixtureID, Fixture[0]._team1ID,
				Fixture[0]._team2ID, Fixture[0]._div1ID,Fixture[0]._div2ID,
				Fixture[0]._team1Name);
	
		for (i = 0; i < sz; i++) {
			for (j = 1; j < (sz - i); j++) {
				if (Fixture[j - 1]._team1Name.compareTo(Fixture[j]._team1Name) > 0) {
					tmp._team1ID = Fixture[j - 1]._team1ID;
					tmp._team2ID = Fixture[j - 1]._team2ID;
					tmp._div1ID = Fixture[j - 1]._div1ID;
					tmp._div2ID = Fixture[j - 1]._div2ID;
					tmp._team1Name = Fixture[j - 1]._team1Name;	
				
					Fixture[j - 1]._team1ID = Fixture[j]._team1ID;
					Fixture[j - 1]._team2ID = Fixture[j]._team2ID;
					Fixture[j - 1]._div1ID = Fixture[j]._div1ID;
					Fixture[j - 1]._div2ID = Fixture[j]._div2ID;
					Fixture[j - 1]._team1Name = Fixture[j]._team1Name;
				
					Fixture[j]._team1ID = tmp._team1ID;
					Fixture[j]._team2ID = tmp._team2ID;
					Fixture[j]._div1ID = tmp._div1ID;
					Fixture[j]._div2ID = tmp._div2ID;
					Fixture[j]._team1Name = tmp._team1Name;				
				}
			}
		}
	}
	


	/**
	 * Sorts the first totalPlayers entries by goals, highest first, with ties ordered by _name
	 * ascending. totalPlayers must not exceed player.length, and _name must be non-null wherever
	 * goals tie, or compareTo throws.
	 */
	public static void bubble_sort_players_by_goals(PlayerDBType[] player, int totalPlayers)
	{
		int i, j;
		PlayerDBType tempPlayer = new PlayerDBType();
		for(i=0; i<totalPlayers; i++) {
			for(j=1; j<(totalPlayers-i); j++) {
				if(player[j-1]._goals < player[j]._goals ||
						(player[j-1]._goals == player[j]._goals && player[j-1]._name.compareTo(player[j]._name) > 0)){
					// Swaps contents through copy() rather than swapping references, so each array
					// slot keeps its object while the data moves between them. The one tempPlayer
					// is reused for every swap.
					tempPlayer.copy(player[j-1]);					
					player[j-1].copy(player[j]);					
					player[j].copy(tempPlayer);	
				}
			} 
		}
	}
	
	/**********************************************************************************************************
	 * 
	 *      
	 *      Fixture
	 * 
	 ***********************************************************************************************************/
	public boolean deleteFixture (int leagueID, int divID, int seasonNo) 
	{
		// Returns false only if delete throws. Matching no rows still returns true.
		boolean ret = true;
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			db.delete("fixture","leagueID=? AND divID=? AND seasonNo=?", new String[] {String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo)});
		}	
		catch (Exception e) {
			Log.d("DbHelper", "doFixture  delete failed");
			ret = false;
		}
		return ret;
	}
	
	public boolean deleteCupFixture (int leagueID, int seasonNo) 
	{
		boolean ret = true;
		SQLiteDatabase db = this.getWritableDatabase();

		try {
			db.delete("fixturecup","leagueID=? AND seasonNo=?", new String[] {String.valueOf(leagueID), String.valueOf(seasonNo)});
		}	
		catch (Exception e) {
			Log.d("DbHelper", "doFixtureCup  delete failed");
			ret = false;
		}
		return ret;
	}

	/**
	 * Fills fixture[0..n-1] with the matching rows and returns n. The caller's array must have
	 * room for every row. On an exception after the count, n is still returned while later slots
	 * keep their old contents. If the query itself throws, 0 is returned.
	 */
	public int getFixture(int leagueID, int divID, int seasonNo, int runNo, FixtureDBType[] fixture) 
	{
		int ret = 0;
		FixtureDBType fix = null;

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo)};
		String [] columns = new String[] {"fixtureID", "team1ID", "team2ID", "score1", "score2", "scorers1", "scorers2", "timestamp", "status", "_id"};
		Cursor c;

		try {
			c = db.query("fixture", columns, "leagueID=? AND divID=? AND seasonNo=? AND runNo=?", params, null, null, null);
			ret = c.getCount();
			// The loop runs on the count taken above and advances the cursor by hand, so each slot
			// i holds the i-th cursor row.
			if (c.moveToFirst()) {
				for (int i=0; i<ret; i++) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fixture[i] = fix;
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
				}
			}
			else {
				Log.d("DbHelper", "No fixture found for divD " + divID + " ");
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		return ret;
	}
	
	public int getFixtureCup(int leagueID, int cupID, int seasonNo, int roundNo, FixtureCupDBType[] fixture) 
	{
		int ret = 0;
		FixtureCupDBType fix = null;

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo)};
		Cursor c;

		try {
			// A null column list selects every column, which is why the cup-only fields div1ID,
			// div2ID, pen1 and pen2 can be read below.
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=?", params, null, null, null);
			ret = c.getCount();
			if (c.moveToFirst()) {
				for (int i=0; i<ret; i++) {
					fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")),
							c.getInt(c.getColumnIndex("div1ID")),
							c.getInt(c.getColumnIndex("div2ID")),
							c.getInt(c.getColumnIndex("pen1")),
							c.getInt(c.getColumnIndex("pen2")));
					fixture[i] = fix;
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
				}
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return ret;
	}
/**********************************************************************************************************
 * 
 *      
 *      FixtureID=1
 * 
 ***********************************************************************************************************/
	public FixtureDBType getFirstFixture(int leagueID, int divID, int seasonNo, int runNo)
	{
		// Fixture 1 stands for its whole round. isFixturePlayed reads only this row.
		final int FIRST_FIXTURE = 1;
		SQLiteDatabase db = getReadableDatabase();
		FixtureDBType fix = new FixtureDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo), String.valueOf(FIRST_FIXTURE)};
		String [] columns = new String[] {"fixtureID", "team1ID", "team2ID", "score1", "score2", "scorers1", "scorers2", "timestamp", "status", "_id"};
		Cursor c;

		try {
			c = db.query("fixture", columns, "leagueID=? AND divID=? AND seasonNo=? AND runNo=? AND fixtureID=?", 
					params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fix._id = c.getLong(c.getColumnIndex("_id"));
			}
			else {
				Log.d("DbHelper", "No First fixture found for divD " + divID + " ");
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		// Never null. When no row matches, or the query fails, the default-constructed object is
		// returned.
		return fix;
	}

	public FixtureCupDBType getFirstFixtureCup(int leagueID, int cupID, int seasonNo, int roundNo)
	{
		final int FIRST_FIXTURE = 1;
		SQLiteDatabase db = getReadableDatabase();
		FixtureCupDBType fix = new FixtureCupDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo), String.valueOf(FIRST_FIXTURE)};
		Cursor c;

		try {
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=? AND fixtureID=?", 
					params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")),
							c.getInt(c.getColumnIndex("div1ID")),
							c.getInt(c.getColumnIndex("div2ID")),
							c.getInt(c.getColumnIndex("pen1")),
							c.getInt(c.getColumnIndex("pen2")));
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
			}
			else {
				Log.d("DbHelper", "No cup fixture found for cupID " + cupID + " Rd:" + roundNo);
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return fix;
	}
	
	public FixtureDBType getFixtureByTeamID(int leagueID, int divID, int seasonNo, int runNo, int teamID)
	{
		FixtureDBType fix = new FixtureDBType();

		SQLiteDatabase db = getReadableDatabase();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(divID), String.valueOf(seasonNo), String.valueOf(runNo), 
				String.valueOf(teamID), String.valueOf(teamID), };
		Cursor c;

		try {
			// Matches the team as either home or away and keeps only the first row. If no row
			// matches, the empty default object is returned.
			c = db.query("fixture", null, "leagueID=? AND divID=? AND seasonNo=? AND runNo=? AND (team1ID=? OR team2ID=?)", params, null, null, null);
			if (c.moveToFirst()) {
					fix = new FixtureDBType(leagueID, divID, seasonNo, runNo,
							c.getInt(c.getColumnIndex("fixtureID")),
							c.getInt(c.getColumnIndex("team1ID")),
							c.getInt(c.getColumnIndex("team2ID")),
							c.getInt(c.getColumnIndex("score1")),
							c.getInt(c.getColumnIndex("score2")),
							c.getString(c.getColumnIndex("scorers1")),
							c.getString(c.getColumnIndex("scorers2")),
							c.getInt(c.getColumnIndex("status")),
							c.getLong(c.getColumnIndex("timestamp")));
					fix._id = c.getLong(c.getColumnIndex("_id"));
					c.moveToNext();
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for fixture query " + e.getMessage());
		}
		return fix;
	}

	public FixtureCupDBType getFixtureCupByTeamID(int leagueID, int cupID, int seasonNo, int roundNo, int teamID)
	{
		SQLiteDatabase db = getReadableDatabase();
		FixtureCupDBType fix = new FixtureCupDBType();
		String [] params = new String[] { String.valueOf(leagueID), String.valueOf(cupID), String.valueOf(seasonNo), String.valueOf(roundNo), 
				String.valueOf(teamID), String.valueOf(teamID), };
		Cursor c;

		try {
			c = db.query("fixturecup", null, "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=? AND (team1ID=? OR team2ID=?)", 
					params, null, null, null);
			if (c.moveToFirst()) {
				fix = new FixtureCupDBType(leagueID, cupID, seasonNo, roundNo,
						c.getInt(c.getColumnIndex("fixtureID")),
						c.getInt(c.getColumnIndex("team1ID")),
						c.getInt(c.getColumnIndex("team2ID")),
						c.getInt(c.getColumnIndex("score1")),
						c.getInt(c.getColumnIndex("score2")),
						c.getString(c.getColumnIndex("scorers1")),
						c.getString(c.getColumnIndex("scorers2")),
						c.getInt(c.getColumnIndex("status")),
						c.getLong(c.getColumnIndex("timestamp")),
						c.getInt(c.getColumnIndex("div1ID")),
						c.getInt(c.getColumnIndex("div2ID")),
						c.getInt(c.getColumnIndex("pen1")),
						c.getInt(c.getColumnIndex("pen2")));
				fix._id = c.getLong(c.getColumnIndex("_id"));
				c.moveToNext();
			}
			else {
				Log.d("DbHelper", "No cup fixture found for cupID " + cupID + " Rd:" + roundNo);
			}
			c.close();
		}
		catch (Exception e) {
			Log.d("DbHelper", "Exception for cup fixture query " + e.getMessage());
		}
		return fix;
	}

	public boolean isFixturePlayed(int leagueID, int divID, int seasonNo, int runNo)
	{
		FixtureDBType fix = new FixtureDBType();
		// Only fixture 1's status is checked, so a round counts as played or unplayed as a whole.
		fix = getFirstFixture(leagueID, divID, seasonNo, runNo);
		Globals globals = new Globals();
		// status 0 means not played
		return ((fix._status != globals.FALSE)  ? true : false);
	}

	public boolean isFixtureCupPlayed(int leagueID, int cupID, int seasonNo, int roundNo)
	{
		FixtureCupDBType fix = new FixtureCupDBType();
		fix = getFirstFixtureCup(leagueID, cupID, seasonNo, roundNo);
		Globals globals = new Globals();
		// status 0 means not played
		return ((fix._status != globals.FALSE)  ? true : false);
	}

	/**
	 * Returns the number of matches, not rows. In the played case with _maxPlayers > 0, playmatch
	 * must hold 2 * totalMatch entries; otherwise it must hold totalMatch. All entries must
	 * already be allocated.
	 */
	public int getFixtureForPlayMatch(LeagueDBType l, int divID, int runNo, PlayMatchType[] playmatch, boolean isPlayed)
	{
		Globals globals = new Globals();
		boolean even = false;
		DivisionDBType div = getDivisionInfoByLeagueIDdivID(l._leagueID, divID);
		// Sized by _matchPerRound, so a round with more stored fixtures than that cannot fit in
		// this array.
		FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];

		for (int i=0; i<div._matchPerRound; i++) {
			fixture[i] = new FixtureDBType();
		}
		int totalMatch = getFixture(l._leagueID, divID, l._seasonNo, runNo, fixture);
		// A count mismatch is only logged. The rest of the method uses totalMatch.
		if (totalMatch != div._matchPerRound) {
			Log.d("DbHelper", "getFixtureForPlayMatch count:" + totalMatch + " <> matchPerRound:" + div._matchPerRound);
		}
		if (totalMatch == 0 ) {
			Log.d("DbHelper", "getFixtureForPlayMatch count is 0");
			return 0;
		}
		int f = 0;
		if (isPlayed == true) {
			if (l._maxPlayers > 0) {
				// Two rows per match: the result, then the scorers
				for (int i=0; i<totalMatch*2; i+=2) {
					playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
					if (fixture[f]._team1ID == l._myTeamID)
						playmatch[i].setHighlight(1);
					if (fixture[f]._team2ID == l._myTeamID)
						playmatch[i].setHighlight(2);
					playmatch[i]._vs = "-";
					playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					playmatch[i]._type = 0;
					playmatch[i]._fixtureID = fixture[f]._fixtureID;
					playmatch[i+1]._fixtureID = fixture[f]._fixtureID;
					// even flips once per match, so the first match is true and both rows of a
					// match share the same shade.
					even = (even == true) ? false : true;
					playmatch[i]._isEven = even;
					// The scorer row carries the same fixtureID and shade so it groups with its
					// result row.
					playmatch[i+1]._isEven = even;
					playmatch[i]._status = true;
					playmatch[i]._scoreHome = Integer.toString(fixture[f]._score1);
					playmatch[i]._scoreAway = Integer.toString(fixture[f]._score2);
					playmatch[i]._timestamp = fixture[f]._timestamp;
					playmatch[i+1]._type = 1;
					playmatch[i+1].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					// These must stay the literal "" because the == "" checks below compare
					// references. That works only because string literals are interned.
					playmatch[i+1]._teamHome = "";
					playmatch[i+1]._teamAway = "";
					playmatch[i+1]._smallerFont = true;
					// Get Goal List
					if (fixture[f]._score1 > 0) {
						GoalDBType[] goal1 = new GoalDBType[fixture[f]._score1];
						goal1 = getGoals(l._leagueID, l._seasonNo, divID, fixture[f]._team1ID, fixture[f]._fixtureID, globals.FALSE, fixture[f]._runNo);
						for (int g=0; g<fixture[f]._score1; g++) {
							// If the team has players, each goal shows _name2 and the minute,
							// otherwise only the minute. Entries are joined by ", ". For example,
							// goals in minutes 12 and 40 give "A 12', B 40'" or "12', 40'".
							if (getPlayerCount(l._leagueID, fixture[f]._team1ID) > 0) {
								PlayerDBType player = new PlayerDBType();
								player = getPlayerInfoByPlayerID(l._leagueID, fixture[f]._team1ID, goal1[g]._playerID);
								if (playmatch[i+1]._teamHome == "")
									playmatch[i+1]._teamHome = player._name2 + " " + goal1[g]._min + "'";
								else
									playmatch[i+1]._teamHome += ", " + player._name2 + " " + goal1[g]._min + "'";
							}
							else {
								if (playmatch[i+1]._teamHome == "")
									playmatch[i+1]._teamHome = goal1[g]._min + "'";
								else
									playmatch[i+1]._teamHome += ", " + goal1[g]._min + "'";
							}
						}
					}
					if (fixture[f]._score2 > 0) {
						GoalDBType[] goal2 = new GoalDBType[fixture[f]._score2];
						goal2 = getGoals(l._leagueID, l._seasonNo, divID, fixture[f]._team2ID, fixture[f]._fixtureID, globals.FALSE, fixture[f]._runNo);
						for (int g=0; g<fixture[f]._score2; g++) {
							if (getPlayerCount(l._leagueID, fixture[f]._team2ID) > 0) {
								PlayerDBType player = new PlayerDBType();
								player = getPlayerInfoByPlayerID(l._leagueID, fixture[f]._team2ID, goal2[g]._playerID);
								if (playmatch[i+1]._teamAway == "")
									playmatch[i+1]._teamAway = player._name2 + " " + goal2[g]._min + "'";
								else
									playmatch[i+1]._teamAway += ", " + player._name2 + " " + goal2[g]._min + "'";
							}
							else {
								if (playmatch[i+1]._teamAway == "")
									playmatch[i+1]._teamAway = goal2[g]._min + "'";
								else
									playmatch[i+1]._teamAway += ", " + goal2[g]._min + "'";
							}
						}
					}
					// The scorer row has no separator and no scores, so only the team-name columns
					// show text.
					playmatch[i+1]._vs = "";
					playmatch[i+1]._status = true;
					playmatch[i+1]._scoreHome = "";
					playmatch[i+1]._scoreAway = "";
					f += 1;
				}
			}
			else {
				for (int i=0; i<totalMatch; i++) {
					playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
					if (fixture[f]._team1ID == l._myTeamID)
						playmatch[i].setHighlight(1);
					if (fixture[f]._team2ID == l._myTeamID)
						playmatch[i].setHighlight(2);
					playmatch[i]._vs = "-";
					playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
					playmatch[i]._type = 0;
					playmatch[i]._fixtureID = fixture[f]._fixtureID;
					even = (even == true) ? false : true;
					playmatch[i]._isEven = even;
					playmatch[i]._status = true;
					playmatch[i]._scoreHome = Integer.toString(fixture[f]._score1);
					playmatch[i]._scoreAway = Integer.toString(fixture[f]._score2);
					playmatch[i]._timestamp = fixture[f]._timestamp;
					f += 1;
				}
			}
		}
		else {
			for (int i=0; i<totalMatch; i++) {
				playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[f]._team1ID);
				playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[f]._team2ID);
				if (fixture[f]._team1ID == l._myTeamID)
					playmatch[i].setHighlight(1);
				if (fixture[f]._team2ID == l._myTeamID)
					playmatch[i].setHighlight(2);
				// Unplayed fixtures use "v" instead of "-", status false and blank scores.
				playmatch[i]._vs = "v";
				playmatch[i].setWidth(0.0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i]._type = 0;
				playmatch[i]._fixtureID = fixture[f]._fixtureID;
				even = (even == true) ? false : true;
				playmatch[i]._isEven = even;
				playmatch[i]._status = false;
				playmatch[i]._scoreHome = "";
				playmatch[i]._scoreAway = "";
				f += 1;
			}
		}
		return totalMatch;
	}
	
	/**
	 * Counts fixtures in the round for which checkET on the home score returns 1.
	 */
	public int countFixtureCupExtraTime(int leagueID, int cupID, int seasonNo, int roundNo, int totalTeams)
	{
		int et = 0;
		// One slot per pairing. For example, 16 teams give 8 slots. An odd totalTeams rounds down,
		// and getFixtureCup needs room for every stored row.
		FixtureCupDBType[] fixture = new FixtureCupDBType[totalTeams/2];
		int totalFixtures = getFixtureCup(leagueID, cupID, seasonNo, roundNo, fixture);
		for (int j=0; j<totalFixtures; j++) {
			if (checkET(fixture[j]._score1) == 1) {
				et += 1;
			}
		}
		
		return et;
	}


	/**
	 * Database helper for the league data. Among other things it builds play-match rows from cup fixtures,
	 * including extra-time, penalty and goal-scorer text.
	 */


	/**
	 * Fills playmatch with display rows for one cup round and returns the number of fixtures read,
	 * not the number of rows written. When isPlayed, each fixture can take up to three rows: the
	 * result, an extra-time or penalty note, and a scorer line. For example, 8 teams give 4
	 * fixtures and need room for up to 12 rows. Unplayed rounds use exactly one row per fixture.
	 */
	public int getFixtureCupForPlayMatch(LeagueDBType l, int cupID, int seasonNo, int roundNo, int totalTeams, PlayMatchType[] playmatch, boolean isPlayed) {
		int leagueID = l._leagueID;
		// Sizes the fixture buffer for a full round. getFixtureCup may report fewer, and a
		// different count is only logged.
		int totgame = totalTeams/2;
		FixtureCupDBType[] fixture = new FixtureCupDBType[totgame];
		for(int i =0;i<totgame;i++) {
			fixture[i] = new FixtureCupDBType();
		}
		
		totgame=getFixtureCup(leagueID, cupID, seasonNo, roundNo, fixture);
		if (totgame!= totalTeams/2) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count:" + totgame + " <> totalTeams/2:" + totalTeams/2);
		}
		if (totgame==0) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count is 0");
			return 0;
		}
		else {
			int i = 0;
			int x = 0;
			boolean bEven = false;
			Globals globals = new Globals();
			if (isPlayed) {

				for(i = 0; i< totgame;i++) {
					playmatch[x]._teamHome = getTeamNameByID(leagueID, fixture[i]._team1ID);
					playmatch[x]._teamAway = getTeamNameByID(leagueID, fixture[i]._team2ID);
					// If both IDs match _myTeamID, the second check runs last, so highlight 2
					// wins.
					if (fixture[i]._team1ID == l._myTeamID) {
						playmatch[x].setHighlight(1);
					}
					if (fixture[i]._team2ID == l._myTeamID) {
						playmatch[x].setHighlight(2);
					}
					playmatch[x]._vs = "-";
					// The column fractions sum to 1.00 (.41 + .06 + .05 + .42 + .06).
					playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
					// Shading flips once per fixture, starting with true for the first. Detail
					// rows below copy the same flag so a fixture and its notes share one band.
					if (bEven) {
						bEven = false;
					}
					else {
						bEven = true;
					}
					playmatch[x]._isEven =bEven;
					playmatch[x]._type = 0; // fixture row
					playmatch[x]._fixtureID = fixture[i]._fixtureID;
					playmatch[x]._status = true;
					// The shown score comes from getETScore, so a match decided after extra time
					// shows its final tally here.
					playmatch[x]._scoreHome = Integer.toString(getETScore(fixture[i]._score1));
					playmatch[x]._scoreAway = Integer.toString(getETScore(fixture[i]._score2));
					playmatch[x]._timestamp = fixture[i]._timestamp;
					
					// Only _score1 is checked for extra time, and only _pen1 for penalties. The
					// note spans the whole row through the single width of 1 in the fifth column.
					if (checkET(fixture[i]._score1)== globals.TRUE) {
						x++;
						playmatch[x]._isEven = bEven;
						playmatch[x]._fixtureID = fixture[i]._fixtureID;
						playmatch[x]._type = 1; // detail row
						playmatch[x]._vs = "";
						playmatch[x]._status = true;
						playmatch[x]._scoreHome = "";
						playmatch[x]._scoreAway = "";
						if (checkPN(fixture[i]._pen1)==globals.TRUE) {
							playmatch[x]._teamAway = "Penalty:" + getPNScore(fixture[i]._pen1) + "-" + getPNScore(fixture[i]._pen2) + ". Level after extra time. Full-time score:" + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
							playmatch[x]._teamHome = "";
							playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
						} else {
							playmatch[x]._teamAway = "After extra time. Full-time score " + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
							playmatch[x]._teamHome = "";
							playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
						}
					}
					
					// The scorer line is added only when the league tracks players and at least
					// one side scored.
					if (l._maxPlayers > 0) {
						if ((getETScore(fixture[i]._score1)>0) || (getETScore(fixture[i]._score2)>0)) {
							x++;
							playmatch[x]._isEven = bEven;
							playmatch[x]._fixtureID = fixture[i]._fixtureID;
							playmatch[x]._type = 1; // detail row
							playmatch[x]._vs = "";
							playmatch[x]._status = true;
							playmatch[x]._scoreHome = "";
							playmatch[x]._scoreAway = "";
							playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
							playmatch[x]._teamHome = "";
							playmatch[x]._teamAway = "";
							playmatch[x]._smallerFont = true;
							
							if (getETScore(fixture[i]._score1)>0) {
								GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score1)];
								// The array allocated above is replaced by the getGoals result.
								// The loop reads one entry per goal in the score, so that result
								// must hold at least that many.
								gd = getGoals(leagueID, seasonNo, 0, fixture[i]._team1ID, fixture[i]._fixtureID, globals.TRUE, fixture[i]._roundNo);
								for (int z=0;z<getETScore(fixture[i]._score1);z++) {
									// Names appear only if the team has players; otherwise only
									// minutes are listed. Two goals give "Name 23', Name 67'" or
									// "23', 67'".
									if (getPlayerCount(leagueID, fixture[i]._team1ID)>0) {
										PlayerDBType player = new PlayerDBType();
										player = getPlayerInfoByPlayerID(leagueID, fixture[i]._team1ID, gd[z]._playerID);
										// The == test works only because _teamHome was just set to
										// the literal "", so the first scorer is written without a
										// leading comma.
										if (playmatch[x]._teamHome == "") {
											playmatch[x]._teamHome = player._name2 + " " + gd[z]._min +"'";
										} else {
											playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + player._name2 + " " + gd[z]._min +"'";
										}
										
									} else {
										if (playmatch[x]._teamHome == "") {
											playmatch[x]._teamHome = gd[z]._min +"'";
										} else {
											playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + gd[z]._min +"'";
										}
									}
								}
							}
							
							if (getETScore(fixture[i]._score2)>0) {
								GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score2)];
								gd = getGoals(leagueID, seasonNo, 0, fixture[i]._team2ID, fixture[i]._fixtureID, globals.TRUE, fixture[i]._roundNo);
								for (int z=0;z<getETScore(fixture[i]._score2);z++) {
									if (getPlayerCount(leagueID, fixture[i]._team2ID)>0) {
										PlayerDBType player = new PlayerDBType();
										player = getPlayerInfoByPlayerID(leagueID, fixture[i]._team2ID, gd[z]._playerID);
										if (playmatch[x]._teamAway == "") {
											playmatch[x]._teamAway = player._name2 + " " + gd[z]._min +"'";
										} else {
											playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + player._name2 + " " + gd[z]._min +"'";
										}
										
									} else {
										if (playmatch[x]._teamAway == "") {
											playmatch[x]._teamAway = gd[z]._min +"'";
										} else {
											playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + gd[z]._min +"'";
										}
									}
								}
							}
							
						}
					}
					// Moves past the last row used by this fixture, whether it used one, two or
					// three rows.
					x++;
					
				}
			
				
			} else {

				
				for(i = 0; i< totgame;i++) {
					playmatch[i]._teamHome = getTeamNameByID(leagueID, fixture[i]._team1ID);
					playmatch[i]._teamAway = getTeamNameByID(leagueID, fixture[i]._team2ID);
				
					if (fixture[i]._team1ID == l._myTeamID) {
						playmatch[i].setHighlight(1);
					}
					if (fixture[i]._team2ID == l._myTeamID) {
						playmatch[i].setHighlight(2);
					}
					// Unplayed rows show "v", leave the scores blank and set no timestamp.
					playmatch[i]._vs = "v";
					playmatch[i].setWidth(0, .41, .06, .05, .42, .06);
					if (bEven) {
						bEven = false;
					}
					else {
						bEven = true;
					}
					playmatch[i]._isEven = bEven;
					playmatch[i]._type = 0; // fixture row
					playmatch[i]._fixtureID = fixture[i]._fixtureID;
					playmatch[i]._status = false;
					playmatch[i]._scoreHome = "";
					playmatch[i]._scoreAway = "";
				}
			}
			
			// Returns the fixture count, even if detail rows pushed x higher.
			return totgame;
		}

	}
	
	/**
	 * Always builds the played layout for a past season. It returns x, the number of rows written,
	 * which can be up to three per fixture. playmatch must be sized for that.
	 */
	public int getPastSeasonFixtureCupForPlayMatch(LeagueDBType l, int cupID, int seasonNo, int roundNo, int totalTeams, PlayMatchType[] playmatch) {
		int totgame = totalTeams/2;
		FixtureCupDBType[] fixture = new FixtureCupDBType[totgame];
		for(int i =0;i<totgame;i++) {
			fixture[i] = new FixtureCupDBType();
		}
		
		totgame=getFixtureCup(l._leagueID, cupID, seasonNo, roundNo, fixture);
		if (totgame!= totalTeams/2) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count:" + totgame + " <> totalTeams/2:" + totalTeams/2);
		}
		if (totgame==0) {
			Log.d("DbHelper", "getFixtureCupForPlayMatch count is 0");
			return 0;
		}
		else {
			int i = 0;
			int x = 0;
			boolean bEven = false;
			Globals globals = new Globals();
			
			for(i = 0; i< totgame;i++) {
				playmatch[x]._teamHome = getTeamNameByID(l._leagueID, fixture[i]._team1ID);
				playmatch[x]._teamAway = getTeamNameByID(l._leagueID, fixture[i]._team2ID);
				if (fixture[i]._team1ID == l._myTeamID) {
					playmatch[x].setHighlight(1);
				}
				if (fixture[i]._team2ID == l._myTeamID) {
					playmatch[x].setHighlight(2);
				}
				playmatch[x]._vs = "-";
				playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
				if (bEven) {
					bEven = false;
				}
				else {
					bEven = true;
				}
				playmatch[x]._isEven =bEven;
				playmatch[x]._type = 0; // fixture row
				playmatch[x]._fixtureID = fixture[i]._fixtureID;
				
				playmatch[x]._status = true;
				playmatch[x]._scoreHome = Integer.toString(getETScore(fixture[i]._score1));
				playmatch[x]._scoreAway = Integer.toString(getETScore(fixture[i]._score2));
				playmatch[x]._timestamp = fixture[i]._timestamp;
				
				// As with current-season rows, only _score1 decides the extra-time note and only
				// _pen1 decides the penalty wording.
				if (checkET(fixture[i]._score1)== globals.TRUE) {
					x++;
					playmatch[x]._isEven = bEven;
					playmatch[x]._fixtureID = fixture[i]._fixtureID;
					playmatch[x]._type = 1; // detail row
					playmatch[x]._vs = "";
					playmatch[x]._status = true;
					playmatch[x]._scoreHome = "";
					playmatch[x]._scoreAway = "";
					if (checkPN(fixture[i]._pen1)==globals.TRUE) {
						playmatch[x]._teamAway = "Penalty:" + getPNScore(fixture[i]._pen1) + "-" + getPNScore(fixture[i]._pen2) + ". Level after extra time. Full-time score:" + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
						playmatch[x]._teamHome = "";
						playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
					} else {
						playmatch[x]._teamAway = "After extra time. Full-time score " + getFTScore(fixture[i]._score1) + "-" + getFTScore(fixture[i]._score2) +".";
						playmatch[x]._teamHome = "";
						playmatch[x].setWidth(0, 0, 0, 0, 1, 0);
					}
				}
				
				if (l._maxPlayers > 0) {
					if ((getETScore(fixture[i]._score1)>0) || (getETScore(fixture[i]._score2)>0)) {
						x++;
						playmatch[x]._isEven = bEven;
						playmatch[x]._fixtureID = fixture[i]._fixtureID;
						playmatch[x]._type = 1; // detail row
						playmatch[x]._vs = "";
						playmatch[x]._status = true;
						playmatch[x]._scoreHome = "";
						playmatch[x]._scoreAway = "";
						playmatch[x].setWidth(0, .41, .06, .05, .42, .06);
						playmatch[x]._teamHome = "";
						playmatch[x]._teamAway = "";
						playmatch[x]._smallerFont = true;
						
						if (getETScore(fixture[i]._score1)>0) {
							// getGoals replaces this array, and the loop indexes it once per goal
							// in the score.
							GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score1)];
							playmatch[x]._isEven = bEven;
							gd = getGoals(l._leagueID, seasonNo, 0, fixture[i]._team1ID, fixture[i]._fixtureID, globals.TRUE, fixture[i]._roundNo);
							for (int z=0;z<getETScore(fixture[i]._score1);z++) {
								if (getPlayerCount(l._leagueID, fixture[i]._team1ID)>0) {
									PlayerDBType player = new PlayerDBType();
									player = getPlayerInfoByPlayerID(l._leagueID, fixture[i]._team1ID, gd[z]._playerID);
									// Relies on the literal "" set above, so the first scorer gets
									// no leading comma.
									if (playmatch[x]._teamHome == "") {
										playmatch[x]._teamHome = player._name2 + " " + gd[z]._min +"'";
									} else {
										playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + player._name2 + " " + gd[z]._min +"'";
									}
									
								} else {
									if (playmatch[x]._teamHome == "") {
										playmatch[x]._teamHome = gd[z]._min +"'";
									} else {
										playmatch[x]._teamHome = playmatch[x]._teamHome + ", " + gd[z]._min +"'";
									}
								}
							}
						}
						
						if (getETScore(fixture[i]._score2)>0) {
							GoalDBType[] gd = new GoalDBType[getETScore(fixture[i]._score2)];
							playmatch[x]._isEven = bEven;
							gd = getGoals(l._leagueID, seasonNo, 0, fixture[i]._team2ID, fixture[i]._fixtureID, globals.TRUE, fixture[i]._roundNo);
							for (int z=0;z<getETScore(fixture[i]._score2);z++) {
								if (getPlayerCount(l._leagueID, fixture[i]._team2ID)>0) {
									PlayerDBType player = new PlayerDBType();
									player = getPlayerInfoByPlayerID(l._leagueID, fixture[i]._team2ID, gd[z]._playerID);
									if (playmatch[x]._teamAway == "") {
										playmatch[x]._teamAway = player._name2 + " " + gd[z]._min +"'";
									} else {
										playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + player._name2 + " " + gd[z]._min +"'";
									}
									
								} else {
									if (playmatch[x]._teamAway == "") {
										playmatch[x]._teamAway = gd[z]._min +"'";
									} else {
										playmatch[x]._teamAway = playmatch[x]._teamAway + ", " + gd[z]._min +"'";
									}
								}
							}
						}
						
					}
				}
				x++;
				
			}
			// Unlike getFixtureCupForPlayMatch, this returns the row count, so callers can iterate
			// over exactly the rows filled.
			return x;
		}
	}


	
	/**
	 * This fills playmatch with two rows per fixture of a played round and returns the fixture
	 * count. The caller must supply at least 2*count preallocated entries.
	 */
	public int getPastSeasonFixtureForPlayMatch(LeagueDBType l, int divID, int seasonNo, int runNo, PlayMatchType[] playmatch){
		Globals				globals = new Globals();
		
		
		DivisionDBType		div = getDivisionInfoByLeagueIDdivID(l._leagueID, divID);
		
		FixtureDBType[]		fixture 	= new FixtureDBType[div._matchPerRound];

		for (int i = 0; i < div._matchPerRound; i++) {
			fixture[i] = new FixtureDBType();
		}
		
		// A count different from _matchPerRound is only logged. The rows are still built for the
		// fixtures that were returned.
		int count = getFixture(l._leagueID, divID, seasonNo, runNo, fixture);
		if(count != div._matchPerRound){
			Log.d("DbHelper", "getPastSeasonFixtureForPlayMatch count:" + count + " <> matchPerRound:" + div._matchPerRound);
		}
		if(count == 0){
			Log.d("DbHelper", "getPastSeasonFixtureForPlayMatch count is 0");
		} else {
		
			int					fix_index = 0;
			boolean				newPlayMatchItem = false;
						
			// Each fixture fills two rows: a header row with the score and a row listing the scorers
			for(int i = 0; i < count*2; i+=2) {
				playmatch[i]._teamHome = getTeamNameByID(l._leagueID, fixture[fix_index]._team1ID);
				playmatch[i]._teamAway = getTeamNameByID(l._leagueID, fixture[fix_index]._team2ID);
				
				// Highlight 1 marks my team at home and 2 marks it away. Otherwise the value is
				// left as it was.
				if(fixture[fix_index]._team1ID == l._myTeamID){
					playmatch[i].setHighlight(1);
				} else if(fixture[fix_index]._team2ID == l._myTeamID) {
					playmatch[i].setHighlight(2);
				} 
				
				playmatch[i]._vs = "-";
				playmatch[i].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i]._type = 0;
				playmatch[i]._fixtureID = fixture[fix_index]._fixtureID;
				playmatch[i+1]._fixtureID = fixture[fix_index]._fixtureID;
				
				if(newPlayMatchItem){
					newPlayMatchItem = false;
				} else {
					newPlayMatchItem = true;
				}
				

				// Both rows of a fixture share one value, which alternates per fixture starting
				// with true, so shading groups the score row with its scorer row.
				playmatch[i]._isEven = newPlayMatchItem;
				playmatch[i+1]._isEven = newPlayMatchItem;
				
				playmatch[i]._status = true;
				playmatch[i]._scoreHome = Integer.toString(fixture[fix_index]._score1);
				playmatch[i]._scoreAway = Integer.toString(fixture[fix_index]._score2);
					
				playmatch[i]._timestamp = fixture[fix_index]._timestamp;
				
				playmatch[i+1]._type = 1;
				playmatch[i+1].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				
				playmatch[i+1]._type = 1;
				playmatch[i+1].setWidth(0, 0.41, 0.06, 0.05, 0.42, 0.06);
				playmatch[i+1]._teamHome = "";
				playmatch[i+1]._teamAway = "";
				playmatch[i+1]._smallerFont = true;
			
				GoalDBType[]		goal;
				
				if(fixture[fix_index]._score1 > 0){
					goal = new GoalDBType[fixture[fix_index]._score1];
					// The loop below reads _score1 entries, so getGoals must return at least that
					// many goals.
					goal = getGoals(l._leagueID, seasonNo, divID, fixture[fix_index]._team1ID, fixture[fix_index]._fixtureID, globals.FALSE, fixture[fix_index]._runNo);
					
					for(int z = 0; z <fixture[fix_index]._score1; z++) {
						// When the team has no players, only the goal minutes are listed.
						if(getPlayerCount(l._leagueID, fixture[fix_index]._team1ID) > 0){
							PlayerDBType		player = new PlayerDBType();
							player = getPlayerInfoByPlayerID(l._leagueID, fixture[fix_index]._team1ID, goal[z]._playerID);
							if(playmatch[i+1]._teamHome == ""){
								playmatch[i+1]._teamHome = player._name2 + " " + goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamHome = playmatch[i+1]._teamHome + ", " + player._name2 + " " + goal[z]._min + "'"; 
							}
						} else {
							if(playmatch[i+1]._teamHome == ""){
								playmatch[i+1]._teamHome = goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamHome = playmatch[i+1]._teamHome + ", " + goal[z]._min + "'"; 
							}
						}
						
					}
				}
				
				if(fixture[fix_index]._score2 > 0){
					goal = new GoalDBType[fixture[fix_index]._score2];
					
					goal = getGoals(l._leagueID, seasonNo, divID, fixture[fix_index]._team2ID, fixture[fix_index]._fixtureID, globals.FALSE, fixture[fix_index]._runNo);
					
					for(int z = 0; z <fixture[fix_index]._score2; z++) {
						if(getPlayerCount(l._leagueID, fixture[fix_index]._team2ID) > 0){
							PlayerDBType		player = new PlayerDBType();
							player = getPlayerInfoByPlayerID(l._leagueID, fixture[fix_index]._team2ID, goal[z]._playerID);
							
							if(playmatch[i+1]._teamAway == ""){
								playmatch[i+1]._teamAway = player._name2 + " " + goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamAway = playmatch[i+1]._teamAway + ", " + player._name2 + " " + goal[z]._min + "'"; 
							}
						} else {
							if(playmatch[i+1]._teamAway == ""){
								playmatch[i+1]._teamAway = goal[z]._min + "'";
							} else {
								playmatch[i+1]._teamAway = playmatch[i+1]._teamAway + ", " + goal[z]._min + "'"; 
							}
						}
						
					}
				}
				
				
				playmatch[i+1]._vs = "";
				
				playmatch[i+1]._status = true;
				playmatch[i+1]._scoreHome = "";
				playmatch[i+1]._scoreAway = "";
					
				fix_index++;
			}
		}
		
		return count;
	}
	
	public void playMatch(final LeagueDBType gleague, Context context, final Random randomGenerator, Handler mHandler){
		Globals				globals = new Globals();
		Message 			msg;
		Bundle				bundle;
		String				message;
		boolean 			bSuccess;
		boolean				bSuccessLeague = false;
		
		
		// A _leagueID of 0 means no league is loaded, and nothing is simulated.
		if(gleague._leagueID != 0) {			
			msg = mHandler.obtainMessage(1);
			bundle = new Bundle();
			message = "Wait for matches to be completed before pressing other buttons.";
			bundle.putString("toast", message);
			msg.setData(bundle);
	        mHandler.sendMessage(msg);
	        
	        SQLiteDatabase db = this.getWritableDatabase();
				
			ContentValues cv = new ContentValues();
			
			DivisionDBType[]	divisions	= new DivisionDBType[gleague._noDivsions];
				
			for(int i = 0; i < gleague._noDivsions; i++) {
				divisions[i] = new DivisionDBType();
			}
			
			// This loop relies on the returned array holding at least _noDivsions entries.
			divisions = getDivisionInfoByLeagueID(gleague._leagueID);
			
			for(int a = 0; a < gleague._noDivsions; a++){
				bSuccess = false;
					// A division whose curRun has passed _maxRun has finished its season and is
					// skipped.
					if(divisions[a]._curRun <= divisions[a]._maxRun) {
						int matchPerRound = divisions[a]._matchPerRound;
						
						msg = mHandler.obtainMessage(1);
						bundle = new Bundle();
						message = "Simulating " + divisions[a]._divName + "\nmatches...";
						bundle.putString("toast", message);
						msg.setData(bundle);
				        mHandler.sendMessage(msg);
						
						FixtureDBType[]		fixture 	= new FixtureDBType[matchPerRound];
						
						for (int i = 0; i < matchPerRound; i++) {
							fixture[i] = new FixtureDBType();
						}

						int count = getFixture(gleague._leagueID, divisions[a]._divID, gleague._seasonNo, divisions[a]._curRun, fixture);

						for (int i = 0; i < count; i++) {
							TeamDBType		teamHome = new TeamDBType();
							TeamDBType		teamAway = new TeamDBType();
							
							teamHome = getTeamInfoByID(gleague._leagueID, divisions[a]._divID, fixture[i]._team1ID);
							teamAway = getTeamInfoByID(gleague._leagueID,divisions[a]._divID, fixture[i]._team2ID);
							
							// Only unplayed fixtures are simulated. TRUE is written with
							// the scores, so a second call for the same round only logs.
							if(fixture[i]._status == globals.FALSE){
								fixture[i]._status = globals.TRUE;
								
								fixture[i]._timestamp = System.currentTimeMillis();
								
								double tem;
								double tem1;
								double tem2;
								double tem3;
								
								double lastresult1 = 0.50;				// 0 = loss, 0.50 draw, 1.0 = win
								double lastresult2 = 0.50; 
								double awayLastResult1;
								double awayLastResult2;
								double result1 = 0;
								double result2 = 0;
								
								double temcen1 = 0.75;
								double temcen2 = 0.75;
								
								tem = randomGenerator.nextFloat();
								tem1 = randomGenerator.nextFloat();
								tem2 = randomGenerator.nextFloat()*temcen1;
								tem3 = randomGenerator.nextFloat();
								
								// FindLastResults reads gleague._matchNo, which is only
								// incremented after every division has been played, so it looks
								// back from the round being simulated.
								double[]	lastResults = FindLastResults(gleague, divisions[a], teamHome);
								lastresult1 = lastResults[0];
								lastresult2 = lastResults[1];
								
								// For example, with _skillsRating 80, _attack 70, tem and tem1 at
								// 1, and tem2 and tem3 at 0: 3.36 + 1.568 = 4.928, which gives 4
								// goals after truncation.
								result1 = teamHome._skillsRating*4.2/100.0*tem + teamHome._attack*teamHome._skillsRating*2.8/10000.0*tem1 - teamAway._defend*teamAway._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*lastresult1+0.4*lastresult2);
								
								result1 = ChelseaHack(teamAway._name, result1);
								
								if(result1 < 0) {
									result1 = 0;
								}
								//end Home
							
								tem = randomGenerator.nextFloat()*temcen2;
								tem1 = randomGenerator.nextFloat()*temcen2;
								tem2 = randomGenerator.nextFloat();
								tem3 = randomGenerator.nextFloat()*temcen2;
								
								if(ChelseaHack2(teamAway._name)) {
									tem = tem*1.14;
									tem1 = tem1*1.15;
									tem3 = tem3*1.15;
								}
								
								lastResults = FindLastResults(gleague, divisions[a], teamAway);
								awayLastResult1 = lastResults[0];
								awayLastResult2 = lastResults[1];
								
								result2 = teamAway._skillsRating*4.2/100.0*tem + teamAway._attack*teamAway._skillsRating*2.8/10000.0*tem1 - teamHome._defend*teamHome._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*awayLastResult1+0.4*awayLastResult2);
								
								result2 = ChelseaHack(teamHome._name, result2); 
								
								if(result2 < 0) {
									result2 = 0;
								}
								
								// Result goes against the team classes: simulate both scores again
								boolean corrected = false;
								
								// Only one rerun happens, and it uses the damped factors for both
								// sides. The new scores may still go against the team classes and
								// may be negative until the clamp further down.
								if((teamHome._teamClass > teamAway._teamClass) && (result1 < result2)){
									corrected = true;
								} else if((teamHome._teamClass < teamAway._teamClass) && (result1 > result2)){
									corrected = true;
								}
								
								if(corrected){
									tem = randomGenerator.nextFloat()*temcen2; 
									tem1 = randomGenerator.nextFloat()*temcen2;
									tem2 = randomGenerator.nextFloat();
									tem3 = randomGenerator.nextFloat()*temcen2; 
									
									result1 = teamHome._skillsRating*4.2/100.0*tem + teamHome._attack*teamHome._skillsRating*2.8/10000.0*tem1 - teamAway._defend*teamAway._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*lastresult1+0.4*lastresult2); 
									
									
									tem = randomGenerator.nextFloat()*temcen2; 
									tem1 = randomGenerator.nextFloat()*temcen2;
									tem2 = randomGenerator.nextFloat();
									tem3 = randomGenerator.nextFloat()*temcen2;
									
									result2 = teamAway._skillsRating*4.2/100.0*tem + teamAway._attack*teamAway._skillsRating*2.8/10000.0*tem1 - teamHome._defend*teamHome._skillsRating*2.2/10000.0*tem2 + 2.5*tem3*(0.6*awayLastResult1+0.4*awayLastResult2);
									
								}
								
								boolean bDraw = false;
								int drawnumber = 0;
								drawnumber = randomGenerator.nextInt(100);
								
								// drawnumber is 0 to 99, so a division with _comRating 50 checks
								// for a draw on 40 of 100 matches. A _comRating of 125 or more
								// checks every match.
								if(drawnumber < (int)(divisions[a]._comRating*0.8)) {
									tem = result1 + result2;
									
									if(result1 > result2) {
										tem1 = result1;
									} else {
										tem1 = result2;
									}
									// A draw is flagged when the larger score is under 80% of the
									// total. For 2.0 and 1.0 the share is 2/3, about 0.67, so it
									// is flagged. When both are 0 the ratio is 0/0, which is NaN,
									// and NaN < 0.8 is false, so nothing is flagged.
									if((tem1/tem) < 0.8) {
										bDraw = true;
									}
								}
								
								if(bDraw) {
									result1 = result2;
								} else {
									switch(a) {
									case 0:
										// This applies to the division at index 0 only.
										// nextInt(10) > 4 holds on 5 of 10 draws, and only big
										// home margins are cut. Away wins and divisions at index 2
										// and 3 keep their scores.
										if(randomGenerator.nextInt(10) > 4 && (result1 - result2) > 4.2) {
											
											result1 = result1 - 1;
											
											if((result1 + result2) > 5.2) {
												// Moving result2 into result1 keeps the margin but
												// lowers the total. For example, 7.0 v 1.5 becomes
												// 6.0 v 1.5 after the first cut, and 4.5 v 0 after
												// this one.
												result1 = result1 - result2;
												result2 = 0;
											}
										}
										
										break;
									case 1:
										
										if((result1 - result2) > 5.2) {
											
											result1 = result1 - 1;
											
											if((result1 + result2) > 6.2) {
												result1 = result1 - result2;
												result2 = 0;
											}
										}
										
										break;
									case 2:
										
										break;
									case 3:
										
										break;
									}
									
								}
								
								// This clamp must run after the rerun and the margin cuts, because
								// both can leave a score below zero.
								if(result1 < 0) {
									result1 = 0;
								}
								if(result2 < 0) {
									result2 = 0;
								}
								// Casting truncates, so 2.9 becomes 2 goals.
								fixture[i]._score1 = (int)result1;
								fixture[i]._score2 = (int)result2;
								
								bSuccess = true;
								bSuccessLeague = true;
								
								cv.clear();
				
								cv.put("timestamp", fixture[i]._timestamp);
								cv.put("score1", fixture[i]._score1);
								cv.put("score2", fixture[i]._score2);
								
								cv.put("status", fixture[i]._status);
								
								// A failed update is only logged. updateTeamResults and setScorers
								// still use the in-memory scores.
								try {
									db.update("fixture", cv, "_id=?",  new String[] {String.valueOf(fixture[i]._id)});	
								} catch(Exception e) {
									Log.d("DbHelper", "Update Fixture fails for div " + divisions[a]._divName + " Fix:"+ fixture[i]._id);
								}
								
								//Update team results
								updateTeamResults(gleague, divisions[a], fixture[i]);
								if(gleague._maxPlayers > 0){
									setScorers(gleague, divisions[a], fixture[i],randomGenerator, 90, a);
								}
								
								
							}	else {
								Log.d("DbHelper", "Error Rd"+divisions[a]._curRun +" of "+divisions[a]._divName+" has been played");
							}
							
						}
						
						// curRun advances only if at least one fixture of this division was
						// simulated in this call.
						if(bSuccess){
							
							divisions[a]._curRun++;
							
							cv.clear();
							cv.put("curRun", divisions[a]._curRun);
							db.update("division", cv, "leagueID=? AND divID=?",  new String[] {String.valueOf(divisions[a]._leagueID), String.valueOf(divisions[a]._divID)});
							
							updateTeamCurPos(divisions[a]); 
							
							// curRun equal to _maxRun + 1 means the final round has just been
							// played. The champion message is sent only for the division
							// gleague._divID names.
							if(((divisions[a]._curRun) == divisions[a]._maxRun + 1) && (gleague._divID == divisions[a]._divID)) {
								TeamDBType		winner = getTeamInfoByDivisionByCurPos(gleague._leagueID, divisions[a]._divID, 1); //getting the champion
								msg = mHandler.obtainMessage(1);
								bundle = new Bundle();
								
								if((gleague._teamID) == winner._teamID) {
									message = "Congratulations! Your team " + winner._name + " are the "+ divisions[a]._divName+ " Champions!";
									bundle.putString("toast", message);
									msg.setData(bundle);
							        mHandler.sendMessage(msg);
								} else {
									message = divisions[a]._divName + " has been completed.\n The champions are " + winner._name + ".";
									bundle.putString("toast", message);
									msg.setData(bundle);
							        mHandler.sendMessage(msg);
								}
								
							}
							if(divisions[a]._curRun  == (divisions[a]._maxRun + 1)) { 
								addTeamPastResults(gleague, divisions[a]);
							}
						}
						
					} else {
						Log.d("DbHelper", "playMatch Season is Over!");
						
					}
			}
			
			// _matchNo rises once per call, however many divisions played. The next match is then
			// looked up so that the first round of a cup is drawn before it is played.
			if(bSuccessLeague) {
					
				gleague._matchNo = gleague._matchNo + 1;
				cv.clear();
				cv.put("matchNo", gleague._matchNo);
				db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(gleague._leagueID)});
				
				AllMatchType		match = new AllMatchType();
				match = getAllMatchInfoByMatchNo(gleague._leagueID, gleague._seasonNo, gleague._cupID, gleague._matchNo);
				
				if(match._isCup == 1 && match._runNo == 1 && match._drawnStatus == 0){
					doFixturesCup(gleague, match, randomGenerator);
				}
			}
		} else {
			Log.d("DbHelper", "playMatch no League Found!");
		}	
	}
	
	public void updateLeagueInfo(LeagueDBType gleague){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("divID", gleague._divID);
		cv.put("teamID", gleague._teamID);
		db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(gleague._leagueID)});	
	}

	public void updateLeagueInfoMyTeamID(int myTeamID, int leagueID){
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("myTeamID", myTeamID);
		db.update("league", cv, "leagueID=?",  new String[] {String.valueOf(leagueID)});
	}
	
	/**
	 * This returns the team's result in the previous round and in the round before it, as 0, 0.5
	 * or 1. Either value stays 0.5 when it is match 1, when the match is a cup match, or when the
	 * team has no fixture in that round.
	 */
	public double[] FindLastResults(LeagueDBType l, DivisionDBType div, TeamDBType team) {
		double				result[] = {0.50,0.50};										// 0 = loss, 0.5 = draw, 1.0 = win
		if(l._matchNo != 1) {
			AllMatchType		match = getAllMatchInfoByMatchNo(l._leagueID, l._seasonNo, l._cupID, l._matchNo);
			if(match._isCup != 1) {
				int 			fixCount = 0;
				int				score1;
				int				score2;
				int				curRun = match._runNo;
				int 			ls1stRun = 0;
				int				ls2ndRun = 0;
						
				FixtureDBType[]	fixture = new FixtureDBType[div._matchPerRound];
				for(int i = 0; i < div._matchPerRound; i++){
					fixture[i] = new FixtureDBType();
				}
				
				ls1stRun = curRun-1;

				fixCount = getFixture(l._leagueID, div._divID, l._seasonNo, ls1stRun, fixture);

				// Only the first fixture that involves the team is used.
				for(int j = 0; j < fixCount; j++){
					int team1ID = fixture[j]._team1ID;
					int team2ID = fixture[j]._team2ID;
					score1 = fixture[j]._score1;
					score2 = fixture[j]._score2;
					
					if(((team1ID == team._teamID) && (score1 > score2)) || ((team2ID == team._teamID) && (score2 > score1))) {
						result[0] = 1.0;	
						break;
					} else if(((team1ID == team._teamID) && (score1 == score2)) || ((team2ID == team._teamID) && (score1 == score2))) {
						result[0] = 0.5;	
						break;
					}else if(((team1ID == team._teamID) && (score2 > score1)) || ((team2ID == team._teamID) && (score1 > score2))) {
						result[0] = 0;	
						break;
					}
				}
				
				// When the previous round is round 1, there is no earlier round to read.
				if(ls1stRun == 1) {
					return result;
				} else {
					
					ls2ndRun = ls1stRun-1;

					fixCount = getFixture(l._leagueID, div._divID, l._seasonNo, ls2ndRun, fixture);

					for(int j = 0; j < fixCount; j++){
						int team1ID = fixture[j]._team1ID;
						int team2ID = fixture[j]._team2ID;
						score1 = fixture[j]._score1;
						score2 = fixture[j]._score2;
						
						if(((team1ID == team._teamID) && (score1 > score2)) || ((team2ID == team._teamID) && (score2 > score1))) {
							result[1] = 1.0;	
							return result;
						} else if(((team1ID == team._teamID) && (score1 == score2)) || ((team2ID == team._teamID) && (score1 == score2))) {
							result[1] = 0.5;	
							return result;
						}else if(((team1ID == team._teamID) && (score2 > score1)) || ((team2ID == team._teamID) && (score1 > score2))) {
							result[1] = 0;	
							return result;
						}
					}
					
					return result;
				}
			}
		}
		return result;
	}

	/**
	 * Match statistics computed from stored fixtures. Every scan over a division stops at its latest
	 * played round: `_curRun` if that round is played, otherwise `_curRun - 1`.
	 */

	/**
	 * Returns how many consecutive rounds, counting back from the latest played one, match
	 * `processType` for `teamID`. It returns 0 when `_curRun` is 1 or less, or when the latest
	 * fixture already breaks the streak.
	 */
	public int FindCurrentConsecutive(LeagueDBType l, int processType, DivisionDBType div, int teamID) {		
		int	n, score1, score2;
		int bNo = 0;
		
		// Streak types:
		//        Wins                 0
		//        Draws                1
		//        Losses               2
		//        Losses or Draws      3
		//        Wins or Losses       4
		//        Wins or Draws        5
		//        Not Scoring          6
		//        Not Conceding        7
		
		if (div._curRun > 1) {
			boolean exists = false;
			FixtureDBType fixture = new FixtureDBType();
			int	teams_1, teams_2;
			// The current round may not be played yet, so the walk starts one round earlier in
			// that case.
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
			// Count backwards from the latest played round until the streak breaks
			while (n != 0) {
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, n, teamID);
				// A round with no fixture for this team is skipped without ending the streak. For
				// example, wins in rounds 5 and 3 with no game in round 4 count as 2.
				if (fixture._fixtureID != 0) {
					teams_1 = fixture._team1ID;
					teams_2 = fixture._team2ID;
					score1 = fixture._score1;
					score2 = fixture._score2;
					switch (processType) {
				    case Globals.CONS_WIN: //Wins
				        // `teamID` may be either side, so each condition checks the home and away
				        // positions separately.
				        if (!((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1)))
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_DRAW: //Draws
				        // Draws and "Wins or Losses" need no side check, because the fixture was
				        // fetched by `teamID`.
				        if (score1 != score2)
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_DEFEAT: //Losses
				        if (!((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1)))
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_NOWIN: //Losses or Draws
				        if (!((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1) || (score1 == score2)))
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_NODRAW: //Wins or Losses
				        if (score1 == score2)
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_NODEFEAT: //Wins or Draws
				        if (!((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1) || (score1 == score2)))
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_NOGOALSFOR: //Not Scoring
				        if (!((teams_1 == teamID && score1 == 0) || (teams_2 == teamID && score2 == 0)))
				            return bNo;
				        bNo++;
				        break;
				    case Globals.CONS_NOGOALSAGT: //Not Conceding
				        if (!((teams_1 == teamID && score2 == 0) || (teams_2 == teamID && score1 == 0)))
				            return bNo;
				        bNo++;
				        break;
				    // An unknown `processType` never increments and never returns early, so the
				    // walk reaches round 0 and the method returns 0.
				    default:
				        break;
					}
				}
		    	n = n - 1;
		    }
		}
		return bNo;
	}
		
	/**
	 * Finds the longest run this season that matches `searchType` for `teamID`, walking from the
	 * latest played round back to round 1. The returned `ConsecutiveType` has `_no` 0 when nothing
	 * matches or `_curRun` is 1 or less.
	 */
	public ConsecutiveType FindMostConsecutive(LeagueDBType l, int searchType, int processType, int recNo, DivisionDBType div, int teamID) {
		ConsecutiveType	OldCons = new ConsecutiveType();
		ConsecutiveType NewCons = new ConsecutiveType();

		g = new Globals();
		
		int	n, lastmatch;
		// Streak types:
		//        Wins                 0
		//        Draws                1
		//        Losses               2
		//        Losses or Draws      3
		//        Wins or Losses       4
		//        Wins or Draws        5
		//        Not Scoring          6
		//        Not Conceding        7
		
		if (div._curRun > 1) {
			int	score1, score2;
			int	teams_1, teams_2;
			
			FixtureDBType fixture = new FixtureDBType();
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
			// A streak is ongoing only if it includes this latest played round.
			lastmatch = n;
		    while (n != 0) {
		        fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, n, teamID);
		        // As in `FindCurrentConsecutive`, rounds without a fixture for the team are
		        // skipped and do not end the run.
		        if (fixture._fixtureID != 0) {
			        teams_1 = fixture._team1ID;
			        teams_2 = fixture._team2ID;
			        score1 = fixture._score1;
			        score2 = fixture._score2;
			        
			        switch (searchType) {
					case Globals.CONS_WIN: //Wins
						if ((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        // The walk goes backwards, so `_end` is fixed by the first (latest)
	                        // match of a run, and `_start` moves earlier with each further match.
	                        // For example, wins in rounds 9, 8 and 7 give end 9, start 7, no 3.
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        // The comparison is strict, so between two runs of equal length the
	                        // later one, found first, is kept.
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start == 0)
	                            OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        // A non-matching round resets the current run so counting can restart
	                        // further back.
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_DRAW: //Draws
						if (score1 == score2) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start == 0)
	                            OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_DEFEAT: //Losses
						if ((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_NOWIN: //Losses or Draws
						if ((teams_1 == teamID && score1 < score2) || (teams_2 == teamID && score2 < score1) || (score1 == score2)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_NODRAW: //Wins or Losses
						if (score1 != score2) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = true;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_NODEFEAT: //Wins or Draws
						if ((teams_1 == teamID && score1 > score2) || (teams_2 == teamID && score2 > score1) || (score1 == score2)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_NOGOALSFOR: //Not Scoring
						if ((teams_1 == teamID && score1 ==  0) || (teams_2 == teamID && score2 == 0)) {                    
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					case Globals.CONS_NOGOALSAGT: //Not Conceding
						if ((teams_1 == teamID && score2 ==  0) || (teams_2 == teamID && score1 == 0)) {
	                        if (n == lastmatch)
	                            OldCons._bOngoing  = true;
	                        if (OldCons._end ==  0)
	                            OldCons._end = n;
	                        OldCons._start = n;
	                        OldCons._no++;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
					    }
	                    else {
	                        if (n == lastmatch)
	                            OldCons._bOngoing = false;
	                        if (OldCons._start ==  0)
	                        	OldCons._start = n;
	                        if (OldCons._no > NewCons._no) {
	                            NewCons.copy(OldCons);
	                        }
	                        OldCons._no = 0;
	                        OldCons._start = 0;
	                        OldCons._end = 0;
	                        OldCons._bOngoing = false;
	                    }
					    break;
					default:
					    break;
					}
		        }
		        n--;
		    }
		}
		return NewCons;
	}	
		
	/**
	 * Builds a 10 by 10 table of result counts for one division, indexed by [score1][score2]. For
	 * example, a 2-1 result adds 1 to `freqScore[2][1]`. Each side's score must lie from 0 to 9.
	 */
	public int[][] FindFreqScore(LeagueDBType l, int searchType, int recNo, DivisionDBType div) {
		int n;
		int score1,score2;
		int[][] freqScore = new int[10][10];
		
		if (div._curRun > 1) {
			// `getFixture` fills this array for one round and returns how many entries it set. The
			// array is sized to the division's matches per round and reused for every round.
			FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
		        	score2 = fixture[i]._score2;
		        	freqScore[score1][score2]++;
		        }
	        }
		}
		return freqScore;
	}

	/**
	 * The same table, summed over the first `_noDivsions` entries of `div`.
	 */
	public int[][] FindFreqScore(LeagueDBType l, int searchType, int recNo, DivisionDBType[] div) {
		int n;
		int score1, score2;
		int[][] freqScore = new int[10][10];
		
		// Only the first division's round number decides whether anything is counted. After that,
		// each division uses its own `_curRun`.
		if (div[0]._curRun > 1) {
			FixtureDBType[] fixture;
			boolean exists = false;
			for (int k = 0; k < l._noDivsions; k++) {
				fixture = new FixtureDBType[div[k]._matchPerRound];
				exists = isFixturePlayed(l._leagueID, div[k]._divID, l._seasonNo, div[k]._curRun);
				if (exists) {
					n = div[k]._curRun;
				}
				else {
					n = div[k]._curRun - 1;
				}
		        for (int j = 1; j <= n; j++) {
			        int count = getFixture(l._leagueID, div[k]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
			        	score2 = fixture[i]._score2;
			        	freqScore[score1][score2]++;
			        }
		        }
			}
		}
		return freqScore;
	}
		
	/**
	 * Returns every fixture in the division whose winning margin equals the largest margin this
	 * season, so ties all appear. For example, results 3-0, 1-4 and 2-2 give margin 3 and return
	 * 3-0 and 1-4.
	 */
	public FixtureDBType[] FindBiggestWin(LeagueDBType l, int searchType, int recNo, DivisionDBType div) {
		FixtureDBType[] ret;
		int	num = 0;		
		int n,diff,odiff = 0;
		int omaxgoals = 0;

		if (div._curRun > 1) {
			FixtureDBType[] fixture = new FixtureDBType[div._matchPerRound];
			int	score1, score2, maxgoals;
			boolean exists = false;
			exists = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			if (exists) {
				n = div._curRun;
			}
			else {
				n = div._curRun - 1;
			}
	        // Pass one finds the largest absolute margin among decisive results. Draws only affect
	        // `omaxgoals`.
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > omaxgoals))) {
							odiff = diff;
						}
					}
		        	if (maxgoals > omaxgoals) {
						omaxgoals = maxgoals;
					}
		        }
	        }
			
	        // Pass two counts the fixtures with that margin so the result array can be sized
	        // exactly. Pass three must use the same filter, or `k` would not fill `ret` exactly.
	        for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if (Math.abs(diff) == Math.abs(odiff))
							num++;
					}
		        }
	        }			
		
	        // If every result was a draw, `odiff` stays 0 and no fixture passes the `score1 !=
	        // score2` test, so the array is empty.
	        ret = new FixtureDBType[num];
			for (int i = 0; i < num; i++) {
				ret[i] = new FixtureDBType();
			}

	        int k = 0;
			for (int j = 1; j <= n; j++) {
		        int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
		        for (int i = 0; i < count; i++) {
		        	score1 = fixture[i]._score1;
					score2 = fixture[i]._score2;
					maxgoals = score1 + score2;
					if (score1 != score2) {
						diff = score1 - score2;
						if (Math.abs(diff) == Math.abs(odiff)) {
		                   ret[k].copy(fixture[i]); 
		                   k++;
						}
					}
		        }
			}
		}
		else {
			// When no rounds are scanned, a single blank fixture is returned instead of an empty
			// array.
			ret = new FixtureDBType[1];
			ret[0] = new FixtureDBType();
		}
		
		return ret;
	}

	public FixtureDBType[] FindBiggestWin(LeagueDBType l, int searchType, int recNo, DivisionDBType[] div) {
		FixtureDBType[] ret;
		int[]	max;
		int	score1, score2, diff, maxgoals;
		int	num = 0;		
		int	odiff = 0;
		int	omaxgoals = 0;
		int	k;
		boolean exists = false;

		// Each division's last played round is stored in `max[d]`, so passes two and three scan
		// the same rounds as pass one.
		max = new int[l._noDivsions];
		
		if (div[0]._curRun > 1) {
	        for (int d = 0; d < l._noDivsions; d++) {
	        	FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
	    		exists = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
	    		if (exists) {
	    			max[d] = div[d]._curRun;
	    		}
	    		else {
	    			max[d] = div[d]._curRun - 1;
	    		}
	            for (int j = 1; j <= max[d]; j++) {
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > omaxgoals))) {
								odiff = diff;
							}
						}
			        	if (maxgoals > omaxgoals) {
							omaxgoals = maxgoals;
						}
			        }
	            }
	        }

	        for (int d = 0; d < l._noDivsions; d++) {
	        	for (int j = 1; j <= max[d]; j++) {
	        		FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if (Math.abs(diff) == Math.abs(odiff))
								num++;
						}
			        }
		        }
	        }
	        
	        ret = new FixtureDBType[num];
			for (int i = 0; i < num; i++) {
				ret[i] = new FixtureDBType();
			}

	        k = 0;
			for (int d = 0; d < l._noDivsions; d++) {
	        	FixtureDBType[] fixture = new FixtureDBType[div[d]._matchPerRound];
				for (int j = 1; j <= max[d]; j++) {
			        int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
			        for (int i = 0; i < count; i++) {
			        	score1 = fixture[i]._score1;
						score2 = fixture[i]._score2;
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							if (Math.abs(diff) == Math.abs(odiff)) {
								ret[k].copy(fixture[i]); 
								Log.d("DbHelper","Next " + num + " Score:" + score1 + ":" + score2 + " ID:" + fixture[i]._team1ID);
								k++;
							}
						}
			        }
				}
			}
			
		}
		else {
			ret = new FixtureDBType[1];
			ret[0] = new FixtureDBType();
		}
		
		return ret;
	}
	
	/**
	 * Returns the single cup fixture with the largest margin over all played rounds, scored with
	 * `getETScore`. It returns a blank fixture if no round qualifies.
	 */
	public FixtureCupDBType FindBiggestWinCup(LeagueDBType l) {
		g = new Globals();
		FixtureCupDBType ret;
		int	score1, score2, maxgoals;
		int count,diff,odiff = 0;		
		int maxgoals2 = 0;
		int	k;
		
		ret = new FixtureCupDBType();

		for (int i = 1; i <= l._maxCupRounds; i++) {
	    	CupDBType cup = getCupInfoByRoundNo(l._leagueID, l._cupID, i);
	    	// A round holds `_totalTeams / 2` ties. For example, 16 teams give 8 fixtures.
	    	count = cup._totalTeams / 2;
	    	// The array is pre-filled with blank fixtures, so a round with no stored fixtures
	    	// leaves `_fixtureID` at 0 and is skipped below.
	    	FixtureCupDBType[] fixturecup = new FixtureCupDBType[count];
	    	for (int j = 0; j < count; j++) {
				fixturecup[j] = new FixtureCupDBType();
			}
			count = getFixtureCup(l._leagueID, l._cupID, l._seasonNo, i, fixturecup);
			// Only the first fixture's ID and status are checked to decide whether to scan the
			// whole round.
			if (fixturecup[0]._fixtureID != 0) { 
				// Only rounds whose status marks them as played
				if (fixturecup[0]._status == g.TRUE) {
					for (k = 0; k < count; k++) {
						score1 = getETScore(fixturecup[k]._score1);
						score2 = getETScore(fixturecup[k]._score2);
						maxgoals = score1 + score2;
						if (score1 != score2) {
							diff = score1 - score2;
							// A fixture replaces the current best on a strictly larger margin, or
							// on an equal margin with more goals than the highest total seen so
							// far in any scanned fixture. Otherwise the earlier fixture is kept.
							if ((Math.abs(diff) > Math.abs(odiff)) || ((Math.abs(diff) == Math.abs(odiff)) && (maxgoals > maxgoals2))) {
								ret.copy(fixturecup[k]);
								odiff = diff; 
							}
						}
						if (maxgoals > maxgoals2) {
							maxgoals2 = maxgoals;
						}
					}
				}
			}
		}
		return ret;
	}
	
	/**
	 * Reads the fixture of the last cup round (`_maxCupRounds`) for the given season. It returns a
	 * blank `FixtureCupDBType` when there is no such row or the query fails.
	 */
	public FixtureCupDBType FindCupWinner(LeagueDBType l, int seasonNo) {
		FixtureCupDBType fixturecup = new FixtureCupDBType();
		
		int	roundNo = l._maxCupRounds;
		
		SQLiteDatabase db = this.getReadableDatabase();
	    
	    String selectQuery = "fixturecup";
	    String selection = "leagueID=? AND cupID=? AND seasonNo=? AND roundNo=?";
	    String [] selectionArgs = {String.valueOf(l._leagueID),String.valueOf(l._cupID),String.valueOf(seasonNo),String.valueOf(roundNo)};
	    	
	    // Read from DB
	    try {
	    	Cursor c = db.query(selectQuery, null, selection, selectionArgs, null, null, null);
		    // Only the first matching row is read.
		    if (c.moveToFirst()) {
				fixturecup = new FixtureCupDBType(l._leagueID, l._cupID, seasonNo, roundNo, 
						c.getInt(c.getColumnIndex("fixtureID")),
						c.getInt(c.getColumnIndex("team1ID")),
						c.getInt(c.getColumnIndex("team2ID")),
						c.getInt(c.getColumnIndex("score1")),
						c.getInt(c.getColumnIndex("score2")),
						c.getString(c.getColumnIndex("scorers1")),
						c.getString(c.getColumnIndex("scorers2")),
						c.getInt(c.getColumnIndex("status")),
						c.getLong(c.getColumnIndex("timestamp")),
						c.getInt(c.getColumnIndex("div1ID")),
						c.getInt(c.getColumnIndex("div2ID")),
						c.getInt(c.getColumnIndex("pen1")),
						c.getInt(c.getColumnIndex("pen2")));
				fixturecup._id = c.getLong(c.getColumnIndex("_id"));
		    }
		    c.close();
		} catch (Exception ex) {
	    	// The exception is logged and not rethrown, so callers get the fixture built up to
	    	// that point, usually a blank one.
	    	Log.d("DbHelper","Exception for cup fixture query " + ex.getMessage());
	    }
		return fixturecup;
	}	


	
	// Returns the ID of the team that won the cup in the given season, or 0 if there is no finished final
	public int FindCupWinnerTeamID(LeagueDBType l, int seasonNo)
	{
		int teamID = 0;

		FixtureCupDBType fixturecup = new FixtureCupDBType();
		fixturecup = FindCupWinner(l, seasonNo);
		
		g = new Globals();
		
		// A zero fixture ID means no final was found for this season.
		if(fixturecup._fixtureID != 0)
		{
			// Only status 1 counts as a finished final; any other status leaves the result at 0.
			if(fixturecup._status == g.TRUE)	
			{
				// When checkPN reports penalties on the first side, the shoot-out decides the
				// winner and the extra-time score is not looked at.
				if(checkPN(fixturecup._pen1) == g.TRUE){
					int scorePA = getPNScore(fixturecup._pen1);
					int scorePB = getPNScore(fixturecup._pen2);
					// A level shoot-out score goes to team 2, as does a level extra-time score in
					// the branch below.
					if(scorePA > scorePB){
						teamID = fixturecup._team1ID;
					}
					else{
						teamID = fixturecup._team2ID;
					}
				}
				else{
					int scoreA = getETScore(fixturecup._score1);
					int scoreB = getETScore(fixturecup._score2);
					if(scoreA > scoreB){
						teamID = fixturecup._team1ID;
					}
					else{
						teamID = fixturecup._team2ID;
					}
				}
			}
		}
		
		return teamID;
	}
	
	/** 
	 * Finds out the match with the highest score in the current division. If there is
	 * a match or several match with the same amount of goals(highest amount) then an array of the match types
	 * is returned, if there is no match the array will contain one match record with the
	 * ID value set as 0.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param recNo - not used
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Type FixtureDBType array containing all the matchs that came first equal on goals
	 */
	public FixtureDBType[] FindHighestScoring(LeagueDBType l, int processType, int recNo, DivisionDBType div){
		FixtureDBType[] fixture;
		FixtureDBType[] ret;
		// omaxgoals starts at 0, so if every match looked at ended 0-0, all of them are returned.
		int k, num = 0, omaxgoals = 0;
		int maxgoals;
		int max; 
		boolean isPlayed;
			
		// Before round 2 (_curRun of 1 or less) no search is done and the one-record default array
		// is returned.
		if(div._curRun > 1)
		{
			// One buffer sized for a single round is reused by every getFixture call, and count
			// says how many of its entries the current round filled.
			fixture = new FixtureDBType[div._matchPerRound];
			
			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
			
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
			
			// Three passes follow over the same rounds: find the top goal total, count the matches
			// that reach it, then copy them. All three use the same max, so the count equals the
			// number of copies and k never runs past num. E.g. rounds with 3-2, 4-1 and 2-2 give
			// omaxgoals 5 and num 2.
			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals > omaxgoals){
						omaxgoals = maxgoals;
					}
				}
			}

			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals == omaxgoals){
						num++;
					}
				}
			}
			
			ret = new FixtureDBType[num];
			for(k=0; k<num; k++){
				ret[k] = new FixtureDBType();
			}

			k=0;
			for(int j = 1; j <= max; j ++)
			{
				int count = getFixture(l._leagueID, div._divID, l._seasonNo, j, fixture);
				for(int i=0; i<count; i++){				
 					int s1 = fixture[i]._score1;
					int s2 = fixture[i]._score2;
					maxgoals = (s1 + s2);
					if(maxgoals == omaxgoals){
						// ret[k] gets a copy rather than a reference to fixture[i], because the
						// buffer is refilled by the next getFixture call.
						ret[k].copy(fixture[i]);
						k++;
					}

				}
			}
			
			return ret;
		}

		else{
			ret = new FixtureDBType[1]; 
			ret[0] = new FixtureDBType();		
			
			return ret;
		}
	}
	
	/** 
	 * Finds out the match with the highest score in all divisions. If there is
	 * a match or several match with the same amount of goals(highest amount) then an array of the match types
	 * is returned, if there is no match the array will contain one match record with the
	 * ID value set as 0.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param recNo - not used
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Type FixtureDBType array containing all the matchs that came first equal on goals
	 */
	public FixtureDBType[] FindHighestScoring(LeagueDBType l, int processType, int recNo, DivisionDBType[] div){
		FixtureDBType[] fixture;
		FixtureDBType[] ret;
		int d, i, j, k, num = 0, omaxgoals = 0;
		int maxgoals;
		// max keeps each division's last round so the counting and copying passes walk exactly the
		// rounds the first pass did.
		int[] max = new int[l._noDivsions]; 
		boolean isPlayed;
				
			
		// Only div[0]._curRun decides whether any division is searched.
		if(div[0]._curRun > 1)
		{
			// omaxgoals is shared across divisions, so the result holds the top goal total of the
			// whole league, possibly from several divisions.
			for(d = 0; d < l._noDivsions; d++){
			
				fixture = new FixtureDBType[div[d]._matchPerRound];
				
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
				
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max[d] = div[d]._curRun; 
				}
				else{
					max[d] = div[d]._curRun - 1; 
				}
				
				for(j = 1; j <= max[d]; j ++)
				{
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals > omaxgoals){
							omaxgoals = maxgoals;
						}
					}
				}
			}

			for(d = 0; d < l._noDivsions; d++){
				for(j = 1; j <= max[d]; j ++)
				{
					// The buffer is sized from each division's own _matchPerRound.
					fixture = new FixtureDBType[div[d]._matchPerRound];
					
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals == omaxgoals){
							num++;
						}
					}
				}
			}
			
			ret = new FixtureDBType[num];
			for(k=0; k<num; k++){
				ret[k] = new FixtureDBType();
			}

			k=0;
			for(d = 0; d < l._noDivsions; d++){
				fixture = new FixtureDBType[div[d]._matchPerRound];
				for(j = 1; j <= max[d]; j ++)
				{
					int count = getFixture(l._leagueID, div[d]._divID, l._seasonNo, j, fixture);
					for(i=0; i<count; i++){				
	 					int s1 = fixture[i]._score1;
						int s2 = fixture[i]._score2;
						maxgoals = (s1 + s2);
						if(maxgoals == omaxgoals){
							ret[k].copy(fixture[i]);
							k++;
						}

					}
				}
			}
			
			return ret;
		}

		else{
			ret = new FixtureDBType[1]; 
			ret[0] = new FixtureDBType();		
			
			return ret;
		}
	}
	
	/** 
	 * Counts the draws a given team had in the current season for a given division.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - 0: Find O-O draws, 1: Find non O-O draws
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Number of draws of the requested kind this team had
	 */
	public int FindScoringDraws(LeagueDBType l, int processType, int scoring, DivisionDBType div, int teamID){
		FixtureDBType fixture;
		int sd = 0;	
		int k;
		boolean isPlayed;
		int max;
				
		sd = 0;
							
		if(div._curRun > 1)
		{
			fixture = new FixtureDBType();

			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
	
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
	
			for(k = 1; k <= max; k ++)
			{
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, k, teamID);

				// A zero fixture ID means the team has no fixture in round k, and that round is
				// skipped.
				if(fixture._fixtureID != 0)
				{
					int s1 = fixture._score1;
					int s2 = fixture._score2;
					
					// Scoring values other than 0 and 1 count nothing, so 0 is returned. E.g.
					// results 0-0, 1-1 and 2-1 give 1 for scoring 0 and 1 for scoring 1.
					switch(scoring){
					case 0:
						if(s1 == s2){
							// Only 0-0 draws
							if(s1 == 0){
								sd++;
							}
						}
						break;
					case 1:
						if(s1 == s2){
							// All scoring draws one to one draws and higher
							if(s1 != 0){
								sd++;
							}
						}
					}
				}

			}
		}

		return sd;
	}
	
	/** 
	 * Counts the draws a given team had in the current season over all divisions.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - 0: Find O-O draws, 1: Find non O-O draws
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Number of draws of the requested kind this team had
	 */
	public int FindScoringDraws(LeagueDBType l, int processType, int scoring, DivisionDBType[] div, int teamID){
		FixtureDBType fixture;
		int sd = 0;	
		boolean isPlayed;
		int max;
		int d, k;		
		sd = 0;
							
		// Only div[0]._curRun decides whether any division is counted.
		if(div[0]._curRun > 1)
		{
			// sd is not reset per division, so the total covers every division in which the team
			// has fixtures.
			for(d = 0; d < l._noDivsions; d++)
			{
				fixture = new FixtureDBType();
	
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
		
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max = div[d]._curRun; 
				}
				else{
					max = div[d]._curRun - 1; 
				}
		
				for(k = 1; k <= max; k ++)
				{
					fixture = getFixtureByTeamID(l._leagueID, div[d]._divID, l._seasonNo, k, teamID);
	
					if(fixture._fixtureID != 0)
					{
						int s1 = fixture._score1;
						int s2 = fixture._score2;
						
						switch(scoring){
						case 0:
							if(s1 == s2){
								// Only 0-0 draws
								if(s1 == 0){
									sd++;
								}
							}
							break;
						case 1:
							if(s1 == s2){
								// All scoring draws one to one draws and higher
								if(s1 != 0){
									sd++;
								}
							}
						}
					}

				}
			}
		}

		return sd;
	}
	
	/** 
	 * Counts the clean sheets a given team had in the current season for a given division.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - not used
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @return Number of clean sheets this team had
	 */
	public int FindCleanSheets(LeagueDBType l, int processType, int scoring, DivisionDBType div, int teamID){
		FixtureDBType fixture;
		int cs = 0;	
		int k;
		boolean isPlayed;
		int max;
				
		cs = 0;
							
		if(div._curRun > 1)
		{
			fixture = new FixtureDBType();

			isPlayed = isFixturePlayed(l._leagueID, div._divID, l._seasonNo, div._curRun);
	
			// If the current round has not been played yet, only look at the rounds before it
			if(isPlayed){
				max = div._curRun; 
			}
			else{
				max = div._curRun - 1; 
			}
	
			for(k = 1; k <= max; k ++)
			{
				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, k, teamID);

				if(fixture._fixtureID != 0)
				{
					int t1ID = fixture._team1ID;
					int t2ID = fixture._team2ID;
					int s1 = fixture._score1;
					int s2 = fixture._score2;
					
					// The team keeps a clean sheet when the other side scored 0: as team 2 that is
					// score1, as team 1 it is score2. A 2-0 home win counts, and a 0-0 counts for
					// both sides.
					if((t2ID == teamID && s1 == 0) || 
						(t1ID == teamID && s2 == 0)){
						cs++;
					}
				}

			}
		}

		return cs;
	}
	
	/** 
	 * Counts the clean sheets a given team had in the current season over all divisions.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param processType - not used
	 * @param scoring - not used
	 * @param div - Type DivisionDBType Array: Contains the information on all the current divisions
	 * @return Number of clean sheets this team had
	 */
	public int FindCleanSheets(LeagueDBType l, int processType, int scoring, DivisionDBType[] div, int teamID){
		FixtureDBType fixture;
		int cs = 0;	
		boolean isPlayed;
		int max;
		int d, k;
				
		cs = 0;
							
		if(div[0]._curRun > 1)
		{
			for(d = 0; d < l._noDivsions; d++){

				fixture = new FixtureDBType();
	
				isPlayed = isFixturePlayed(l._leagueID, div[d]._divID, l._seasonNo, div[d]._curRun);
		
				// If the current round has not been played yet, only look at the rounds before it
				if(isPlayed){
					max = div[d]._curRun; 
				}
				else{
					max = div[d]._curRun - 1; 
				}
		
				for(k = 1; k <= max; k ++)
				{
					fixture = getFixtureByTeamID(l._leagueID, div[d]._divID, l._seasonNo, k, teamID);
	
					if(fixture._fixtureID != 0)
					{
						int t1ID = fixture._team1ID;
						int t2ID = fixture._team2ID;
						int s1 = fixture._score1;
						int s2 = fixture._score2;
						
						// Same rule as the single-division version: the opponent's score must be
						// 0.
						if((t2ID == teamID && s1 == 0) || 
							(t1ID == teamID && s2 == 0)){
							cs++;
						}
					}
	
				}
			}
		}

		return cs;
	}
	
	/** 
	 * Finds the player of a given team with the most goals.
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @param teamID - the team whose players are searched
	 * @param opt - 2: count cup goals, 1: count league goals, otherwise the stored goals
	 * @return the top player after sorting by goals; if the team has no players a
	 * record with the player ID set as 0
	 */
	public PlayerDBType FindBestScorer(LeagueDBType l, int teamID, int opt){
		PlayerDBType[] ret;
		PlayerDBType[] player;
		g = new Globals();
		
		// count bounds the loops over player, so it must not exceed the length of the array
		// getPlayerInfoByTeamID returns.
		int count = getPlayerCount(l._leagueID, teamID);

		if(count>0){
			ret = new PlayerDBType[count];

			player = getPlayerInfoByTeamID(l._leagueID, teamID);

			// The chosen goal figure is written over _goals in the player records so the sort
			// works on one field; any other opt keeps _goals as loaded.
			if(opt == g.SCORERTYPE_CUP){
				for(int i = 0; i < count; i++)
				{
					// Change the goals value to be its value for the cup
					player[i]._goals = player[i]._cgoals;
				}
			}
			else if(opt == g.SCORERTYPE_LEAGUE){
				for(int i = 0; i < count; i++)
				{
					// Change the goals value to be its value for the league
					player[i]._goals = player[i]._lgoals;
				}
			}

			// Order the players by goals
			bubble_sort_players_by_goals(player, count);
		}
		else{
			player = new PlayerDBType[1];
			player[0] = new PlayerDBType();		
			player[0]._playerID = 0;
		}

		// With no players this is the placeholder with player ID 0; otherwise it is the first
		// record after sorting.
		return player[0];	
	}
	
	/** 
	 * Finds out the number of cup rounds in which the given team has a fixture.  
	 * @param l - Type LeagueDBType: Contains the information on the current league
	 * @return count_cup: Number of cup rounds with a fixture for this team.
	 */
	public int FindNumCupRounds(LeagueDBType l, int teamID) {
		int count_cup = 0;
		FixtureCupDBType fixturecup = new FixtureCupDBType();

		// Cup rounds are numbered from 1 to _maxCupRounds.
		for(int i = 0; i < l._maxCupRounds; i++)
		{
			int roundNo = i+1;
			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, roundNo, teamID);

			if(fixturecup._fixtureID != 0)
			{
				count_cup++;
			}
		}

		return(count_cup);
	}
	
	/** 
	 * Finds the results of all matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindAllMatches(LeagueDBType l, DivisionDBType div, TeamDBType team, SixColumnsType[] data)
	{
		FixtureDBType fixture;
		FixtureCupDBType fixturecup;
		AllMatchType allmatch;
		CupDBType cup;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		// The three column widths add up to 1.0 (0.27 + 0.61 + 0.12); the last three columns get
		// no width.
		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;

		// Row 0 is the header, so rows start at 1 and roundNo counts filled rows, not rounds; data
		// needs one row more than the matches listed.
		int roundNo = 1;
		// Matches are numbered 1 to _maxMatch across league and cup, and rows appear in that
		// order.
		for(int i = 0; i < l._maxMatch; i++)
		{
			allmatch = new AllMatchType();
			// A cup entry whose _drawnStatus is not 1 matches neither branch below and adds no
			// row.
			allmatch = getAllMatchInfoByMatchNo(l._leagueID, l._seasonNo, l._cupID, i+1);
			
			// If the match is a cup then do this
			if(allmatch._isCup == g.TRUE && allmatch._drawnStatus == 1){

					fixturecup = new FixtureCupDBType();
	
					// For a cup entry _runNo is used as the cup round number.
					fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, allmatch._runNo, team._teamID);
			
					// If we found a record then do the following
					if(fixturecup._fixtureID != 0)
					{	
						cup = new CupDBType();
						cup = getCupInfoByRoundNo(l._leagueID, l._cupID, allmatch._runNo);
			
						data[roundNo]._data1 = l._cupName + " " + cup._roundName;
			
						if(fixturecup._team1ID == team._teamID)
						{
							data[roundNo]._data2 = team._name2 + " - " + getTeamName2ByID(l._leagueID, fixturecup._team2ID);
						}
						else
						{
							data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixturecup._team1ID) + " - " + team._name2;
						}
			
						// Any non-zero status shows a score; status 0 shows "-".
						if(fixturecup._status != g.FALSE){
							// Cup scores show getETScore values; when they are level the penalty
							// scores are appended, e.g. "1 - 1 Pen: 4-3".
							data[roundNo]._data3 = Integer.toString(getETScore(fixturecup._score1)) + " - " + Integer.toString(getETScore(fixturecup._score2));
							if(getETScore(fixturecup._score1) == getETScore(fixturecup._score2)){
								data[roundNo]._data3 = data[roundNo]._data3 + " Pen: " + getPNScore(fixturecup._pen1) + "-" + getPNScore(fixturecup._pen2);
							}
						}
						else{
							data[roundNo]._data3 = "-";
						}
			
						data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
			
						roundNo++;
					}
			}
			
			// If we found a league match then print the results out
			else if(allmatch._isCup == g.FALSE)
			{
				fixture = new FixtureDBType();

				fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, allmatch._runNo, team._teamID);
		
				// If we found a record then do the following
				if(fixture._fixtureID != 0)
				{	
					// For a league entry _runNo is the league round shown in the label.
					data[roundNo]._data1 = "League Rd " + allmatch._runNo;
		
					if(fixture._team1ID == team._teamID)
					{
						data[roundNo]._data2 = team._name2 + " - " + getTeamName2ByID(l._leagueID, fixture._team2ID);
					}
					else
					{
						data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixture._team1ID) + " - " + team._name2;
					}
		
					if(fixture._status != g.FALSE){
						data[roundNo]._data3 = Integer.toString(fixture._score1) + " - " + Integer.toString(fixture._score2);
					}
					else{
						data[roundNo]._data3 = "-";
					}
		
					data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		
					roundNo++;
				}
			}
			
		}

	}
	
	/** 
	 * Finds the results of league matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param div - Type DivisionDBType: Contains the information on the current division
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindLeagueMatches(LeagueDBType l, DivisionDBType div, TeamDBType team, SixColumnsType[] data)
	{
		FixtureDBType fixture;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;
		
		int roundNo = 1;
		// Every league round from 1 to _maxRun is checked, played or not; unplayed fixtures show
		// "-".
		for(int i = 1; i <= div._maxRun; i++)
		{
			fixture = new FixtureDBType();

			fixture = getFixtureByTeamID(l._leagueID, div._divID, l._seasonNo, i, team._teamID);
	
			// If we found a record then do the following
			if(fixture._fixtureID != 0)
			{	
				data[roundNo]._data1 = "League Rd " + i;
	
				if(fixture._team1ID == team._teamID)
				{
					// Here the team's own side is shown with _name, while FindAllMatches uses
					// _name2.
					data[roundNo]._data2 = team._name + " - " + getTeamName2ByID(l._leagueID, fixture._team2ID);
				}
				else
				{
					data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixture._team1ID) + " - " + team._name;
				}

				if(fixture._status != g.FALSE){
					data[roundNo]._data3 = Integer.toString(fixture._score1) + " - " + Integer.toString(fixture._score2);
				}
				else{
					data[roundNo]._data3 = "-";
				}
	
				data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
	
				roundNo++;
			}
		}
	
	}
	
	/** 
	 * Finds the results of cup matches of a team during the current season.
	 * The results are added to the SixColumnsType array.  
	 * @param l - Type LeagueDBType: Contains information on the current league
	 * @param data - Array of Type SixColumnsType: Array to which the results of the match are added to
	 * @param team - Type TeamDBType: Contains the information on the current team
	 */
	public void FindCupMatches(LeagueDBType l, TeamDBType team, SixColumnsType[] data)
	{
		FixtureCupDBType fixturecup;
		CupDBType cup;
		
		g = new Globals();

		// Add header row
		data[0]._data1 = "Round";
		data[0]._data2 = "Match";
		data[0]._data3 = "Score";

		data[0].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
		data[0]._isHeader = true;
		data[0]._headerBkColour = R.color.Grey;
		data[0]._headerColour = R.color.White;
		
		int roundNo = 1;
		for(int i = 1; i <= l._maxCupRounds; i++)
		{
			fixturecup = new FixtureCupDBType();

			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, i, team._teamID);
	
			// If we found a record then do the following
			if(fixturecup._fixtureID != 0)
			{	
				cup = new CupDBType();
				cup = getCupInfoByRoundNo(l._leagueID, l._cupID, i);
	
				// The row label is the round name alone, without the cup name that FindAllMatches
				// adds.
				data[roundNo]._data1 = cup._roundName;
	
				if(fixturecup._team1ID == team._teamID)
				{
					data[roundNo]._data2 = team._name + " - " + getTeamName2ByID(l._leagueID, fixturecup._team2ID);
				}
				else
				{
					data[roundNo]._data2 = getTeamName2ByID(l._leagueID, fixturecup._team1ID) + " - " + team._name;
				}

				if(fixturecup._status != g.FALSE){
					data[roundNo]._data3 = Integer.toString(getETScore(fixturecup._score1)) + " - " + Integer.toString(getETScore(fixturecup._score2));
					if(getETScore(fixturecup._score1) == getETScore(fixturecup._score2)){
						data[roundNo]._data3 = data[roundNo]._data3 + " Pen: " + getPNScore(fixturecup._pen1) + "-" + getPNScore(fixturecup._pen2);
					}
				}
				else{
					data[roundNo]._data3 = "-";
				}
	
				data[roundNo].setWidth(0.27, 0.61, 0.12, 0, 0, 0);
	
				roundNo++;
			}
		}	
	}

	// Sums the goals the given team scored in played cup matches this season
	public int FindCupGoals(LeagueDBType l, int teamID)
	{
		FixtureCupDBType fixturecup = new FixtureCupDBType();
		int cgoals = 0;
		
		g = new Globals();

		for(int roundNo = 1; roundNo <= l._maxCupRounds; roundNo++)
		{
			fixturecup = getFixtureCupByTeamID(l._leagueID, l._cupID, l._seasonNo, roundNo, teamID);
			if(fixturecup._fixtureID != 0)
			{
				if(fixturecup._status != g.FALSE)
				{
					if(fixturecup._status != g.FALSE){
						// Only the team's own side is added: score1 when it is team 1, score2 when
						// it is team 2. An unplayed fixture (status 0) adds nothing.
						if(fixturecup._team1ID == teamID){
							cgoals += (getETScore(fixturecup._score1));
						}
						else{
							cgoals += (getETScore(fixturecup._score2));
						}
					}
				}
			}

		}
		
		return cgoals;
	}

	/**
	 * SQLiteOpenHelper whose history methods write into row arrays the caller has already filled with
	 * objects. They never allocate rows, so an array that is too short throws
	 * ArrayIndexOutOfBoundsException.
	 */

   
	
    /**
     * Header at index 0, then two rows per finished season (league placing, cup result), then two
     * for the current season. The caller supplies 2 * league._seasonNo + 1 objects; for season 3
     * that is 1 + 4 + 2 = 7.
     */
    public void FindPastSeasonPlacing(LeagueDBType league, TeamDBType team, DivisionDBType curDiv, SixColumnsType[] columnsData)
    {
        int _seasonNo, k;
        TeamDBType teampast = new TeamDBType ();
       
    	g = new Globals();
    	DivisionDBType pastdiv = new DivisionDBType ();
       
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Division";
        columnsData[0]._data3 = "Result";
        // Widths are fractions of the row and sum to 1.0 across the three used columns.
        columnsData[0].setWidth(.22, .66, .12, 0, 0, 0);
        columnsData[0]._isHeader = true;
        
        k=1;        
        for(_seasonNo=1; _seasonNo<league._seasonNo; _seasonNo++)
        {
        	teampast = getPastTeamInfoByIDSeason (league._leagueID, team._teamID, _seasonNo);
                   
            columnsData[k]._data1 = Integer.toString(_seasonNo);
            
            pastdiv = getDivisionInfoByLeagueIDdivID (league._leagueID, teampast._divID);
            columnsData[k]._data2 = pastdiv._divName2;
            
            // Positions 1 to 3 get a word, and lower ones show position over division size. Points
            // are always appended, giving for example "7/24 (61 pts)".
            if (teampast._curPos == 1)
                columnsData[k]._data3 = "Champions ";
            else if (teampast._curPos == 2)
                columnsData[k]._data3 = "Runners-Up ";
            else if (teampast._curPos == 3)
                columnsData[k]._data3 = "3rd ";
            else
                columnsData[k]._data3 = Integer.toString(teampast._curPos) + "/" + pastdiv._totalTeams + " ";
            columnsData[k]._data3 += "(" + teampast._PTS + " pts)";
            
            columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
            k++;
            
            columnsData[k]._data1 = " ";
            columnsData[k]._data2 = league._cupName;
            // The past cup result is shown as stored, without the "0" to "NA" mapping used for the
            // current season.
            columnsData[k]._data3 = teampast._cupPos;
            columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
            k++;
        } 
        
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
        columnsData[k]._data2 = curDiv._divName2;
        // Position 0 means no placing yet and shows "NA". Once curRun reaches maxRun the placing
        // is final and loses the "Currently" prefix.
        columnsData[k]._data3 = team._curPos != 0 ? 
                (curDiv._curRun >= curDiv._maxRun ? Integer.toString(team._curPos) + "/" + curDiv._totalTeams 
                : "Currently " + Integer.toString(team._curPos) + "/" + curDiv._totalTeams) 
                : "NA";
        columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
        k++;
        
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
        columnsData[k]._data2 = league._cupName;
        columnsData[k]._data3 = team._cupPos.equals ("0") ? "NA" : team._cupPos;
        columnsData[k].setWidth (.22, .66, .12, 0, 0, 0);
    }
    
    /**
     * Writes the header, one row per finished season and one for the current season, so
     * columnsData needs league._seasonNo + 1 objects.
     */
    public void FindPastSeasonChampions (LeagueDBType league, DivisionDBType div, TenColumnsType[] columnsData)
    {
        int _seasonNo, k;
                
        TeamDBType team = new TeamDBType();
        TeamDBType team_curpos_1;
        
        g = new Globals();
               
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Champions";
        columnsData[0]._data3 = "Points";
                
        columnsData[0]._isHeader = true;
        columnsData[0]._headerBkColour = R.color.Grey;
        columnsData[0]._headerColour = R.color.White;
                
        k=1;        
        for(_seasonNo=1; _seasonNo<league._seasonNo; _seasonNo++)
        {
            team = getPastTeamInfoByCurPosSeason (league._leagueID, div._divID, 1, _seasonNo);
                        
            columnsData[k]._data1 = Integer.toString(_seasonNo);
            columnsData[k]._data2 = team._name;
            columnsData[k]._data3 = Integer.toString(team._PTS);
            if (team._teamID == league._myTeamID) columnsData [k].setHighlight (2);
            
            k++;
        }
                
        columnsData[k]._data1 = Integer.toString(league._seasonNo);
                
        // A curRun above 1 is taken as at least one round done; until then there is no leader to
        // show.
        if(div._curRun > 1)
        {
            team_curpos_1 = getTeamInfoByDivisionByCurPos (league._leagueID, div._divID, 1);
            
            // The leader is shown as champion only when round maxRun has been played; otherwise it
            // is labelled the current leader.
            if (isFixturePlayed (league._leagueID, div._divID, league._seasonNo, div._maxRun))
            {
                columnsData[k]._data2 = team_curpos_1._name;
                columnsData[k]._data3 = Integer.toString(team_curpos_1._PTS);
            }
            else
            {
                columnsData[k]._data2 = team_curpos_1._name + " (Current Leader)";
                columnsData[k]._data3 = Integer.toString(team_curpos_1._PTS);
            }
            
            if (team_curpos_1._teamID == league._myTeamID) columnsData [k].setHighlight (2);  
        }
        else
        {
            columnsData[k]._data2 = "No matches played.";
            columnsData[k]._data3 = "NA";
        }
    }
    
    /**
     * Builds one row for a division's top scorer in a season from the stored end-of-season team
     * rows, listing joint scorers together.
     */
    public TenColumnsType getPastSeasonGoldenBoot(int leagueID, int divID, int _seasonNo)
    {
    	TenColumnsType holder = new TenColumnsType ();
        
        int i, j, k;
        SQLiteDatabase db;
        Cursor cursor;
        String []selectionArg = new String [3];		
		String arrData[];
        int _top_scored_goals = 0;
           
        db = getReadableDatabase();
        selectionArg [0] = String.valueOf(leagueID);
        selectionArg [1] = String.valueOf(divID);
        selectionArg [2] = String.valueOf(_seasonNo);
        cursor = db.query(
                "teampast", 
                new String[] {"name", "name2", "teamID", "topScorerID", "topScorerGoals"}, 
                "leagueID=? AND divID=? AND seasonNo=?", 
                selectionArg, 
                null, 
                null, 
                null);
                
        int _totalTeams = cursor.getCount();
        // The array is sized from the cursor count before reading, and the loop advances the
        // cursor once per team, so rows and entries line up one to one.
        TeamDBType team [] = new TeamDBType [_totalTeams];
        for (i=0; i<_totalTeams; i++) team[i] = new TeamDBType ();
        
        if(cursor.moveToFirst())  
        {
            for (i=0; i<_totalTeams; i++) 
            {
                team[i]._leagueID = leagueID;
                team[i]._divID = divID;
                team[i]._name = cursor.getString(cursor.getColumnIndex("name"));
                team[i]._name2 = cursor.getString(cursor.getColumnIndex("name2"));
                team[i]._teamID = cursor.getInt(cursor.getColumnIndex("teamID"));
                team[i]._topScorerID = cursor.getString(cursor.getColumnIndex("topScorerID"));
                team[i]._topScorerGoals = cursor.getInt(cursor.getColumnIndex("topScorerGoals"));
                team[i]._seasonNo = _seasonNo;
                
                // A team's goals count toward the maximum only if it still has players on record.
                // A team with none is skipped even if its tally is highest, and a maximum left at
                // 0 means nobody qualified.
                if(team[i]._topScorerGoals > _top_scored_goals && getPlayerCount (leagueID, team[i]._teamID) > 0)
                    _top_scored_goals = team[i]._topScorerGoals;
                
                cursor.moveToNext();
            }
        }
        cursor.close();
        
        PlayerDBType pl = new PlayerDBType ();
        
        if(_top_scored_goals == 0)
        {
            holder._data1 = Integer.toString(_seasonNo);
            holder._data2 = "No goals/info";
        }
        else
        {
            for(i=0; i<_totalTeams; i++)
            {
                if(team[i]._topScorerGoals == _top_scored_goals)
                {
                    // topScorerID holds one or more player IDs separated by "|". Only the ends of
                    // the whole string are trimmed, so each piece must be a bare integer or
                    // parseInt throws NumberFormatException.
                    arrData = team[i]._topScorerID.trim().split("\\|");
                    for(j=0; j<arrData.length; j++)
                    {
                        k = Integer.parseInt(arrData[j]);
                        pl = getPlayerInfoByPlayerID (leagueID, k);
                        
                        // While _data4 is still empty, the scorer fills season, name, club and
                        // goals. Later scorers on the same tally, from this team or another, are
                        // appended to name and club on new lines, so the goals show once. For
                        // example, two players on 18 give "A\nB" with "18".
                        if(holder._data4 == "")
                        {
                            holder._data1 = Integer.toString(_seasonNo);
                            holder._data2 = pl._name;
                            holder._data3 = team[i]._name;
                            holder._data4 = Integer.toString(team[i]._topScorerGoals);
                        }
                        else
                        {
                            holder._data2 += "\n" + pl._name;
                            holder._data3 += "\n" + team[i]._name;
                        }
                    }
                }
            }
        }
    
        return holder;
    }
    
    /**
     * This loop runs up to and including the current season, so columnsData needs league._seasonNo
     * + 1 objects including the header.
     */
    public void FindPastCupWinners (LeagueDBType league, TenColumnsType[] columnsData)
    {   
        int _seasonNo, k;
        int _first_team_score, _second_team_score;    
                
        FixtureCupDBType fixturecup = new FixtureCupDBType ();
        g = new Globals();
               
        columnsData[0]._data1 = "Season";
        columnsData[0]._data2 = "Winners";
        columnsData[0]._data3 = "Runners-Up";
        columnsData[0]._data4 = "Score";
                
        columnsData[0]._isHeader = true;
        columnsData[0]._headerBkColour = R.color.Grey;
        columnsData[0]._headerColour = R.color.White;
        
        k=1;        
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            fixturecup = FindCupWinner(league, _seasonNo);
                        
            columnsData[k]._data1 = Integer.toString(_seasonNo);
                        
            // status 1: the fixture has been played
            if(fixturecup._fixtureID != 0 && fixturecup._status == g.TRUE)
            {
            	
                // A played tie is decided on the deepest stage recorded: penalties if present,
                // else extra time, else full time. The winner always goes in _data2, and the score
                // is written winner first.
                if (checkET (fixturecup._score1) == g.TRUE)
                {
                    if (checkPN (fixturecup._pen1) == g.TRUE) //penalties
                    {
                        _first_team_score = getPNScore (fixturecup._pen1);
                        _second_team_score = getPNScore (fixturecup._pen2);
                        
                        // Anything not strictly greater, a level score included, takes the else
                        // branch and lists team2 as winner.
                        if(_first_team_score > _second_team_score)
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data4 = "Penalties " + _first_team_score + " - " + _second_team_score
                            + " ET:" + getETScore(fixturecup._score1) + "-" + getETScore(fixturecup._score2) 
                            + ", FT:" + getFTScore(fixturecup._score1) + "-" + getFTScore(fixturecup._score2);
                            
                            // Highlight 2 marks the user's team as winner and 3 as runner-up.
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                        }
                        else
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data4 = "Penalties " + _second_team_score + " - " + _first_team_score
                            + " ET:" + getETScore(fixturecup._score2) + "-" + getETScore(fixturecup._score1) 
                            + ", FT:" + getFTScore(fixturecup._score2) + "-" + getFTScore(fixturecup._score1);
                           
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                        }
                    }
                    else //extra time only
                    {
                        _first_team_score = getETScore(fixturecup._score1);
                        _second_team_score = getETScore(fixturecup._score2);
                                                
                        if(_first_team_score > _second_team_score)
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data4 = "Extra-time " + _first_team_score + " - " + _second_team_score
                            + " FT:" + getFTScore(fixturecup._score1) + "-" + getFTScore(fixturecup._score2);
                          
                                if(fixturecup._team1ID == league._myTeamID)
                                    columnsData[k].setHighlight (2);
                                else if(fixturecup._team2ID == league._myTeamID)
                                    columnsData[k].setHighlight (3);
                        }
                        else
                        {
                            columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                            columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                            columnsData[k]._data4 = "Extra-time " + _second_team_score + " - " + _first_team_score
                            + " FT:" + getFTScore(fixturecup._score2) + "-" + getFTScore(fixturecup._score1);
                           
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                        }
                    }
                }
                else //full time only
                {
                    _first_team_score = getFTScore(fixturecup._score1);
                    _second_team_score = getFTScore(fixturecup._score2);
                                        
                    if(_first_team_score > _second_team_score)
                    {
                        columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                        columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                        columnsData[k]._data4 = Integer.toString(_first_team_score) + " - " + Integer.toString(_second_team_score);

                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                    }
                    else
                    {
                        columnsData[k]._data2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                        columnsData[k]._data3 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                        columnsData[k]._data4 = Integer.toString(_second_team_score) + " - " + Integer.toString(_first_team_score);
                        
                            if(fixturecup._team1ID == league._myTeamID)
                                columnsData[k].setHighlight (3);
                            else if(fixturecup._team2ID == league._myTeamID)
                                columnsData[k].setHighlight (2);
                    }
                }                
            }
            else if(fixturecup._fixtureID != 0)
            {
            	// A fixture whose team1 ID is 0 exists but has no teams set yet, so it is shown as
            	// unavailable.
            	if(fixturecup._team1ID != 0)
            	{
            		String team1 = getTeamName2ByID(league._leagueID, fixturecup._team1ID);
                	String team2 = getTeamName2ByID(league._leagueID, fixturecup._team2ID);
                	
                	if(fixturecup._team1ID == league._myTeamID)
                		columnsData[k].setHighlight (2);
                	else if(fixturecup._team2ID == league._myTeamID)
                		columnsData[k].setHighlight (3);
                	
                	columnsData[k]._data2 = team1 + " v " + team2 + " (Not Played)";
                	// The message spans the row, with .15 for the season and .85 for the text,
                	// summing to 1.0.
                	columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            	}
            	else
            	{
            		columnsData[k]._data2 = "Not Available";
            		columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            	}
            }
            else
            {
                columnsData[k]._data2 = "Not Available";
                columnsData[k].setWidth (.15, .85, 0, 0, 0, 0, 0, 0, 0, 0);
            }
            
            k++;
        } 
    }
    
    public void FindTableofHonours (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int _seasonNo;
        int _noDivisions, i, j, k;
                
        TeamDBType teampast = new TeamDBType();
        
        g = new Globals();
                
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            for (_noDivisions=0; _noDivisions<league._noDivsions; _noDivisions++)
            {
                // k stays 0 when there is no champion to credit yet. The team search below then
                // matches nothing, as long as no team has ID 0.
                k=0;
                if(_seasonNo != league._seasonNo)
                {
                    teampast = getPastTeamInfoByCurPosSeason (league._leagueID, div[_noDivisions]._divID, 1, _seasonNo);
                    k = teampast._teamID;
                }
                else
                {
                    // For the current season a champion is credited only once round maxRun has
                    // been played. Until then the leader is not counted.
                    if(div[_noDivisions]._curRun > 1)
                    {
                        teampast = getTeamInfoByDivisionByCurPos (league._leagueID, div[_noDivisions]._divID, 1);
                        
                        if (isFixturePlayed (league._leagueID, div[_noDivisions]._divID, league._seasonNo, div[_noDivisions]._maxRun))
                            k = teampast._teamID;
                    }
                }
                 
                // Stops at the first team with that ID. _reserved = 1 flags that the team holds at
                // least one honour.
                for(j=0; j<_totalTeams; j++)
                {
                    if(team[j]._teamID == k)
                    {
                        team[j]._reserved = 1;
                        
                        // The counter fields are reused as title tallies: _PTS for division index
                        // 0, _F for 1, _P for 2, _W for 3 and _D for 4. A title in a sixth or
                        // later division sets _reserved but is counted nowhere.
                        switch (_noDivisions)
                        {
                            case 0:
                                team[j]._PTS++;
                                break;
                                
                            case 1:
                                team[j]._F++;
                                break;
                                
                            case 2:
                                team[j]._P++;
                                break;
                                
                            case 3:
                                team[j]._W++;
                                break;
                                
                            case 4:
                                team[j]._D++;
                                break;
                        }
                        
                        break;
                    }
                }
            }
            
            // Cup winners are looked up for the current season as well as past ones.
            k = FindCupWinnerTeamID (league, _seasonNo);
            
            for(j=0; j<_totalTeams; j++)
            {
                if(team[j]._teamID == k)
                {
                    // _GD is reused as the cup-win tally, which is why it is written in the second
                    // count column.
                    team[j]._GD++;
                    team[j]._reserved = 1;
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_titles(team, _totalTeams);
        j=1;
        // Rows start at index 1; index 0 is left for the caller's header.
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = Integer.toString (team[i]._PTS);
            columnsData[j]._data4 = Integer.toString (team[i]._GD);
            columnsData[j]._data5 = Integer.toString (team[i]._F);
            columnsData[j]._data6 = Integer.toString (team[i]._P);
            columnsData[j]._data7 = Integer.toString (team[i]._W);
            columnsData[j]._data8 = Integer.toString (team[i]._D);
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }
    
    public void FindDivisionsAllSeasons (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int i, j, k;
                
        TeamDBType teampast = new TeamDBType();
        
        g = new Globals();
                
        for(i=0; i<_totalTeams; i++)
        {
            for(j=1; j<league._seasonNo; j++)
            {
                teampast = getPastTeamInfoByIDSeason (league._leagueID, team[i]._teamID, j);
                
                for(k=0; k<league._noDivsions; k++)
                {
                    if(div[k]._divID == teampast._divID)
                    {
                        // Here the same fields count seasons spent per division, in a different
                        // order from FindTableofHonours: _PTS for index 0, _GD for 1, _F for 2, _P
                        // for 3 and _W for 4. Counts add onto whatever the fields hold, so they
                        // should start at zero.
                        switch (k)
                        {
                            case 0:
                                team[i]._PTS++;
                                break;
                                
                            case 1:
                                team[i]._GD++;
                                break;
                                
                            case 2:
                                team[i]._F++;
                                break;
                                
                            case 3:
                                team[i]._P++;
                                break;
                                
                            case 4:
                                team[i]._W++;
                                break;
                        }
                        break;
                    }
                }
            }
        }
                
        // The current season is counted from the live team row. Each team therefore gets
        // league._seasonNo seasons in total, provided every division it played in is among the
        // first five.
        for(i=0; i<_totalTeams; i++)
        {
            teampast = getTeamInfoByID (league._leagueID, team[i]._divID, team[i]._teamID);
            
            for(k=0; k<league._noDivsions; k++)
            {
                if(div[k]._divID == teampast._divID)
                {
                    switch (k)
                    {
                        case 0:
                            team[i]._PTS++;
                            break;
                            
                        case 1:
                            team[i]._GD++;
                            break;
                            
                        case 2:
                            team[i]._F++;
                            break;
                            
                        case 3:
                            team[i]._P++;
                            break;
                            
                        case 4:
                            team[i]._W++;
                            break;
                    }
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_name(team, _totalTeams);
        j=1;
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = team[i]._name2;
            columnsData[j]._data4 = Integer.toString (team[i]._PTS);
            columnsData[j]._data5 = Integer.toString (team[i]._GD);
            columnsData[j]._data6 = Integer.toString (team[i]._F);
            columnsData[j]._data7 = Integer.toString (team[i]._P);
            columnsData[j]._data8 = Integer.toString (team[i]._W);
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }
    
    public void FindSummaryofHonours (LeagueDBType league, DivisionDBType[] div, TeamDBType[] team, TenColumnsType[] columnsData, int _totalTeams)
    {
        int _seasonNo, i, j, k;
        int _noDivisions;
                
        TeamDBType tmp = new TeamDBType();
        
        for(_seasonNo=1; _seasonNo<=league._seasonNo; _seasonNo++)
        {
            for (_noDivisions=0; _noDivisions<league._noDivsions; _noDivisions++)
            {
                k=0;
                if(_seasonNo != league._seasonNo)
                {
                    k = getPastTeamInfoByCurPosSeason (league._leagueID, div[_noDivisions]._divID, 1, _seasonNo)._teamID;
                }
                else
                {
                    if(div[_noDivisions]._curRun > 1)
                    {
                        tmp = getTeamInfoByDivisionByCurPos (league._leagueID, div[_noDivisions]._divID, 1);
                        
                        if (isFixturePlayed (league._leagueID, div[_noDivisions]._divID, league._seasonNo, div[_noDivisions]._maxRun))
                            k = tmp._teamID;
                    }
                }
                 
                for(j=0; j<_totalTeams; j++)
                {
                    if(team[j]._teamID == k)
                    {
                        // _dP is appended with +=, so it must start empty; a null would put the
                        // text "null" in front. This loop has no break, so every entry with the
                        // champion's ID gets the line.
                        team[j]._dP += "Season " + _seasonNo + " " + div[_noDivisions]._divName2 + " Champs. ";
                    }
                }
            }
            
            k = FindCupWinnerTeamID (league, _seasonNo);
            
            for(j=0; j<_totalTeams; j++)
            {
                if(team[j]._teamID == k)
                {
                    team[j]._dP += "Season " + _seasonNo + " " + league._cupName + " Champs. ";
                    break;
                }
            }
        }
        
        DbHelper.bubble_sort_team_by_name(team, _totalTeams);
        j=1;
        for(i=0; i<_totalTeams; i++)
        {
            columnsData[j]._data2 = team[i]._name;
            columnsData[j]._data3 = team[i]._name2;
            columnsData[j]._data4 = team[i]._dP;
            
            if (team[i]._teamID == league._myTeamID) columnsData [j].setHighlight (2);
            j++;
        }
    }

	
	class TopScorerType {
		public String _playerID;
		public int _goals;
		public TopScorerType() {
			_playerID = "";
			_goals = 0;			
		}
	}
	
	//--------------------------------------------------------------------------------
	public void playMatchCup(LeagueDBType l, int bCurRound, Context context, Random randomGenerator, Handler mHandler) {
		final double RANGE_CUP = 5.2d;
		SQLiteDatabase db;
		String msg;
		ContentValues cv;
		int i=0,count=0;
		double fac1,res1,tem,tem2,fac2,tem1,res2;
        
		db = this.getWritableDatabase();
        cv = new ContentValues();
		Globals g = new Globals();
		
		// Not the final round: ask the user to wait for the matches
		if (bCurRound != l._maxCupRounds) {
			// Sent for every round but the final, before any match is played.
			Message msgToast = mHandler.obtainMessage(1);
			Bundle b = new Bundle();
			msg = "Wait for matches to be completed before pressing other buttons.";
			b.putString("toast", msg);
			msgToast.setData(b);
			mHandler.sendMessage(msgToast);
		}
		
		CupDBType cup = new CupDBType();
		cup = this.getCupInfoByRoundNo(l._leagueID, l._cupID,bCurRound);
		
		FixtureCupDBType[] fixture = new FixtureCupDBType[cup._totalTeams/2];
		for (i=0;i<cup._totalTeams/2;i++) {
			fixture[i] = new FixtureCupDBType();
		}
		
		count = this.getFixtureCup(l._leagueID, l._cupID, l._seasonNo, bCurRound, fixture);
		
		if (count != cup._totalTeams/2) {
			Log.d("DbHelper","playMatchCup Fixtures not match for Rd:"+cup._roundName);
		}
		
		// Team tables 
		TeamDBType[] teamh = new TeamDBType[cup._totalTeams/2];
		TeamDBType[] teama = new TeamDBType[cup._totalTeams/2];
		for (i=0;i<cup._totalTeams/2;i++) {
			teamh[i] = new TeamDBType();
			teama[i] = new TeamDBType();
			teamh[i] = getTeamInfoByID(l._leagueID,fixture[i]._div1ID,fixture[i]._team1ID);
			teama[i] = getTeamInfoByID(l._leagueID,fixture[i]._div2ID,fixture[i]._team2ID);
			
			tem = randomGenerator.nextFloat();
    		tem1 = randomGenerator.nextFloat();
    		tem2 = randomGenerator.nextFloat();
			fac1 = getDivisionComRating(l._leagueID, fixture[i]._div1ID)/100.0d;
    		// Expected-goals draw: a skill term scaled by RANGE_CUP and the division rating, plus
    		// attack, minus the opponent's defence. Example: skillsRating 80, tem 0.5, fac1 0.9
    		// give 80*5.2/100*0.5*0.9 ≈ 1.87 before the attack and defence terms.
    		res1 = teamh[i]._skillsRating*RANGE_CUP/100.0d*tem*fac1 + teamh[i]._attack*teamh[i]._skillsRating*2.2d/10000.0d*tem1 - teama[i]._defend*teama[i]._skillsRating*2.2d/10000.0d*tem2;
			// ChelseaHack is applied to the first draw only; the redraw below does not pass
			// through it.
			res1 = ChelseaHack(teama[i]._name, res1);
    		if (res1 < 0.0d) res1 = 0.0d;
		
			tem = randomGenerator.nextFloat();
    		tem1 = randomGenerator.nextFloat();
    		tem2 = randomGenerator.nextFloat();
    		fac2 = getDivisionComRating(l._leagueID, fixture[i]._div2ID)/100.0d;
    		res2 = (float)(teama[i]._skillsRating*RANGE_CUP/100.0d)*tem*fac2 + (float)(teama[i]._attack*teama[i]._skillsRating*2.2d/10000.0d)*tem1 - (float)(teamh[i]._defend*teamh[i]._skillsRating*2.2d/10000.0d)*tem2;		
			res2 = ChelseaHack(teamh[i]._name, res2);
			if (res2 < 0.0d) res2 = 0.0d;		
			
			// Redrawn just once when the higher teamClass side comes out behind, so the redraw can
			// still leave it behind.
			if ( ((teamh[i]._teamClass > teama[i]._teamClass) && (res1 < res2)) || ((teamh[i]._teamClass < teama[i]._teamClass) && (res1 > res2 )) ) { // team with better class does worse in this calc
	    		tem = randomGenerator.nextFloat();
	    		tem1 = randomGenerator.nextFloat();
	    		tem2 = randomGenerator.nextFloat();
	    		res1 = teamh[i]._skillsRating*RANGE_CUP/100.0d*tem*fac1 + teamh[i]._attack*teamh[i]._skillsRating*2.2d/10000.0d*tem1 - teama[i]._defend*teama[i]._skillsRating*2.2d/10000.0d*tem2;
	    		
				tem = randomGenerator.nextFloat();
	    		tem1 = randomGenerator.nextFloat();
	    		tem2 = randomGenerator.nextFloat();
	    		res2 = (float)(teama[i]._skillsRating*RANGE_CUP/100.0d)*tem*fac2 + (float)(teama[i]._attack*teama[i]._skillsRating*2.2d/10000.0d)*tem1 - (float)(teamh[i]._defend*teamh[i]._skillsRating*2.2d/10000.0d)*tem2;		
			}
			// Clamped again because the redraw can go below zero.
			if (res2 < 0.0d) res2 = 0.0d;		
			if (res1 < 0.0d) res1 = 0.0d;
			
			// The cast truncates, so 1.9 becomes one goal.
			fixture[i]._score1 = (int)res1;
			fixture[i]._score2 = (int)res2;
		
			if (fixture[i]._score1 == fixture[i]._score2) { // Draw: play extra time
				// home extra time goals go above bit 4, 9th bit marks extra time
				tem = randomGenerator.nextFloat();
				tem1 = randomGenerator.nextFloat();
				tem2 = randomGenerator.nextFloat() * 0.75d;
				// Extra-time factor from the division numbers. Example: div1ID 1 and div2ID 3 give
				// 1 + 2/7 ≈ 1.29 for the home side, and fac2 is 1 - 2/7 ≈ 0.71 for the away side.
				fac1 = (float)(1+((float)fixture[i]._div2ID-fixture[i]._div1ID)/7.0d);
				res1 = 0.4d * tem * (float)(teamh[i]._skillsRating*RANGE_CUP/100.0d)*fac1;
		   		if (res1 < 0.0d) res1 = 0.0d;
				// Draw after full time: home extra-time goals are stored from bit 4 up, full-time
				// goals stay in the low bits, and 256 flags that extra time was played. Example:
				// full time 1-1 and res1 = 1.7 give (1 << 4) | 1 | 256 = 273.
				fixture[i]._score1 = ((int)res1 << 4) | fixture[i]._score1 | Globals.ETBIT;
	    	
				// away extra time goals go above bit 4, 9th bit marks extra time
				tem = randomGenerator.nextFloat();
				tem1 = randomGenerator.nextFloat();
				tem2 = randomGenerator.nextFloat() * 0.75d;
				fac2 = (float)(1+((float)fixture[i]._div1ID-fixture[i]._div2ID)/7.0d);
				res2 = 0.4d * tem * (float)(teama[i]._skillsRating*RANGE_CUP/100.0d)*fac2;
		   		if (res2 < 0.0d) res2 = 0.0d;
				// Same packing for the away score, so both scores of a drawn tie carry the 256
				// flag and checkET on either one detects extra time.
				fixture[i]._score2 = ((int)res2 << 4) | fixture[i]._score2 | Globals.ETBIT;
			}
	
			fixture[i]._pen1 = 0;             
        	fixture[i]._pen2 = 0;
        	// Penalties are decided on getETScore of both packed scores, which is read before the
        	// pen fields are set.
        	int numgoals1 = getETScore(fixture[i]._score1);
        	int numgoals2 = getETScore(fixture[i]._score2);
        	
        	// Level after extra time goes to penalties. Each of the first five kicks scores when
        	// the draw is above 0.2, about 80%. Sudden-death rounds score above 0.3, and they
        	// repeat until the tallies differ, so a shootout never ends level.
        	if( numgoals1 == numgoals2) {        	
        		// Penalties: first five kicks each
        		for (int j=0;j<5;j++){
        			tem1 = randomGenerator.nextFloat();
        			if (tem1>0.2) fixture[i]._pen1++;
        			tem2 = randomGenerator.nextFloat();
        			if (tem2>0.2) fixture[i]._pen2++;
        		}
        		// Sudden death
        		while (fixture[i]._pen1 == fixture[i]._pen2) {
        			tem1 = randomGenerator.nextFloat();
        			if (tem1>0.3) fixture[i]._pen1++;
        			tem2 = randomGenerator.nextFloat();
        			if (tem2>0.3) fixture[i]._pen2++;
        		}
        		// The 256 flag marks that a shootout took place, so checkPN can tell it from a pen
        		// value of zero. The tally stays in the low bits for getPNScore.
        		fixture[i]._pen1 = fixture[i]._pen1 | 256;
        		fixture[i]._pen2 = fixture[i]._pen2 | 256;
        	}
        	// Update fixture table
        	fixture[i]._status = g.TRUE; // played
        	fixture[i]._timestamp = System.currentTimeMillis();
        	cv.clear();
      		cv.put("timestamp", fixture[i]._timestamp); 
    		cv.put("score1", fixture[i]._score1);
    		cv.put("score2", fixture[i]._score2);
    		cv.put("pen1", fixture[i]._pen1);
    		cv.put("pen2", fixture[i]._pen2);
    		cv.put("status", fixture[i]._status);
    		try {
    			db.update("fixturecup", cv, "_id=?", new String[] {String.valueOf(fixture[i]._id)});
    		}
    		catch (Exception e) {
    			Log.d("DbHelper","Update Fixture fails for cup Rd:"+cup._roundName+" Fix:"+fixture[i]._id);
    		}
    		// Calc scorers and update player table
    		if (l._maxPlayers > 0) {
	    		// Scorers are drawn only when the league has players.
	    		setScorersCup(l, fixture[i], randomGenerator, 90);
    		}
		}
		
		// update matchno   	
		if (l._matchNo < l._maxMatch) {
			// matchNo stops at _maxMatch.
			l._matchNo = l._matchNo + 1;
		}
    	cv.clear();
	    cv.put("matchNo", l._matchNo);
		db.update("league", cv, "leagueID=?", new String[] {String.valueOf(l._leagueID)});
	
		// Update League when cup is over
		int nextRound = bCurRound + 1;
		if ( nextRound == (l._maxCupRounds+1) ) {
			int bScore1,bScore2;
			// final: find the winner
			int winnerID,loserID,winnerDivID,loserDivID;
			// The final is fixture[0]. Penalties decide it first, then extra time, then full time.
			if (checkET(fixture[0]._score1) == g.TRUE) { // Extra time
				if (checkPN(fixture[0]._pen1) == g.TRUE) { // Penalties
					bScore1 = getPNScore(fixture[0]._pen1);
					bScore2 = getPNScore(fixture[0]._pen2);
				}
				else {
					bScore1 = getETScore(fixture[0]._score1);
	    			bScore2 = getETScore(fixture[0]._score2);
				}
			}
			else {
				bScore1 = getFTScore(fixture[0]._score1);
    			bScore2 = getFTScore(fixture[0]._score2);
			}
	    	// Equal scores would fall to the away side, but the shootout rule above keeps the
	    	// deciding scores from being level.
	    	if ( (bScore1) > (bScore2)) {
	    		winnerID = fixture[0]._team1ID;
	    		winnerDivID = fixture[0]._div1ID;
	    		loserID = fixture[0]._team2ID;
	    	}
	    	else {
	    		winnerID = fixture[0]._team2ID;
	    		winnerDivID = fixture[0]._div2ID;
	    		loserID = fixture[0]._team1ID;
	    	}
	    	String cupWinnerName = getTeamNameByID(l._leagueID,winnerID);
	    	updateSeasonCupResult(l, winnerID,loserID);
			Message msgToast = mHandler.obtainMessage(1);
			Bundle b = new Bundle();
	    	if (l._teamID == winnerID) {
	    		msg = "Congratulations! Your team " + cupWinnerName + " has won the " + l._cupName + "!";
	    		b.putString("toast", msg);
	    		msgToast.setData(b);
				mHandler.sendMessage(msgToast);
	    	}
	    	else { 
	    		msg = l._cupName + " has been completed.\n The champions are " + cupWinnerName + ".";
	    		b.putString("toast", msg);
	    		msgToast.setData(b);
				mHandler.sendMessage(msgToast);
	    	}
		}
		else { // draw for next round
Log.d("DbHelper","Generate cup fixtures for next round:"+nextRound);	 		
			AllMatchType match = new AllMatchType();
			match = getAllMatchInfoByCupRoundNo(l._leagueID,l._seasonNo,l._cupID,nextRound);
			doFixturesCup(l, match, randomGenerator);
		}
	}

	//--------------------------------------------------------------------------------
	void updateTeamResults(LeagueDBType l,DivisionDBType div, FixtureDBType fixture) {
		int team1ID = fixture._team1ID;
		int team2ID = fixture._team2ID;
		int score1 = fixture._score1;
		int score2 = fixture._score2;
		TeamDBType team1ID_data = getTeamInfoByID(div._leagueID, div._divID, team1ID);
		TeamDBType team2ID_data = getTeamInfoByID(div._leagueID, div._divID, team2ID);

		// Standings
		team1ID_data._P = team1ID_data._P + 1;
		team1ID_data._dP = updateCumulative(team1ID_data._dP, div._leagueID, div._divID, 1);
		team2ID_data._P = team2ID_data._P + 1;
		team2ID_data._dP = updateCumulative(team2ID_data._dP, div._leagueID, div._divID, 1);
		
		if (score1 > score2) {
			team1ID_data._W = team1ID_data._W + 1;
			team1ID_data._dW = updateCumulative(team1ID_data._dW, div._leagueID, div._divID, 1);
			team2ID_data._L = team2ID_data._L + 1;
			team2ID_data._dL = updateCumulative(team2ID_data._dL, div._leagueID, div._divID, 1);
			// Home and Away
			team1ID_data._HW = team1ID_data._HW+1;
			team2ID_data._AL = team2ID_data._AL+1;
			// Skill rises by one only on a home win with a FindCurrentConsecutive value above 2,
			// or on an away win with a value above 1, and it is capped at 100.
			if (FindCurrentConsecutive(l,Globals.CONS_WIN,div,team1ID_data._teamID) > 2) { // referring to home team
				team1ID_data._skillsRating = team1ID_data._skillsRating+1;
			}
			if (team1ID_data._skillsRating > 100) {
				team1ID_data._skillsRating = 100;
			}
		}
		else if (score2 > score1) {
			team1ID_data._L = team1ID_data._L + 1;
			team1ID_data._dL = updateCumulative(team1ID_data._dL, div._leagueID, div._divID, 1);
			team2ID_data._W = team2ID_data._W + 1;
			team2ID_data._dW = updateCumulative(team2ID_data._dW, div._leagueID, div._divID, 1);
			// Home and Away
			team1ID_data._HL = team1ID_data._HL+1;
			team2ID_data._AW = team2ID_data._AW+1;
			if (FindCurrentConsecutive(l,Globals.CONS_WIN,div,team2ID_data._teamID) > 1) { // referring to away team
				team2ID_data._skillsRating = team2ID_data._skillsRating+1;
			}
			if (team2ID_data._skillsRating > 100) {
				team2ID_data._skillsRating = 100;
			}
		} 
		else {
			team1ID_data._D = team1ID_data._D + 1;
			team1ID_data._dD = updateCumulative(team1ID_data._dD, div._leagueID, div._divID, 1);
			team2ID_data._D = team2ID_data._D + 1;
			team2ID_data._dD = updateCumulative(team2ID_data._dD, div._leagueID, div._divID, 1);
			// Home and Away
			team1ID_data._HD = team1ID_data._HD+1;
			team2ID_data._AD = team2ID_data._AD+1;
		}
		team1ID_data._F = team1ID_data._F + score1;
		team2ID_data._F = team2ID_data._F + score2;
		team1ID_data._A = team1ID_data._A + score2;
		team2ID_data._A = team2ID_data._A + score1;
		// Home and Away
		team1ID_data._HF = team1ID_data._HF+score1;
		team2ID_data._AF = team2ID_data._AF+score2;
		team1ID_data._HA = team1ID_data._HA+score2;
		team2ID_data._AA = team2ID_data._AA+score1;
		team1ID_data._dF = updateCumulative(team1ID_data._dF, div._leagueID, div._divID, score1);
		team2ID_data._dF = updateCumulative(team2ID_data._dF, div._leagueID, div._divID, score2);
		team1ID_data._dA = updateCumulative(team1ID_data._dA, div._leagueID, div._divID, score2);
		team2ID_data._dA = updateCumulative(team2ID_data._dA, div._leagueID, div._divID, score1);
		// GD and PTS are recomputed from the totals rather than adjusted, so they always match F,
		// A, W and D. Example: W 10, D 4 give 34 points.
		team1ID_data._GD = team1ID_data._F - team1ID_data._A;
		team2ID_data._GD = team2ID_data._F - team2ID_data._A;
		team1ID_data._PTS = (team1ID_data._W*3) + team1ID_data._D;
		team2ID_data._PTS = (team2ID_data._W*3) + team2ID_data._D;

		updateTeam(team1ID_data);
		updateTeam(team2ID_data);
	}


	//--------------------------------------------------------------------------------
	public String updateCumulative(String dX, int leagueID, int divID, int value) {
		String[] arrData; 
		
		// dX holds "league:division:count" entries split by "|". Only the entry for this league
		// and division gets value added. Every entry needs three integer fields; an empty dX makes
		// parseInt throw NumberFormatException. Example: "1:2:5|1:3:0|" with league 1, division 2,
		// value 1 gives "1:2:6|1:3:0|".
		String[] arrDiv = dX.trim().split("\\|");
		for (int i=0;i<arrDiv.length;i++) {
			arrData = arrDiv[i].split(":"); // 0=league, 1=division
			if (Integer.parseInt(arrData[0])==leagueID && Integer.parseInt(arrData[1])==divID) {
				int tem = Integer.parseInt(arrData[2]) + value;
				arrData[2] = Integer.toString(tem);
			}
			arrDiv[i] = arrData[0] + ":" +arrData[1] + ":" + arrData[2];
		}
		
		StringBuilder builder = new StringBuilder();
        for(String s : arrDiv) {
            builder.append(s.toString());
            builder.append("|");
        }  
    	// The output always ends with "|". split drops the trailing empty piece, so feeding it
    	// back in adds no empty entry.
    	return builder.toString();

	}
	
	//--------------------------------------------------------------------------------
	public void updateSeasonCupResult(LeagueDBType l,int cupWinnerID, int cupRunnersUpID) {
		SQLiteDatabase db;
		ContentValues cv;
        db = this.getWritableDatabase();
		cv = new ContentValues();
		
		cv.put("cupPos","Champions");
		try {
			// SQLiteDatabase.update on a season with no teampast rows changes nothing and raises
			// no exception, so a missing row is not logged.
			db.update("teampast", cv, "leagueID=? AND teamID=? AND seasonNo=?", new String[] {String.valueOf(l._leagueID),String.valueOf(cupWinnerID),String.valueOf(l._seasonNo)});
		}
		catch (Exception e) {
			Log.d("DbHelper","updateSeasonCupResult fail for CupWinner ID"+cupWinnerID);
		}
		cv.clear();
		cv.put("cupPos","Runners-Up");
		try {
			db.update("teampast", cv, "leagueID=? AND teamID=? AND seasonNo=?", new String[] {String.valueOf(l._leagueID),String.valueOf(cupRunnersUpID),String.valueOf(l._seasonNo)});
		}
		catch (Exception e) {
			Log.d("DbHelper","updateSeasonCupResult fail for Cup RunnersUp ID"+cupRunnersUpID);
		}
	}
	
	//--------------------------------------------------------------------------------
	public void updateSeasonCupProgress(LeagueDBType l, int teamID, String cuproundName) {
		SQLiteDatabase db;
		ContentValues cv;
        db = this.getWritableDatabase();
		cv = new ContentValues();
		cv.put("cupPos",cuproundName);
		try {
			// This writes the team table; addTeamPastResults copies its cupPos into teampast.
			db.update("team", cv, "leagueID=? AND teamID=?", new String[] {String.valueOf(l._leagueID),String.valueOf(teamID)});
		}
		catch (Exception e) {
			Log.d("DbHelper","updateSeasonCupProgress fail for TeamID"+teamID);
		}
	}
	
	//--------------------------------------------------------------------------------
	public void addTeamPastResults(LeagueDBType l,DivisionDBType division) { 
		int i;
		g = new Globals();
		
		SQLiteDatabase db = this.getWritableDatabase();
		TeamDBType[] team = new TeamDBType[division._totalTeams];
		TopScorerType topscorer = new TopScorerType();
		ContentValues cv = new ContentValues();
		 	
		for (i=0;i<division._totalTeams;i++) {
			team[i] = new TeamDBType();
		}
	
		team = getTeamInfoByDivision(division._leagueID,division._divID);		
		// Insert Team Past Results (to preserve both data + history)
		for (i=0;i<division._totalTeams;i++) {
	    	cv.clear();
	    	cv.put("name",team[i]._name);
			cv.put("name2",team[i]._name2);
			cv.put("divID", team[i]._divID);
			cv.put("teamID", team[i]._teamID);
			cv.put("leagueID", team[i]._leagueID);
			cv.put("skillsRating", team[i]._skillsRating);
			cv.put("teamClass", team[i]._teamClass);
			cv.put("curPos", team[i]._curPos);
			cv.put("defend", team[i]._defend);
			cv.put("attack", team[i]._attack);
			cv.put("noLgeLdr", team[i]._noLgeLdr);
			cv.put("P", team[i]._P);
			cv.put("W", team[i]._W);
			cv.put("D", team[i]._D);
			cv.put("L", team[i]._L);
			cv.put("F", team[i]._F);
			cv.put("A", team[i]._A);
			cv.put("PTS", team[i]._PTS);
			cv.put("AW", team[i]._AW);
			cv.put("AD", team[i]._AD);
			cv.put("AL", team[i]._AL);
			cv.put("AF", team[i]._AF);
			cv.put("AA", team[i]._AA);
			cv.put("HW", team[i]._HW);
			cv.put("HD", team[i]._HD);
			cv.put("HL", team[i]._HL);
			cv.put("HF", team[i]._HF);
			cv.put("HA", team[i]._HA);
			// Top-scorer columns are written only when players exist. cv is cleared each pass, so
			// no team carries over another's scorer.
			if (l._maxPlayers>0) {
				topscorer = getTopScorer(division._leagueID,team[i]); 
				team[i]._topScorerGoals = topscorer._goals; 
				team[i]._topScorerID = topscorer._playerID;
				cv.put("topScorerGoals", team[i]._topScorerGoals );
				cv.put("topScorerID", team[i]._topScorerID );
			}
			cv.put("cupPos", team[i]._cupPos ); // especially champions and runners-up from cups
			cv.put("seasonNo", l._seasonNo );
			
			try {
				db.insert("teampast", null,cv);
			}
			catch (Exception e) {
				Log.d("DbHelper","insertTeamPast fail for :"+team[i]._name);
			}
		}
    }
	
    //--------------------------------------------------------------------------------
    TopScorerType getTopScorer(int leagueID, TeamDBType team) {
    	int i;
    	
    	TopScorerType topscorer = new TopScorerType();
    	
    	int size = getPlayerCount(leagueID,team._teamID);  	
    	if (size > 0) {
   			PlayerDBType[] player = new PlayerDBType[size]; 		
    		for (i=0;i<size;i++) {
    			player[i] = new PlayerDBType();
    		}
    		player = getPlayerInfoByTeamID(leagueID,team._teamID);    		

    		for (i=0;i<size;i++) {
    			// Starts from 0 goals, so when no player has scored every player matches below and
    			// is listed.
    			if (player[i]._lgoals > topscorer._goals) {
    				topscorer._goals = player[i]._lgoals;
    			}
    		}
    	
    		for (i=0;i<size;i++) {
    			if (player[i]._lgoals == topscorer._goals) {
    				// Tied players are all kept, each followed by "|". Example: players 7 and 9
    				// with 5 goals each give "7|9|". With no players the result is 0 goals and "".
    				topscorer._playerID = topscorer._playerID + Integer.toString(player[i]._playerID) + "|";
    			}
    		}
    	}	
    	return topscorer;
    }

	//--------------------------------------------------------------------------------
    public void updateTeamCurPos(DivisionDBType div) {
    	int i,team_pos;
    	SQLiteDatabase db;
		ContentValues cv;
		g = new Globals();
		
		TeamDBType[] team = new TeamDBType[div._totalTeams]; 	
		for (i=0;i<div._totalTeams;i++) {
			team[i] = new TeamDBType();
		}
		team = getTeamInfoByDivision(div._leagueID,div._divID);
		
		for (i=0;i<div._totalTeams;i++) {
			// _value is set to PTS before sorting because bubble_sort_team_by_pts is given the
			// array with this field filled.
			team[i]._value = team[i]._PTS;
			team[i]._GD = team[i]._F - team[i]._A;
		}		
		bubble_sort_team_by_pts(team,div._totalTeams);
		
        db = this.getWritableDatabase();
    	cv = new ContentValues();

	    for ( i=0;i<div._totalTeams;i++ ) { // find position data  
	    	team_pos = i+1;
	    	               			
    		// posChange codes: 3 for no previous position, 0 unchanged, 2 down, 1 up. Example:
    		// curPos 5 now 3 gives 1.
    		if (team[i]._curPos == 0) {
   				team[i]._posChange = g.LTBL_NODISPLAY; // no previous position
    		}
    		else if (team_pos == team[i]._curPos) {
   				team[i]._posChange = g.LTBL_NOCHANGE; // unchanged
    		}
    		else if (team_pos > team[i]._curPos) {
   				team[i]._posChange = g.LTBL_DOWN; // moved down the table
    		}
    		else {
   				team[i]._posChange = g.LTBL_UP; // moved up the table
    		}
	       	team[i]._curPos = team_pos;
	    	// The team in first place gains one noLgeLdr each time this runs.
	    	if (i==0) {
	    		team[i]._noLgeLdr = team[i]._noLgeLdr + 1;
	    	}
	    	cv.put("noLgeLdr", team[i]._noLgeLdr);
	    	cv.put("curPos", team[i]._curPos);
	    	cv.put("posChange", team[i]._posChange);

 	    	try {
	    		db.update("team", cv, "leagueID=? AND teamID=?", new String[] {String.valueOf(team[i]._leagueID),String.valueOf(team[i]._teamID)});
	    	}
	    	catch (Exception e) {
	    		Log.d("DbHelper","updateTeam fail in CurPos & PosChange for "+team[i]._name);
	    	}
	    	// Cleared per team so each update carries only that team's values.
	    	cv.clear();
      	} // team loop
    }

	//--------------------------------------------------------------------------------

	
	
	
	public void setupCup(LeagueDBType l, DivisionDBType[] div)
	{
		SQLiteDatabase db;
		db=getWritableDatabase();
		ContentValues cv = new ContentValues(); 
		int maxTeams;
		int firstRoundTeams;
		int i,j,x;
		
		l._maxDivID = 0;
		l._maxLeagueRuns = 0;
		l._maxCupRounds = 1;
		
		maxTeams = 0;
		for (i=0; i < l._noDivsions; i++)
		{
			maxTeams += div[i]._totalTeams;
			if (div[i]._maxRun > l._maxLeagueRuns) 
				{
					l._maxLeagueRuns = div[i]._maxRun;
					l._maxDivID = div[i]._divID;
				}
		}
		// Finds the smallest power of two x, at least 4, with x >= maxTeams. Each doubling adds a
		// round, so _maxCupRounds = log2(x). For 92 teams x = 128 and there are 7 rounds.
		x = 2;
		do
		{
			x *=2;
			l._maxCupRounds++;
		} while (x < maxTeams);
		// Only the teams beyond half the bracket play in round 1, so its winners plus the byes
		// exactly fill x/2. For 92 teams, (92 - 64) * 2 = 56 play and 28 win, while 36 get byes,
		// giving 64 in round 2. With exactly 64 teams, all 64 play round 1. The result is always
		// even.
		firstRoundTeams = x/2;
		firstRoundTeams = (maxTeams - firstRoundTeams)*2;

		try
		{
			 cv.put("maxCupRounds",l._maxCupRounds);
			 cv.put("maxLeagueRuns",l._maxLeagueRuns);
			 cv.put("maxDivID",l._maxDivID);
			 cv.put("maxMatch",l._maxCupRounds + l._maxLeagueRuns);
			 db.update("league",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","updateLeague fail for "+l._leagueName);
			// l's fields already hold the new values here, but no cup rows are written, so the
			// stored rounds stay as they were.
			return;
		}
		CupDBType[]cup = new CupDBType[l._maxCupRounds];
		
		for (j = 0; j < l._maxCupRounds; j++)
		{
			cup[j] = new CupDBType(l._leagueID,l._cupID);
		}
		
		int cupday=l._maxLeagueRuns/l._maxCupRounds;
		
		int qualTeams = maxTeams;
		
		for (x=1; x <= l._maxCupRounds; x++)
		{
			if (x == 1)
			{
				cup[x-1]._totalTeams = firstRoundTeams;
			}
			else
			{
				// Round 2 gets the byes plus half the previous round. From round 3 on, qualTeams
				// equals the previous round, so this simply halves. For 92 teams the rounds hold
				// 56, 64, 32, 16, 8, 4, 2.
				cup[x-1]._totalTeams = qualTeams - firstRoundTeams + firstRoundTeams/2;
				qualTeams = cup[x-1]._totalTeams;
				firstRoundTeams = cup[x-1]._totalTeams;
			}
			Log.d("DbHelper",x+"th Match Total teams:"+cup[x-1]._totalTeams);
		}
		
		for (j=0; j < l._maxCupRounds; j++)
		{
			// Names are counted back from the last round and take precedence over first-round
			// names, so with only three rounds, round 1 is "Quarter-Finals", never "Qualifying
			// Round".
			if (l._maxCupRounds-j == 1)
			{
				cup[j]._roundName = "Final";
			}
			else
			if (l._maxCupRounds-j == 2)
			{
				cup[j]._roundName = "Semi-Finals";
			}
			else
			if (l._maxCupRounds-j == 3)
			{
				cup[j]._roundName = "Quarter-Finals";	
			}
			else
			if (j == 0)
			{
				if (cup[j]._totalTeams < maxTeams)
					cup[j]._roundName = "Qualifying Round";
				else
					cup[j]._roundName = "1st Round";
			}
			else
			if (j == 1)
			{
					cup[j]._roundName = "2nd Round";
			}
			else
			if (j == 2)
			{
				cup[j]._roundName = "3rd Round";
			}
			else
			{	cup[j]._roundName = Integer.toString(j+1)+"th Round";
			}
		}
		
		try
		{
			// Removes every cup row of the league, whatever its cupID, before the rounds are
			// reinserted. A failed delete is only logged, and the inserts still run.
			db.delete("cup", "leagueID=?",new String[]{String.valueOf(l._leagueID)});
		}
		catch (Exception e)
		{
			Log.d("DbHelper","setupCup delete Cup failed "+l._cupName);
		}
		
		for (j=0; j< l._maxCupRounds; j++)
		{
			cv.clear();
			cv.put("leagueID", l._leagueID);
			cv.put("cupID", l._cupID);
			cv.put("roundName", cup[j]._roundName);
			cv.put("roundNo", j+1);
			cv.put("totalTeams",cup[j]._totalTeams );
			db.insert("cup", null, cv);
		}
		
	}
	
	
	
	
	public void initLeague(LeagueDBType l, int newSeasonNo, Context context, Random randomGenerator)
	{
		SQLiteDatabase db;
		int i;
		db=getWritableDatabase();
		ContentValues cv = new ContentValues();
		l._seasonNo = newSeasonNo;
		l._matchNo=1;
		cv.put("seasonNo",l._seasonNo);
		cv.put("matchNo", l._matchNo);
		try
		{
			db.update("league",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","initLeague update league fail for "+l._leagueName+" "+e.getMessage());
		}
		
		int noDiv = l._noDivsions;
		DivisionDBType[] div = new DivisionDBType[noDiv];
		for (i=0; i < noDiv; i++)
		{
			div[i] = new DivisionDBType();
		}
		// Replaces the preallocated array; the loops below expect the result to hold at least
		// _noDivsions entries.
		div=getDivisionInfoByLeagueID(l._leagueID);

		for (i=0; i < noDiv; i++)
		{
			div[i]._curRun = 1;
			cv.clear();
			cv.put("curRun", div[i]._curRun);
			db.update("division", cv, "leagueID=? AND divID=?", new String[]{String.valueOf(l._leagueID),String.valueOf(div[i]._divID)}); 
		 }
		// Each division's fixtures for the season are deleted before being regenerated, so a rerun
		// does not duplicate them. Cup fixtures are only deleted here; doFixturesCup draws them
		// later, one round at a time.
		for (i=0; i < noDiv; i++)
		{
			deleteFixture(l._leagueID, div[i]._divID,  l._seasonNo);
			doFixtures(div[i],l,context,randomGenerator);
		}
		deleteCupFixture(l._leagueID, l._seasonNo);

		cv.clear();
		cv.put("goals",0);
		cv.put("lgoals",0);
		cv.put("cgoals",0);
		
		try
		{
			db.update("player",cv,"leagueID=?",new String[]{String.valueOf(l._leagueID)});  
		}
		catch (Exception e)
		{
			Log.d("DbHelper","initLeague update players goals fail for "+l._leagueName+" "+e.getMessage());
		}
		
	}
	

	public void determineRounds(LeagueDBType l)
	{
		// Sized by _maxMatch, which setupCup stores as _maxCupRounds + _maxLeagueRuns; the loop
		// and the final below must fill every slot.
		AllMatchType[] round = new AllMatchType[l._maxMatch];
		ContentValues cv = new ContentValues();
		SQLiteDatabase db;
		db=getWritableDatabase();
		int x=0;
		// Divides by _maxCupRounds, which must be non-zero. Example: with 46 league runs and 7 cup
		// rounds, cupday is 6. Cup rounds then follow league runs 7, 13, 19, 25, 31 and 37, and
		// the final is match 53.
		int cupday=l._maxLeagueRuns/l._maxCupRounds;
		int nextcup=cupday;
		int i;
		int cupno=0;
		
		for (i =0; i < l._maxMatch; i++)
		{
			round[i] = new AllMatchType(l._leagueID, l._seasonNo, l._cupID);
			round[i]._drawnStatus=0;
		}
		

		for (i =0; i < l._maxLeagueRuns; i++)
		{
			round[x]._runNo = i+1;
			round[x]._isCup=0;
			round[x]._matchNo=x+1;
			x++;
			// i is zero-based, so the cup round follows league run nextcup + 1. Only the first
			// _maxCupRounds - 1 cup rounds are placed here, and the final is always added after
			// the loop. All of them fit when _maxLeagueRuns >= _maxCupRounds. With fewer, cupday
			// is 0 and only one is placed, leaving the last entries of round unset.
			if (i == nextcup)
			{
				if (cupno != l._maxCupRounds-1)
				{
					// For cup entries, runNo holds the cup round number, not a league run, so
					// lookups by cup round also filter on isCup.
					round[x]._runNo = cupno+1;
					round[x]._isCup=1;
					round[x]._matchNo=x+1;
					nextcup+=cupday;
					cupno++;
					x++;
				}
			}
		}
		//last round of season definitely a cup round
		round[x]._runNo = cupno+1;
		round[x]._isCup=1;
		round[x]._matchNo=x+1;
		
		try
		{
			db.delete("allmatches", "leagueID=? AND seasonNo=? AND cupID=?", new String[] {String.valueOf(l._leagueID), String.valueOf(l._seasonNo), String.valueOf(l._cupID)});
		} 
		catch(Exception e)
		{  
			Log.d("DbHelper","Unable to delete");
		}
		
		for (i=0; i < l._maxMatch; i++)
		{
			cv.put("leagueID", l._leagueID);
			cv.put("seasonNo", l._seasonNo);
			cv.put("cupID", l._cupID);
			cv.put("runNo",   round[i]._runNo);
			cv.put("isCup",   round[i]._isCup);
			cv.put("drawnStatus",   round[i]._drawnStatus);
			cv.put("matchNo",   round[i]._matchNo);
			db.insert("allmatches", null, cv);
			cv.clear();
		}
	}
	
	
	
	
	
	
	public void initTeams(LeagueDBType l, DivisionDBType[] division)
	{
		SQLiteDatabase db;
		int i;
		int d;
		g = new Globals();
		Log.d("DbHelper","init teams ");
		db=getWritableDatabase();
		ContentValues cv = new ContentValues(); 
		cv.put("curPos", 0);
		cv.put("noLgeLdr", 0);
		cv.put("posChange", 0);
		cv.put("P", 0);
		cv.put("W", 0);
		cv.put("D",  0);
		cv.put("L", 0);
		cv.put("F", 0);
		cv.put("A", 0);
		cv.put("PTS", 0);
		cv.put("AW", 0);
		cv.put("AD", 0);
		cv.put("AL", 0);
		cv.put("AF", 0);
		cv.put("AA", 0);
		cv.put("HW", 0);
		cv.put("HD", 0);
		cv.put("HL", 0);
		cv.put("HF", 0);
		cv.put("HA", 0);
		cv.put("cupPos", "0");	
		
		for (d=0; d < l._noDivsions; d++)
		{
			int[] teamIDSlots = new int[division[d]._totalTeams];
			// Expected to return at least _totalTeams IDs. Each team row is reset on its own, so a
			// failure only skips that team.
			int[] teamID =getTeamIDByDivision(l._leagueID, division[d]._divID);
		 			
		 	for (i=0; i < division[d]._totalTeams; i++)
		 	{
		 		try
		 		{
		 			db.update("team",cv,"leagueID=? AND teamID=?",new String[]{String.valueOf(l._leagueID),String.valueOf(teamID[i])});
		 		}
		 		catch (Exception e)
		 		{
		 			Log.d("DbHelper","initTeams fail for team ID:"+teamID[i]);
		 		} 			
		 	}
		}
	}
	
	
	
		
	
	/**
	 * Returns an object holding only constructor values when no row matches or the query throws.
	 * If several rows match, only the first is read.
	 */
	public CupDBType getCupInfoByRoundNo(int leagueID,int cupID,int roundNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(cupID),String.valueOf(roundNo)};
		String[] argcolumns = new String[] { "totalTeams", "roundName","_id"};
		
		CupDBType cup = new CupDBType(leagueID,cupID);
		
		try
		{
			Cursor mCursor=db.query("cup", argcolumns, "leagueID=? AND cupID=? AND roundNo=?", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				cup._roundName = mCursor.getString(mCursor.getColumnIndex("roundName"));
				cup._totalTeams = mCursor.getInt(mCursor.getColumnIndex("totalTeams"));
				cup._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				cup._roundNo=roundNo;
				cup._leagueID=leagueID;
				cup._cupID = cupID;
			}
			mCursor.close();
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getCupInfoByRoundNo leagueID:"+leagueID+" roundNo:"+roundNo+" "+e.getMessage());		
		}
	    return cup;
	}
	
	
	public AllMatchType getAllMatchInfoByMatchNo(int leagueID,int seasonNo,int cupID,int matchNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(seasonNo),String.valueOf(cupID),String.valueOf(matchNo)};
		String[] argcolumns = new String[] { "runNo", "isCup","drawnStatus","_id"};
		
		AllMatchType match = new AllMatchType();
		
		try
		{
			Cursor mCursor=db.query("allmatches", argcolumns, "leagueID=? AND seasonNo=? AND cupID=? AND matchNo=?", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				match._runNo = mCursor.getInt(mCursor.getColumnIndex("runNo"));
				match._isCup = mCursor.getInt(mCursor.getColumnIndex("isCup"));
				match._drawnStatus = mCursor.getInt(mCursor.getColumnIndex("drawnStatus"));
				match._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				match._leagueID=leagueID;
				match._seasonNo = seasonNo;
				match._cupID = cupID;
				match._matchNo = matchNo;
			}
			mCursor.close();
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getAllMatchInfoByMatchNo leagueID:"+leagueID+" matchNo:"+matchNo+" "+e.getMessage());		
		}
	    return match;
	}
	
	
	public AllMatchType getAllMatchInfoByCupRoundNo(int leagueID,int seasonNo,int cupID,int roundNo)
	{
		SQLiteDatabase db;
		db=getReadableDatabase();
		String[] argqry = new String[] { String.valueOf(leagueID),String.valueOf(seasonNo),String.valueOf(cupID),String.valueOf(roundNo)};
		String[] argcolumns = new String[] { "matchNo", "isCup","drawnStatus","_id"};
		
		AllMatchType match = new AllMatchType();
		try
		{
			Cursor mCursor=db.query("allmatches", argcolumns, "leagueID=? AND seasonNo=? AND cupID=? AND runNo=?AND isCup=\'1\'", argqry, null, null, null);
			if (mCursor.moveToFirst()) 
			{
				match._isCup = mCursor.getInt(mCursor.getColumnIndex("isCup"));
				match._drawnStatus = mCursor.getInt(mCursor.getColumnIndex("drawnStatus"));
				match._id = mCursor.getInt(mCursor.getColumnIndex("_id"));
				match._leagueID=leagueID;
				match._seasonNo = seasonNo;
				match._cupID = cupID;
				match._matchNo = mCursor.getInt(mCursor.getColumnIndex("matchNo"));
				match._runNo = roundNo;
				
				Log.d("DbHelper","Match No Read:"+match._matchNo+" for cup round"+match._runNo);		
			}
			mCursor.close();
		}
		catch(Exception e)
		{
			Log.d("DbHelper","Exception for getAllMatchInfoByCupRoundNo leagueID:"+leagueID+" roundNo:"+roundNo+" "+e.getMessage());		
		}
	    return match;
	}
	
	
	
	
	
	/**
	 * Draws one cup round: it picks the teams, pairs them at random, writes the fixtures and marks
	 * the round as drawn in allmatches.
	 */
	void doFixturesCup(LeagueDBType l, AllMatchType match, Random randomGenerator)
	{
		int i,j,k,count_pR,score1,score2;
		int pR; //previousRound;
		int cR; //currentRound;
		TeamDBType[] team;
		FixtureCupDBType[] fixture;
		boolean bFound=false;
		SQLiteDatabase db;
		cR = match._runNo;

		int noDiv = l._noDivsions;
		DivisionDBType[] div = new DivisionDBType[noDiv];
		for (i=0; i < noDiv; i++)
		{
			div[i] = new DivisionDBType();
		}
		div = getDivisionInfoByLeagueID(l._leagueID);

		CupDBType cup = new CupDBType();
		cup = getCupInfoByRoundNo(l._leagueID, l._cupID,cR);
			
		TeamDBType[] selectedteam = new TeamDBType[cup._totalTeams];
		for(j=0;j < cup._totalTeams; j++)
		{
				selectedteam[j] = new TeamDBType();
		}
	
		if (cR==1)  //first round:
		{
			k=0;
			bFound=false;
			// Round 1 takes teams from the last division upward, bottom positions first. i has no
			// lower bound, so the loop relies on cup._totalTeams not exceeding the league's total
			// teams.
			for (i=noDiv-1; !bFound; i--)
			{
				team = new TeamDBType[div[i]._totalTeams];
				for(j=0;j < div[i]._totalTeams; j++)
					{
						team[j] = new TeamDBType();
					}
				team =getTeamInfoByDivisionSortByCurPos(l._leagueID, div[i]._divID, div[i]._totalTeams);
				for (j=div[i]._totalTeams-1; j>= 0;j--) //select BOTTOM Teams first
				{
					selectedteam[k]._teamID = team[j]._teamID;
					selectedteam[k]._divID = div[i]._divID;
					selectedteam[k]._name = team[j]._name;
					k++;
					if (k == cup._totalTeams)
					{
						bFound=true;
						break;
					}
				}
				if (bFound)
						break;
			}
		}
		else  
		{
			
			pR = cR-1;
			CupDBType cup_pR = new CupDBType();
			cup_pR = getCupInfoByRoundNo(l._leagueID,l._cupID, pR);
			count_pR = cup_pR._totalTeams/2;
			fixture = new FixtureCupDBType[count_pR];
			for (i=0;i<count_pR;i++)
			{
				fixture[i] = new FixtureCupDBType();
			}
			
			count_pR = getFixtureCup(l._leagueID, l._cupID,l._seasonNo,pR,fixture);
			if (count_pR != cup_pR._totalTeams/2)
			{
				Log.d("DbHelper","doFixturesCup, PrevRound:"+pR+" count_pR"+count_pR + " teams:"+cup_pR._totalTeams+" no. of matches not matched" );
			}
			//here we have read in all information about the Previous Round
			for (i=0; i < (cup_pR._totalTeams/2); i++)
			{
				// A flagged extra-time score is settled by penalties if those are flagged,
				// otherwise by the extra-time total; an unflagged score uses full time.
				if (checkET(fixture[i]._score1) == 1)
				{
					//get score after extra time
					if (checkPN(fixture[i]._pen1) == 1) {
						//get score after penalties
						score1 = getPNScore(fixture[i]._pen1);
						score2 = getPNScore(fixture[i]._pen2);
					
					} else {
						score1 = getETScore(fixture[i]._score1);
						score2 = getETScore(fixture[i]._score2);

					}
				}
				else
				{
					//get score after full time
					score1 = getFTScore(fixture[i]._score1);
					score2 = getFTScore(fixture[i]._score2);
					
				}
				
				// A level score sends team2 through.
				if (score1 > score2)
				{
					selectedteam[i]._teamID = fixture[i]._team1ID;
					selectedteam[i]._divID = fixture[i]._div1ID;
					selectedteam[i]._name = getTeamNameByID(l._leagueID, fixture[i]._team1ID);
					// The loser is recorded with the round it went out in, and the winner with the
					// round it now reaches.
					updateSeasonCupProgress(l, fixture[i]._team2ID,cup_pR._roundName);
					updateSeasonCupProgress(l, fixture[i]._team1ID,cup._roundName);
				}
				else
				{
					selectedteam[i]._teamID = fixture[i]._team2ID;
					selectedteam[i]._divID = fixture[i]._div2ID;
					selectedteam[i]._name = getTeamNameByID(l._leagueID, fixture[i]._team2ID);
					updateSeasonCupProgress(l, fixture[i]._team1ID,cup_pR._roundName);
					updateSeasonCupProgress(l, fixture[i]._team2ID,cup._roundName);
				}
			}
			
			k = cup_pR._totalTeams/2;
			int somemore =cup._totalTeams- cup_pR._totalTeams/2; 
			// Only the round after a qualifying round adds teams. These are taken from the first
			// division down, top positions first, so the byes go to the highest-placed teams in
			// the standings as read now. For 92 teams that is 28 winners plus 36 byes.
			if (somemore > 0) // qualifying round, extra teams played
			{
				bFound=false;
				for (i=0; !bFound; i++)
				{
					team = new TeamDBType[div[i]._totalTeams];
					for(j=0;j < div[i]._totalTeams; j++)
					{
							team[j] = new TeamDBType();
					}
					team = getTeamInfoByDivisionSortByCurPos(l._leagueID, div[i]._divID, div[i]._totalTeams);
					for(j=0;j < div[i]._totalTeams; j++)
					{
						selectedteam[k]._teamID = team[j]._teamID;
						selectedteam[k]._divID = team[j]._divID;
						selectedteam[k]._name = team[j]._name;
						k++;
						if (k==cup_pR._totalTeams/2 + somemore)
						{
							bFound=true;
							Log.d("DbHelper","Finally all found k:"+k);
							break;
						}
					}
					if (bFound)
						break;
				}
			}
		} 
		for (k=0; k < cup._totalTeams; k++)
		{
			// Random keys from 0 to 99 shuffle the teams, and after sorting, entries 2j and 2j+1
			// meet. Equal keys are allowed. cup._totalTeams is always even, so every team is
			// paired.
			selectedteam[k]._value =(int)randomGenerator.nextInt(100);
		}
		 bubble_sort_team_by_value(selectedteam, cup._totalTeams);
		
		 
		 db=getWritableDatabase();
		 fixture = new FixtureCupDBType[cup._totalTeams/2];
		 k=0;
		 for (j=0; j < cup._totalTeams/2; j++)
		 {
			 int team1ID = selectedteam[k]._teamID;
			 int team2ID = selectedteam[k+1]._teamID;
			 int div1ID = selectedteam[k]._divID;
			 int div2ID = selectedteam[k+1]._divID;
			 fixture[j] = new FixtureCupDBType(l._leagueID,cup._cupID,l._seasonNo,cR,j+1,  team1ID,team2ID,div1ID,div2ID, selectedteam[k]._name );
			 k+=2;
		 }
		 bubble_sort_fixture_cup(fixture, cup._totalTeams/2);
		
		 ContentValues cv = new ContentValues();  

		 for (j=0; j < cup._totalTeams/2; j++)
		 {
			 cv.put("leagueID", fixture[j]._leagueID); 
			 cv.put("div1ID", fixture[j]._div1ID); 
			 cv.put("div2ID", fixture[j]._div2ID); 
			 cv.put("seasonNo", fixture[j]._seasonNo); 
			 cv.put("fixtureID", fixture[j]._fixtureID); 
			 cv.put("team1ID", fixture[j]._team1ID); 
			 cv.put("team2ID",fixture[j]._team2ID);
			 cv.put("roundNo",fixture[j]._roundNo);
			 cv.put("cupID",fixture[j]._cupID);
			 cv.put("status",fixture[j]._status);		
			try{
					db.insert("fixturecup" , null , cv);
				}
				catch (Exception e)
				{
					Log.d("DbHelper","Insert FixtureCup fails for Cup Round "+cR   +" matchID:"+fixture[j]._fixtureID);
				}
				cv.clear();	
		 	}
		 
				match._drawnStatus = 1;
				cv.clear();
				cv.put("drawnStatus", match._drawnStatus); 
				try
				{
					Log.d("DbHelper","Update drawstatus to "+match._drawnStatus+" for matchno:"+match._matchNo);	
					// Matched on matchNo and isCup only, not on cupID.
					db.update("allmatches",cv,"leagueID=? AND seasonNo=? AND matchNo=? AND isCup=?",new String[]{String.valueOf(l._leagueID),String.valueOf(l._seasonNo),String.valueOf(match._matchNo),String.valueOf(1)});  
					
				}
				catch (Exception e)
				{
					Log.d("DbHelper","updateAllmatch fail for Cup round "+match._runNo);
				}
	}
	
	
	/**
	 * Score layout: the low nibble is full-time goals, the next nibble is extra-time goals, and
	 * bits from 8 up flag extra time. 0x132 gives full time 2 and, after extra time, 2 + 3 = 5.
	 * Each nibble holds 0 to 15.
	 */
	public int getETScore(int score)
	{
		return ((score & 0x0f) + ((score & 0xf0) >> 4));
	}
	
	public int getFTScore(int score)
	{
		return (score & 0x0f);		
	}
	
	/**
	 * The low byte is the penalty count, and bit 8 and above flag a shootout, so 0x104 is 4
	 * penalties.
	 */
	public int getPNScore(int score)
	{
		return (score & 0xff);		
	}
	
	/**
	 * Returns every bit above the low byte; callers test for exactly 1.
	 */
	public int checkET(int score)
	{
		return (score >>8);
	}
	
	public int checkPN(int pen)
	{
		return (pen >>8);
	}
	


    /**
     * Builds a form string of up to six characters, each W, D, L or '-'.
     */
    public String FindRecentForm(LeagueDBType gleague, DivisionDBType gdiv, TeamDBType team){
        int index1, index2, score1,score2, k, i,numfixtures;
        int count = 6;
        boolean isPlayed;
        boolean fFound = false;
        String buf="";
        // Before the second round there is no form, so all six places are dashes.
        if(gdiv._curRun > 1){
            isPlayed = this.isFixturePlayed(gleague._leagueID, gdiv._divID, gleague._seasonNo, gdiv._curRun);
            if(!isPlayed)
                k = gdiv._curRun-1; //if the current run has not been played start from the previous one
            else
                k = gdiv._curRun;
            // These objects are reused for every round; only the first numfixtures entries are
            // read.
            FixtureDBType[] fixture = new FixtureDBType[gdiv._matchPerRound];
            for(i=0;i<gdiv._matchPerRound;i++)
                fixture[i]=new FixtureDBType();
            // Walks back one round per step from k, for at most six rounds, so the result lists
            // the most recent round first.
            while((count!=0)&&(k>0)){
                fFound = false;
                numfixtures = getFixture(gleague._leagueID, gdiv._divID,
                        gleague._seasonNo, k, fixture);
                for(i=0;i<numfixtures;i++){
                    index1 = fixture[i]._team1ID;
                    index2 = fixture[i]._team2ID;
                    score1 = fixture[i]._score1;
                    score2 = fixture[i]._score2;
                    if((index1 == team._teamID) || (index2 == team._teamID)){
                        if(((index1 == team._teamID)&&(score1>score2)) ||
                                ((index2 == team._teamID)&&(score2>score1))){
                            buf += 'W';
                        }
                        else if(score1 == score2){
                            buf += 'D';
                        }
                        else
                            buf += 'L';
                        fFound = true;
                        break;
                    }
                }
                // A round in which the team has no fixture adds a dash.
                if(!fFound){
                    buf += '-';
                }
                count--;
                k--;
            }
            // Pads with dashes when fewer than six rounds exist. With curRun 4 played and a win,
            // draw, loss and no fixture in rounds 4 to 1, the result is "WDL---".
            if((k==0)&&(count!=0)){
                for(i=0;i<count;i++)
                    buf += '-';
            }
        }
        else
            buf = "------";
        return buf;
    }
 /*
  * Regroups teams between divisions at the end of a season. Each team's skill rating is first adjusted
  * according to its points, then the relegated teams of each division swap divisions with the top teams
  * of the next division, taking over skill, attack and defend ratings that fit their new division.
  */
    public void regroupTeams(LeagueDBType gleague, DivisionDBType[] gdiv){
        int i, j, k, a, b, c, max, min, maxgoals;
        int mingoals, maxconceded, minconceded, aveattack, avedefend;
        double teamskill_range, posskill;
        switch(gleague._leagueID){
            case 12:
                // The points scale spans 7 rating points in league 12 and 20 in every other
                // league.
                teamskill_range = 7.0;
                break;
            default:
                teamskill_range = 20.0;
                break;
        }
        for(i=0;i<gleague._noDivsions;i++){
            TeamDBType team[] = this.getTeamInfoByDivisionSortByCurPos(gleague._leagueID, gdiv[i]._divID,
                    gdiv[i]._totalTeams);
            min = team[gdiv[i]._totalTeams - 1]._PTS;
            max = team[0]._PTS;

            // Teams a to b-c-1 are the ones that stay in their division. Promoted teams (the top
            // a) and relegated teams (the bottom c) are left out here because the swap below gives
            // them ratings for their new division. Index 0 is the highest division, so it has no
            // promotion slots.
            if(i == 0){ //highest division
                a = 0; //does not promote
                b = gdiv[i]._totalTeams;
                c = gdiv[i]._relegateNo;
            }
            else if(i == gleague._noDivsions-1) { //lowest division
                a = gdiv[i]._promoteNo;
                b = gdiv[i]._totalTeams;
                c = 0; //does not relegate
            }
            else{
                a = gdiv[i]._promoteNo;
                b = gdiv[i]._totalTeams;
                c = gdiv[i]._relegateNo;
            }

            //Adjust skill rating based on final league points.
            // Find out the lowest and highest goals scored and conceded first
            maxgoals = 0;
            mingoals = 999;
            maxconceded = 0;
            minconceded = 999;
            aveattack = 0;
            avedefend = 0;
            for(j=a;j<b-c;j++){
                if(team[j]._F > maxgoals)
                    maxgoals = team[j]._F;
                if(team[j]._F < mingoals)
                    mingoals = team[j]._F;
                if(team[j]._A > maxconceded)
                    maxconceded = team[j]._A;
                if(team[j]._A < minconceded)
                    minconceded = team[j]._A;
            }
            for(j=a;j<b-c;j++){
                // Maps final points linearly onto 73 to 73+teamskill_range, where max and min are
                // the points of the first and last placed teams. With range 20, min 30, max 90 and
                // 60 points: 73 + 30*20/60 = 83.
                posskill = 73.0 + (team[j]._PTS - min) * teamskill_range/(max - min);
                // The new rating keeps 60% of the old one, so a season moves it only part way. Old
                // 80 and posskill 83 give 48 + 33.2 = 81.2, stored as 81.
                posskill = team[j]._skillsRating * 0.6 + 0.4 * posskill;
                team[j]._skillsRating = (int)posskill;
                // Scales goals scored onto 70..95 among the staying teams. With F 50, fewest 30
                // and most 70, (20/40)*25 = 12.5 is truncated to 12, giving 82.
                team[j]._attack = (int)((double)(team[j]._F-mingoals)/(maxgoals-mingoals)*25.0) + 70;
                // Inverted scale: the team that conceded fewest gets 95 and the one that conceded
                // most gets 70.
                team[j]._defend = (int)((double)(maxconceded-team[j]._A)/(maxconceded-minconceded)*25.0) + 70;
                aveattack += team[j]._attack;
                avedefend += team[j]._defend;
                this.updateTeam(team[j]);
            }
            // Average attack and defend of the staying teams, using integer division. The swap
            // step reads these values for the next division, so every division must finish this
            // loop before any team moves.
            gdiv[i]._reserved1 = aveattack / (b - c - a);
            gdiv[i]._reserved2 = avedefend / (b - c - a);
        }
        //now swap teams around
        for(i=0;i<(gleague._noDivsions-1);i++) {
            // Teams are read again so that the ratings written in the first loop are the ones
            // compared here.
            TeamDBType team[] = getTeamInfoByDivisionSortByCurPos(gleague._leagueID, gdiv[i]._divID, gdiv[i]._totalTeams);
            TeamDBType teamnext[] = getTeamInfoByDivisionSortByCurPos(gleague._leagueID, gdiv[i + 1]._divID,
                    gdiv[i + 1]._totalTeams);
            // max becomes the best rating among the next division's staying teams and min the
            // weakest among this division's staying teams. The seeds 0 and 101 work only while
            // ratings stay within 0..100.
            max = 0; min = 101;
            for (k = gdiv[i + 1]._promoteNo; k < gdiv[i + 1]._totalTeams - gdiv[i + 1]._relegateNo; k++) {
                if (teamnext[k]._skillsRating > max)
                    max = teamnext[k]._skillsRating;
            }
            for (k = gdiv[i]._promoteNo; k < gdiv[i]._totalTeams - gdiv[i]._relegateNo; k++) {
                if (team[k]._skillsRating < min)
                    min = team[k]._skillsRating;
            }
            // The upper division's relegate count decides how many teams swap, and the top teams
            // of the next division are the ones promoted. Each swapped team takes the other
            // division's average attack, average defend and divID.
            for(j=0;j<gdiv[i]._relegateNo;j++){
                //swap the relegated teams of this division with the top teams of the next
                team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]._skillsRating = max - j - 1;
                // The relegated team takes the position slot of the team it replaces.
                team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]._curPos = teamnext[j]._curPos;
                // A promoted team starts at the weakest staying rating of the upper division, then
                // one less per place. With min 78, this gives 78, 77 and so on.
                teamnext[j]._skillsRating = min - j ;
                team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]._attack = gdiv[i+1]._reserved1;
                team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]._defend = gdiv[i+1]._reserved2;
                teamnext[j]._attack = gdiv[i]._reserved1;
                teamnext[j]._defend = gdiv[i]._reserved2;
                team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]._divID = gdiv[i+1]._divID;
                teamnext[j]._divID = gdiv[i]._divID;
                this.updateTeam(team[gdiv[i]._totalTeams-gdiv[i]._relegateNo+j]);
                this.updateTeam(teamnext[j]);
            }
        }

        //update league divID for user's team
        for(i=0;i<gleague._noDivsions;i++){
            // Read after the swap, so the divID found is the user team's new division.
            TeamDBType team[] = this.getTeamInfoByDivision(gleague._leagueID, gdiv[i]._divID);
            for(j=0;j<gdiv[i]._totalTeams;j++){
                // A teamID of 0 means there is no user team. The break exits only the inner loop,
                // so the remaining divisions are still scanned.
                if((gleague._teamID !=0)&&(gleague._teamID == team[j]._teamID)){
                    gleague._divID = gdiv[i]._divID;
                    this.updateLeagueInfo(gleague);
                    break;
                }
            }
        }

    }
    /*
     * Recalculate each team's player skills from their goals. For every team, the players of each position
     * are ranked by goals: the top scorer gets a score of 95 and each following rank 5 less. The player's
     * skill rating is then a weighted average of the original skill and the calculated one.
     */
    public void calculatePlayerSkills(LeagueDBType gleague, DivisionDBType[] gdiv){
        int i,j,k,size,m,lastgoal;
        PlayerDBType player[],templayer[];

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        for(i=0;i<gleague._noDivsions;i++){
            TeamDBType team[] = this.getTeamInfoByDivisionSortByCurPos(gleague._leagueID, gdiv[i]._divID,
                    gdiv[i]._totalTeams);
            for(j=0;j<gdiv[i]._totalTeams;j++){
                //get the players info from the team
                size = getPlayerCount(gleague._leagueID, team[j]._teamID);
                if(size > 0){
                    player = new PlayerDBType[size];
                    templayer = new PlayerDBType[size];
                    //first create an array of players and an array as place holders for the different positions
                    for(k=0;k<size;k++){
                        player[k] = new PlayerDBType();
                        templayer[k] = new PlayerDBType();
                    }
                    // This returned array replaces the one filled above; only templayer uses the
                    // preallocated objects.
                    player = getPlayerInfoByTeamID(gleague._leagueID, team[j]._teamID);
                    //defenders sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == Globals.DEFENDER){
                            templayer[m].copy(player[k]);
                            m++;
                        }
                    }
                    // The ranking treats index 0 as the top scorer, so this sort must leave the
                    // most goals first. Only the first m entries hold players of this position.
                    bubble_sort_players_by_goals(templayer, m);
                    // When no player has this position, m is 0 and the loop does not run, so the
                    // blank entry read here has no effect.
                    lastgoal = templayer[0]._goals;
                    //adjust skills linearly by rank
                    double newskill;
                    for(k=0;k<m;k++){
                        // A tied player gets the score of the rank directly above, not the score
                        // of the first player in the tie. Goals 10, 10, 10, 7 give 95, 95, 90, 80.
                        if(templayer[k]._goals == lastgoal){ //same number of goals as the previous player on the list
                            if(k==0){
                                newskill = Globals.PLAYERSKILL_HIGH;
                            }
                            else
                                newskill = Globals.PLAYERSKILL_HIGH - (k-1)*5; //score of the rank above
                        }else
                            newskill = Globals.PLAYERSKILL_HIGH - k*5;
                        // This is the same 60/40 blend used for team skills: old 70 and score 95
                        // give 42 + 38 = 80.
                        newskill = templayer[k]._skillsRating * 0.6 + 0.4 * newskill;
                        templayer[k]._skillsRating = (int)newskill;
                        cv.clear();
                        cv.put("skillsRating",templayer[k]._skillsRating);
                        // Rows are matched by league and player ID, not by team.
                        db.update("player", cv, "leagueID=? AND playerID=?",
                                new String[] {String.valueOf(gleague._leagueID), String.valueOf(templayer[k]._playerID)});
                        lastgoal = templayer[k]._goals;
                        // Replaces the entry so the next position's copy starts from a fresh
                        // object.
                        templayer[k] = new PlayerDBType(); //clear the player for the next time
                    }
                    //midfielders sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == Globals.MIDFIELDER){
                            templayer[m].copy(player[k]);
                            m++;
                        }
                    }
                    bubble_sort_players_by_goals(templayer, m);
                    lastgoal = templayer[0]._goals;
                    //adjust skills linearly by rank
                    for(k=0;k<m;k++){
                        if(templayer[k]._goals == lastgoal){ //same number of goals as the previous player on the list
                            if(k==0){
                                newskill = Globals.PLAYERSKILL_HIGH;
                            }
                            else
                                newskill = Globals.PLAYERSKILL_HIGH - (k-1)*5; //score of the rank above
                        }else
                            newskill = Globals.PLAYERSKILL_HIGH - k*5;
                        newskill = templayer[k]._skillsRating * 0.6 + 0.4 * newskill;
                        templayer[k]._skillsRating = (int)newskill;
                        cv.clear();
                        cv.put("skillsRating",templayer[k]._skillsRating);
                        db.update("player", cv, "leagueID=? AND playerID=?",
                                new String[] {String.valueOf(gleague._leagueID), String.valueOf(templayer[k]._playerID)});
                        lastgoal = templayer[k]._goals;
                        templayer[k] = new PlayerDBType(); //clear the player for the next time
                    }
                    //forwards sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == Globals.FORWARD){
                            templayer[m].copy(player[k]);
                            m++;
                        }
                    }
                    bubble_sort_players_by_goals(templayer, m);
                    lastgoal = templayer[0]._goals;
                    //adjust skills linearly by rank
                    for(k=0;k<m;k++){
                        if(templayer[k]._goals == lastgoal){ //same number of goals as the previous player on the list
                            if(k==0){
                                newskill = Globals.PLAYERSKILL_HIGH;
                            }
                            else
                                newskill = Globals.PLAYERSKILL_HIGH - (k-1)*5; //score of the rank above
                        }else
                            newskill = Globals.PLAYERSKILL_HIGH - k*5;
                        newskill = templayer[k]._skillsRating * 0.6 + 0.4 * newskill;
                        templayer[k]._skillsRating = (int)newskill;
                        cv.clear();
                        cv.put("skillsRating",templayer[k]._skillsRating);
                        db.update("player", cv, "leagueID=? AND playerID=?",
                                new String[] {String.valueOf(gleague._leagueID), String.valueOf(templayer[k]._playerID)});
                        lastgoal = templayer[k]._goals;
                        templayer[k] = new PlayerDBType(); //clear the player for the next time
                    }
                }
            }
        }
    }
    public PlayerDBType[] getPlayerInfoByTeamID(int leagueID, int teamID){
        PlayerDBType[] player;
        SQLiteDatabase db = getReadableDatabase();
        String selection = "leagueID=? AND teamID=?";
        String[] selectionArgs = {String.valueOf(leagueID),String.valueOf(teamID)};
        Cursor c = db.query("player",null,selection,selectionArgs,null,null,null);
        // With no rows, a one-element array whose _playerID is 0 is returned instead of an empty
        // one, so callers always get at least one entry.
        if(c.getCount()>0){
            player = new PlayerDBType[c.getCount()];
            if(c.moveToFirst()){
                for(int i=0;i<c.getCount();i++){
                    player[i] = new PlayerDBType();
                    player[i]._name =  c.getString(c.getColumnIndex("name"));
                    player[i]._name2 =  c.getString(c.getColumnIndex("name2"));
                    // leagueID and teamID come from the arguments, not from the row.
                    player[i]._teamID = teamID;
                    player[i]._leagueID = leagueID;
                    player[i]._skillsRating =  c.getInt(c.getColumnIndex("skillsRating"));
                    player[i]._playerID =  c.getInt(c.getColumnIndex("playerID"));
                    player[i]._position =  c.getInt(c.getColumnIndex("position"));
                    player[i]._goals =  c.getInt(c.getColumnIndex("goals"));
                    player[i]._cgoals =  c.getInt(c.getColumnIndex("cgoals"));
                    player[i]._lgoals =  c.getInt(c.getColumnIndex("lgoals"));
                    player[i]._tldiv0 =  c.getInt(c.getColumnIndex("tldiv0"));
                    player[i]._tldiv1 =  c.getInt(c.getColumnIndex("tldiv1"));
                    player[i]._tldiv2 =  c.getInt(c.getColumnIndex("tldiv2"));
                    player[i]._tldiv3 =  c.getInt(c.getColumnIndex("tldiv3"));
                    player[i]._tldiv4 =  c.getInt(c.getColumnIndex("tldiv4"));
                    player[i]._totalGoals =  c.getInt(c.getColumnIndex("totalGoals"));
                    player[i]._totalCGoals =  c.getInt(c.getColumnIndex("totalCGoals"));
                    player[i]._id =  c.getInt(c.getColumnIndex("_id"));
                    c.moveToNext();
                }
                c.close();
                return player;
            }
        }
        else{
            player = new PlayerDBType[1];
            player[0] = new PlayerDBType();
            player[0]._playerID = 0;
        }
        c.close();
        return player;
    }
    /**
     * Reads the row the cursor is on now. It does not move the cursor, so the caller must position
     * it first.
     */
    public PlayerDBType getPlayerInfoFromCursor(Cursor c){
        PlayerDBType player;
        player = new PlayerDBType();
        player._name =  c.getString(c.getColumnIndex("name"));
        player._name2 =  c.getString(c.getColumnIndex("name2"));
        player._teamID = c.getInt(c.getColumnIndex("teamID"));
        player._leagueID = c.getInt(c.getColumnIndex("leagueID"));
        player._skillsRating =  c.getInt(c.getColumnIndex("skillsRating"));
        player._playerID =  c.getInt(c.getColumnIndex("playerID"));
        player._position =  c.getInt(c.getColumnIndex("position"));
        player._goals =  c.getInt(c.getColumnIndex("goals"));
        player._cgoals =  c.getInt(c.getColumnIndex("cgoals"));
        player._lgoals =  c.getInt(c.getColumnIndex("lgoals"));
        player._tldiv0 =  c.getInt(c.getColumnIndex("tldiv0"));
        player._tldiv1 =  c.getInt(c.getColumnIndex("tldiv1"));
        player._tldiv2 =  c.getInt(c.getColumnIndex("tldiv2"));
        player._tldiv3 =  c.getInt(c.getColumnIndex("tldiv3"));
        player._tldiv4 =  c.getInt(c.getColumnIndex("tldiv4"));
        player._totalGoals =  c.getInt(c.getColumnIndex("totalGoals"));
        player._totalCGoals =  c.getInt(c.getColumnIndex("totalCGoals"));
        player._id =  c.getInt(c.getColumnIndex("_id"));
        return player;
    }
    public PlayerDBType getPlayerInfoByPlayerID(int leagueID, int teamID, int playerID){
        PlayerDBType player;
        SQLiteDatabase db = getReadableDatabase();
        String selection = "leagueID=? AND teamID=? AND playerID=?";
        String[] selectionArgs = {String.valueOf(leagueID),String.valueOf(teamID), String.valueOf(playerID)};
        Cursor c = db.query("player",null,selection,selectionArgs,null,null,null);
        // If no row matches, the fresh object is returned with none of these fields read from the
        // database.
        player = new PlayerDBType();
        if(c.moveToFirst()){
            player._name =  c.getString(c.getColumnIndex("name"));
            player._name2 =  c.getString(c.getColumnIndex("name2"));
            player._teamID = teamID;
            player._leagueID = leagueID;
            player._skillsRating =  c.getInt(c.getColumnIndex("skillsRating"));
            player._playerID =  playerID;
            player._position =  c.getInt(c.getColumnIndex("position"));
            player._goals =  c.getInt(c.getColumnIndex("goals"));
            player._cgoals =  c.getInt(c.getColumnIndex("cgoals"));
            player._lgoals =  c.getInt(c.getColumnIndex("lgoals"));
            player._tldiv0 =  c.getInt(c.getColumnIndex("tldiv0"));
            player._tldiv1 =  c.getInt(c.getColumnIndex("tldiv1"));
            player._tldiv2 =  c.getInt(c.getColumnIndex("tldiv2"));
            player._tldiv3 =  c.getInt(c.getColumnIndex("tldiv3"));
            player._tldiv4 =  c.getInt(c.getColumnIndex("tldiv4"));
            player._totalGoals =  c.getInt(c.getColumnIndex("totalGoals"));
            player._totalCGoals =  c.getInt(c.getColumnIndex("totalCGoals"));
            player._id =  c.getInt(c.getColumnIndex("_id"));
        }
        c.close();
        return player;
    }
    public PlayerDBType getPlayerInfoByPlayerID(int leagueID, int playerID){
        PlayerDBType player;
        SQLiteDatabase db = getReadableDatabase();
        String selection = "leagueID=? AND playerID=?";
        String[] selectionArgs = {String.valueOf(leagueID), String.valueOf(playerID)};
        Cursor c = db.query("player",null,selection,selectionArgs,null,null,null);
        player = new PlayerDBType();
        if(c.moveToFirst()){
            player._name =  c.getString(c.getColumnIndex("name"));
            player._name2 =  c.getString(c.getColumnIndex("name2"));
            player._teamID = c.getInt(c.getColumnIndex("teamID"));
            player._leagueID = leagueID;
            player._skillsRating =  c.getInt(c.getColumnIndex("skillsRating"));
            player._playerID =  playerID;
            player._position =  c.getInt(c.getColumnIndex("position"));
            player._goals =  c.getInt(c.getColumnIndex("goals"));
            player._cgoals =  c.getInt(c.getColumnIndex("cgoals"));
            player._lgoals =  c.getInt(c.getColumnIndex("lgoals"));
            player._tldiv0 =  c.getInt(c.getColumnIndex("tldiv0"));
            player._tldiv1 =  c.getInt(c.getColumnIndex("tldiv1"));
            player._tldiv2 =  c.getInt(c.getColumnIndex("tldiv2"));
            player._tldiv3 =  c.getInt(c.getColumnIndex("tldiv3"));
            player._tldiv4 =  c.getInt(c.getColumnIndex("tldiv4"));
            player._totalGoals =  c.getInt(c.getColumnIndex("totalGoals"));
            player._totalCGoals =  c.getInt(c.getColumnIndex("totalCGoals"));
            player._id =  c.getInt(c.getColumnIndex("_id"));
        }
        c.close();
        return player;
    }
    public PlayerDBType[] getPlayerInfoDivWithGoals(int leagueID, int divID){
        PlayerDBType[] player;
        SQLiteDatabase db = getReadableDatabase();
        // Selects only players with at least one goal in teams of this division. The IDs are ints
        // joined into the SQL text.
        String sql = "SELECT player.* FROM player INNER JOIN team ON player.teamid=team.teamid WHERE team.divid = "
                + divID + " AND player.goals>0 AND player.leagueID= " + leagueID + ";";
        Cursor c = db.rawQuery(sql, null);
        if(c.getCount()>0){
            player = new PlayerDBType[c.getCount()];
            if(c.moveToFirst()){
                for(int i=0;i<c.getCount();i++){
                    player[i] = new PlayerDBType();
                    player[i]._name =  c.getString(c.getColumnIndex("name"));
                    player[i]._name2 =  c.getString(c.getColumnIndex("name2"));
                    player[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
                    player[i]._leagueID = leagueID;
                    player[i]._skillsRating =  c.getInt(c.getColumnIndex("skillsRating"));
                    player[i]._playerID =  c.getInt(c.getColumnIndex("playerID"));
                    player[i]._position =  c.getInt(c.getColumnIndex("position"));
                    player[i]._goals =  c.getInt(c.getColumnIndex("goals"));
                    player[i]._cgoals =  c.getInt(c.getColumnIndex("cgoals"));
                    player[i]._lgoals =  c.getInt(c.getColumnIndex("lgoals"));
                    player[i]._tldiv0 =  c.getInt(c.getColumnIndex("tldiv0"));
                    player[i]._tldiv1 =  c.getInt(c.getColumnIndex("tldiv1"));
                    player[i]._tldiv2 =  c.getInt(c.getColumnIndex("tldiv2"));
                    player[i]._tldiv3 =  c.getInt(c.getColumnIndex("tldiv3"));
                    player[i]._tldiv4 =  c.getInt(c.getColumnIndex("tldiv4"));
                    player[i]._totalGoals =  c.getInt(c.getColumnIndex("totalGoals"));
                    player[i]._totalCGoals =  c.getInt(c.getColumnIndex("totalCGoals"));
                    player[i]._id =  c.getInt(c.getColumnIndex("_id"));
                    c.moveToNext();
                }
                c.close();
                return player;
            }
        }
        else{
            // When nothing matches, this returns the same one-element placeholder with _playerID 0
            // as getPlayerInfoByTeamID.
            player = new PlayerDBType[1];
            player[0] = new PlayerDBType();
            player[0]._playerID = 0;
        }
        c.close();
        return player;
    }

	/**
	 * Database access for players and goals, including the match simulation that picks scorers, stores
	 * one goal row per goal and keeps each player's goal counters in step with those rows.
	 */

	
	// ------------------------------------------------------------------------------------
	
	/**
	 * get player info for all players in a division who currently have league goals greater than 0
	 * @param leagueID
	 * @param divID
	 * @return array of PlayerDBType
	 */
	public PlayerDBType[] getPlayerInfoDivWithLGoals(int leagueID, int divID) {

		SQLiteDatabase db;
		db = getReadableDatabase();
		// The ids are ints, so concatenating them into the SQL needs no quoting. The join keeps
		// only players whose team is in divID.
		String MY_QUERY = "SELECT player.* FROM player INNER JOIN team ON player.teamid=team.teamid WHERE team.divid = " + 
						divID + " AND player.lgoals>0 AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(MY_QUERY, null);
		PlayerDBType[] player;
		int i;
				
		// An empty result still returns one element, a blank player with _playerID 0, so callers
		// test player[0]._playerID rather than the array length.
		if (c.getCount() > 0) {
			player = new PlayerDBType[c.getCount()];
		} else {
			player = new PlayerDBType[1];
			player[0] = new PlayerDBType();
			player[0]._playerID = 0;
			c.close();
			return player;
		}
			
		if(c.moveToFirst()) {
            for (i = 0;i<c.getCount();i++) {
            	player[i] = new PlayerDBType();
            	player[i]._name = c.getString(c.getColumnIndex("name"));
            	player[i]._name2 = c.getString(c.getColumnIndex("name2"));
            	player[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
            	// The league id comes from the parameter, not from the row.
            	player[i]._leagueID = leagueID;
            	player[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
            	player[i]._playerID = c.getInt(c.getColumnIndex("playerID"));
               	player[i]._position = c.getInt(c.getColumnIndex("position"));
               	player[i]._goals = c.getInt(c.getColumnIndex("goals"));
               	player[i]._cgoals = c.getInt(c.getColumnIndex("cgoals"));
               	player[i]._lgoals = c.getInt(c.getColumnIndex("lgoals"));
               	player[i]._tldiv0 = c.getInt(c.getColumnIndex("tldiv0"));
               	player[i]._tldiv1 = c.getInt(c.getColumnIndex("tldiv1"));
               	player[i]._tldiv2 = c.getInt(c.getColumnIndex("tldiv2"));
               	player[i]._tldiv3 = c.getInt(c.getColumnIndex("tldiv3"));
               	player[i]._tldiv4 = c.getInt(c.getColumnIndex("tldiv4"));
               	player[i]._totalGoals = c.getInt(c.getColumnIndex("totalGoals"));
               	player[i]._totalCGoals = c.getInt(c.getColumnIndex("totalCGoals"));
              	player[i]._id = c.getInt(c.getColumnIndex("_id"));
           		c.moveToNext();
               	}
			}
		
		c.close();
		return player;
	}

	// ------------------------------------------------------------------------------------
	
	/**
	* get player info for all players in a league who currently have cup goals greater than 0 (league = all divisions)
	* @param leagueID
	* @return array of PlayerDBType
	*/
	public PlayerDBType[] getPlayerInfoDivWithCGoals(int leagueID) {
	
		SQLiteDatabase db;
		db = getReadableDatabase();
		// This covers every player in the league with cup goals, across all divisions, even though
		// the name says Div.
		String MY_QUERY = "SELECT player.* FROM player WHERE player.cgoals>0 AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(MY_QUERY, null);
		PlayerDBType[] player;
		int i;
					
		// As with league goals, no rows gives a one-element array holding a blank player with
		// _playerID 0.
		if (c.getCount() > 0) {
			player = new PlayerDBType[c.getCount()];
		} else {
			player = new PlayerDBType[1];
			player[0] = new PlayerDBType();
			player[0]._playerID = 0;
			c.close();
			return player;
		}
				
	    if (c.moveToFirst()) {
	    	 for (i = 0;i<c.getCount();i++) {
	    	   	 player[i] = new PlayerDBType();
	    	   	 player[i]._name = c.getString(c.getColumnIndex("name"));
	    	   	 player[i]._name2 = c.getString(c.getColumnIndex("name2"));
	    	   	 player[i]._teamID = c.getInt(c.getColumnIndex("teamID"));
	    	   	 player[i]._leagueID = leagueID;
	    	   	 player[i]._skillsRating = c.getInt(c.getColumnIndex("skillsRating"));
	    	   	 player[i]._playerID = c.getInt(c.getColumnIndex("playerID"));
	    	     player[i]._position = c.getInt(c.getColumnIndex("position"));
	    	      player[i]._goals = c.getInt(c.getColumnIndex("goals"));
	    	      player[i]._cgoals = c.getInt(c.getColumnIndex("cgoals"));
	    	      player[i]._lgoals = c.getInt(c.getColumnIndex("lgoals"));
	    	      player[i]._tldiv0 = c.getInt(c.getColumnIndex("tldiv0"));
	    	      player[i]._tldiv1 = c.getInt(c.getColumnIndex("tldiv1"));
	    	      player[i]._tldiv2 = c.getInt(c.getColumnIndex("tldiv2"));
	    	      player[i]._tldiv3 = c.getInt(c.getColumnIndex("tldiv3"));
	    	      player[i]._tldiv4 = c.getInt(c.getColumnIndex("tldiv4"));
	    	      player[i]._totalGoals = c.getInt(c.getColumnIndex("totalGoals"));
	    	      player[i]._totalCGoals = c.getInt(c.getColumnIndex("totalCGoals"));
	    	     	player[i]._id = c.getInt(c.getColumnIndex("_id"));
	    	   	c.moveToNext();
	    	   	}
	    	}	    
		c.close();
		return player;
	}
	 
	// ----------------------------------------------------------------------------

	 /**
	  * set the scorers for a fixture - save in db and update player goals
	  * @param l - LeagueDBType - league info
	  * @param div - DivisionDBType - div id
	  * @param fixture - FixtureDBType - fixture
	  * @param randomGenerator 
	  * @param fulltime - nbr of minutes or match - used for calculating goal time
	  * @param dindex - division index - used to update the division the goal is scored in e.g. tldiv0
	  */
	 public void setScorers(LeagueDBType l, DivisionDBType div, FixtureDBType fixture, Random randomGenerator, int fulltime, int dindex) {

		 int team1ID,team2ID,score1,score2;
		 int scorerIndex;
		 GoalDBType[] goals;
		 int i;
		 int min;
		 
		 g = new Globals();
						 
		 PlayerDBType[] player;
		// This placeholder array is replaced by getPlayerInfoByTeamID before any scorer is picked.
		player = new PlayerDBType[l._maxPlayers];
		for (i = 0;i<l._maxPlayers;i++)  {
			player[i] = new PlayerDBType();
		}
				
		scorerIndex = 0;
		team1ID = fixture._team1ID;
		team2ID = fixture._team2ID;
		score1 = fixture._score1;
		score2 = fixture._score2;
		
		// do team 1 first
		
		if (score1 > 0) {
			int playerCount;

			// get goals array and fill it
			goals = new GoalDBType[score1];

			// get player array to pick scorers from, or make dummy if there are no players

			playerCount = getPlayerCount(div._leagueID,fixture._team1ID);

		    player = getPlayerInfoByTeamID(l._leagueID,fixture._team1ID);

		    // Each goal gets a minute and a scorer, then is written at once, so a goal row exists
		    // even when the scorer is not a real player.
		    for (i=0;i<score1;i++) {

		    	   		// get a goal scorer
		    			if (playerCount > 0) scorerIndex = getScorerIndex(player,randomGenerator,playerCount);
		    			else scorerIndex = 0;
		    	
		    	    	// The minute is drawn before goals[i] is filled and only goals 0..i-1 are
		    	    	// checked, so every slot read is already set and no two of this team's
		    	    	// goals share a minute.
		    	    	min = getGoalMinute(goals,randomGenerator,i,fulltime);
		    	    	
		    	    	// update goal array
		    	    	
		    	    	goals[i] = new GoalDBType(div._leagueID,l._seasonNo,fixture._team1ID, player[scorerIndex]._playerID,
		    	    			div._divID,g.FALSE,fixture._fixtureID,min,fixture._runNo);
		    	    	   
		    	    	// update player record (with goal info) if a real player
		    	    
		    	    	if (player[scorerIndex]._playerID != 0) {
		    	    		player[scorerIndex]._goals += 1;
		    	    		player[scorerIndex]._lgoals += 1;
		    	    		player[scorerIndex]._totalGoals += 1;
		    	    	     
		    	    		// A dindex outside 0..4 still adds to goals, lgoals and totalGoals but
		    	    		// to no tldiv counter.
		    	    		switch (dindex) {
		    	    		case 0:
		    	    			player[scorerIndex]._tldiv0 += 1;
		    	    			break;
		    	    		case 1:
		    	    			player[scorerIndex]._tldiv1 += 1;
		    	    			break;
		    	    		case 2:
		    	    			player[scorerIndex]._tldiv2 += 1;
		    	    			break;
		    	    		case 3:
		    	    			player[scorerIndex]._tldiv3 += 1;
		    	    			break;
		    	    		case 4:
		    	    			player[scorerIndex]._tldiv4 += 1;
		    	    			break;
		    	    		default:
		    	    			break;
		    	    		}
		    	    	
		    	    		// The whole record is written after each goal, so a player scoring
		    	    		// twice is saved twice with the running totals.
		    	    		updatePlayer (player[scorerIndex]);
		    	    		}
		    	    
		    	    	insertGoal(goals[i]);
		    }
		}
		
		// do team 2
		
		if (score2 > 0) {
			int playerCount;

			// get goals array and fill it
			goals = new GoalDBType[score2];

			// get player array to pick scorers from, or make dummy if there are no players

			playerCount = getPlayerCount(div._leagueID,fixture._team2ID);
		   
		    player = getPlayerInfoByTeamID(l._leagueID,fixture._team2ID);

		    		    		    
		    for (i=0;i<score2;i++) {  

		    	   		// get a goal scorer
		    			if (playerCount > 0) scorerIndex = getScorerIndex(player,randomGenerator,playerCount);
		    			else scorerIndex = 0;
	
		    	    	// Only goals of this team are checked, so both teams may score in the same
		    	    	// minute.
		    	    	min = getGoalMinute(goals,randomGenerator,i,fulltime);
		    	    	
		    	    	// update goal array
		    	    	
		    	    	goals[i] = new GoalDBType(div._leagueID,l._seasonNo,fixture._team2ID, player[scorerIndex]._playerID,
		    	    			div._divID,g.FALSE,fixture._fixtureID,min,fixture._runNo);
		    	    	   
		    	   // update player record (with goal info) if a real player
		    	    	
		    	    	if (player[scorerIndex]._playerID != 0) {
		    	    		player[scorerIndex]._goals += 1;
		    	    		player[scorerIndex]._lgoals += 1;
		    	    		player[scorerIndex]._totalGoals += 1;
		    	    		
		    	    		switch (dindex) {
		    	    		case 0:
		    	    			player[scorerIndex]._tldiv0 += 1;
		    	    			break;
		    	    		case 1:
		    	    			player[scorerIndex]._tldiv1 += 1;
		    	    			break;
		    	    		case 2:
		    	    			player[scorerIndex]._tldiv2 += 1;
		    	    			break;
		    	    		case 3:
		    	    			player[scorerIndex]._tldiv3 += 1;
		    	    			break;
		    	    		case 4:
		    	    			player[scorerIndex]._tldiv4 += 1;
		    	    			break;
		    	    		default:
		    	    			break;
		    	    		}
		    	    		
		    	    		updatePlayer (player[scorerIndex]);
		    	    	}
		    	    
		    	    	insertGoal(goals[i]);
		    }
		} 
	 }
	 
	 // ----------------------------------------------------------------------------
		
	 /**
	  * set the scorers for a cup fixture - save in db and update player goals
	  * @param l - LeagueDBType - league info
	  * @param fixture - FixtureCupDBType - fixture
	  * @param randomGenerator 
	  * @param fulltime - nbr of minutes or match - used for calculating goal time
	  */
	 public void setScorersCup(LeagueDBType l, FixtureCupDBType fixture, Random randomGenerator, int fulltime) {

		 int team1ID,team2ID,score1,score2;
		 int scorerIndex;
		 GoalDBType[] goals;
		 int i;
		 int min;
		 		 
		 g = new Globals();
		 PlayerDBType[] player;
		player = new PlayerDBType[l._maxPlayers];
		for (i = 0;i<l._maxPlayers;i++)  {
			player[i] = new PlayerDBType();
		}
				
		scorerIndex = 0;
		team1ID = fixture._team1ID;
		team2ID = fixture._team2ID;
		score1 = fixture._score1;
		score2 = fixture._score2;
		
		// do team 1 first
		
		if (getETScore(score1) > 0) {
			int playerCount;

			// get goals array and fill it
			goals = new GoalDBType[getETScore(score1)];

			// get player array to pick scorers from, or make dummy if there are no players

			playerCount = getPlayerCount(l._leagueID,fixture._team1ID);
		   
		    player = getPlayerInfoByTeamID(l._leagueID,fixture._team1ID);

		    for (i=0;i<getETScore(score1);i++) {

		    	  		// get a goal scorer
		    			if (playerCount > 0) scorerIndex = getScorerIndex(player,randomGenerator,playerCount);
		    			else scorerIndex = 0;
		     	    	
		    			// for goals in ET (30 minutes), fix the minute of the goal
		    			if (i < getFTScore(score1)) {
		    				min = getGoalMinute(goals,randomGenerator,i,fulltime);
		    			} else {
		    				// The extra period is fixed at 30 minutes.
		    				min = getGoalMinuteET(goals,randomGenerator,i,fulltime,30);
		    			}
		    			
		    	    	// update goal array
		    	    
		    	    	goals[i] = new GoalDBType(l._leagueID,l._seasonNo,fixture._team1ID, player[scorerIndex]._playerID,
		    	    			0,g.TRUE,fixture._fixtureID,min,fixture._roundNo);
		    	    	   
		    	    	// update player record (with goal info) if a real player
		    	    	
		    	    	if (player[scorerIndex]._playerID != 0) {
		    	    		// Cup goals add to cgoals and totalCGoals, never to lgoals or the
		    	    		// tldiv counters.
		    	    		player[scorerIndex]._goals += 1;
		    	    		player[scorerIndex]._cgoals += 1;
		    	    		player[scorerIndex]._totalGoals += 1;
		    	    		player[scorerIndex]._totalCGoals += 1;
		    	    		
		    	    		updatePlayer (player[scorerIndex]);
		    	    	}
		    	 	    	
		    	    	insertGoal(goals[i]);
		    }
		}
		
		// do team 2
		
		if (getETScore(score2) > 0) {
			int playerCount;

			// get goals array and fill it
			goals = new GoalDBType[getETScore(score2)];

			// get player array to pick scorers from, or make dummy if there are no players

			playerCount = getPlayerCount(l._leagueID,fixture._team2ID);
		   
		    player = getPlayerInfoByTeamID(l._leagueID,fixture._team2ID);

		    for (i=0;i<getETScore(score2);i++) {  
		    	   		// get a goal scorer
		    			if (playerCount > 0) scorerIndex = getScorerIndex(player,randomGenerator,playerCount);
		    			else scorerIndex = 0;

		    			// The first getFTScore(score2) goals fall in regular time and the rest in
		    			// extra time.
		    			if (i < getFTScore(score2)) { 
		    				// reg time goal
		    				min = getGoalMinute(goals,randomGenerator,i,fulltime);
		    			} else {
		    				// extra time goal (30 minutes)
		    				min = getGoalMinuteET(goals,randomGenerator,i,fulltime,30);
		    			}
		   		
		    	    	// update goal array
	
		    	    	goals[i] = new GoalDBType(l._leagueID,l._seasonNo,fixture._team2ID, player[scorerIndex]._playerID,
		    	    			0,g.TRUE,fixture._fixtureID,min,fixture._roundNo);
		    	    		  	    			
		    	    	// update player record (with goal info) if a real player

		    	    	if (player[scorerIndex]._playerID != 0) {
		    	    		player[scorerIndex]._goals += 1;
		    	    		player[scorerIndex]._cgoals += 1;
		    	    		player[scorerIndex]._totalGoals += 1;
		    	    		player[scorerIndex]._totalCGoals += 1;
		    	    		
		    	    		updatePlayer (player[scorerIndex]);
		    	    	}
		    	    	
		    	    	insertGoal(goals[i]);
		    }
		}
	 }
	
	 // ----------------------------------------------------------------------------


	 /**
	  * get the scorer for a goal
	  * each player's skills rating is weighted by a random number (between 0 and 1) and a factor
	  * for the player's position; the player with the highest value is the scorer
	  * 
	  * @param player
	  * @param randomGenerator 
	  * @param playerCount
	  * @return scorerIndex - index of player array
	  */
	 public int getScorerIndex(PlayerDBType[] player, Random randomGenerator, int playerCount) {

		 double factor;
		 int best;
		 int selected;
		 int i;
		 
		 best = 0;
		 selected = 0;
		 for (i = 0;i<playerCount;i++) {
			 		
			 // Position 0 is weighted 0.2, 1 is 1, 2 is 1.4, and any other value is 1.8.
			 switch (player[i]._position) {
			 case 0:
				 factor = 0.2;
				 break;
			 case 1:
				 factor = 1;
				 break;
			 case 2:
				 factor = 1.4;
				 break;
			 default:
				 factor = 1.8;
			 }  

			 // This overwrites _value on every player passed in.
			 player[i]._value = (int)((double)player[i]._skillsRating * (double)randomGenerator.nextFloat() * factor);

			 // The comparison is strict, so a tie keeps the earlier player. If every value is 0,
			 // for example when all ratings are 0, index 0 is returned.
			 if (player[i]._value > best) {
				 best = player[i]._value;
				 selected = i;
			 }
		 }
		 return (selected); 
			 
	 }

	 // ----------------------------------------------------------------------------
	 
	 /**
	  * return formatted string of the team's cup scorers and time scored (for display)
	  * @param l - LeagueDBType - league info
	  * @param divID - division id
	  * @param fixture - FixtureCupDBType - fixture info
	  * @param team - 1 or 2
	  * @return String - scorers
	  */
	 public String getScorersCupString(LeagueDBType l, int divID, FixtureCupDBType fixture, int team) {

		 String txtScorers = "";
		 int i,j;
		 GoalDBType[] goals;
		 PlayerDBType player;

		 if (team == 1) {
			 goals = new GoalDBType[getETScore(fixture._score1)];	 
			 goals = getGoals(l._leagueID,l._seasonNo,divID,fixture._team1ID,fixture._fixtureID,1,fixture._roundNo); 
			 // The loop runs getETScore times over the rows getGoals returned, so the table must
			 // hold at least that many goals for this team, fixture and round.
			 for (j = 0;j<getETScore(fixture._score1);j++) {
				 	if (getPlayerCount(l._leagueID,fixture._team1ID) > 0) {
				 		player = new PlayerDBType();
				 		player = getPlayerInfoByPlayerID(l._leagueID,fixture._team1ID,goals[j]._playerID);
	    	    		if (txtScorers == "") {
	    	    				txtScorers = player._name2 + " " + Integer.toString(goals[j]._min) + "'";
	    	    		} else {
	    	    				txtScorers = txtScorers + ", " + player._name2 + " " + Integer.toString(goals[j]._min) + "'";
	    	    		}
				 	} else {
			    		if (txtScorers == "") {
	    	    				txtScorers = Integer.toString(goals[j]._min) + "'";
	    	    		} else {
	    	    				txtScorers = txtScorers + ", " + Integer.toString(goals[j]._min) + "'";
	    	    		}
			    	} 
	    	}
		 } else {
			 goals = new GoalDBType[getETScore(fixture._score2)];
			 goals = getGoals(l._leagueID,l._seasonNo,divID,fixture._team2ID,fixture._fixtureID,1,fixture._roundNo); 
			 for (j = 0;j<getETScore(fixture._score2);j++) {
				 	if (getPlayerCount(l._leagueID,fixture._team2ID) > 0) {
				 		player = new PlayerDBType();
				 		player = getPlayerInfoByPlayerID(l._leagueID,fixture._team2ID,goals[j]._playerID);
	    	    		if (txtScorers == "") {
	    	    				txtScorers = player._name2 + " " + Integer.toString(goals[j]._min) + "'";
	    	    		} else {
	    	    				txtScorers = txtScorers + ", " + player._name2 + " " + Integer.toString(goals[j]._min) + "'";
	    	    		}
				 	} else {
			    		if (txtScorers == "") {
	    	    				txtScorers = Integer.toString(goals[j]._min) + "'";
	    	    		} else {
	    	    				txtScorers = txtScorers + ", " + Integer.toString(goals[j]._min) + "'";
	    	    		}
			    	}
			 }
		 }
		 return txtScorers;
	 }

	 // ----------------------------------------------------------------------------

	 /**
	  * get minute of a fixture's regular time goal
	  * @param goals - GoalDBType - array of goals already scored this fixture
	  * @param randomGenerator
	  * @param limit - number of goals to check for time match
	  * @param fulltime - minutes normal match time
	  * @return minute of goals
	  */
	 public int getGoalMinute(GoalDBType[] goals, Random randomGenerator, int limit, int fulltime) {
		boolean same; 
		int i;
	 	int min;
	 	 
	 	min = 0;
	 	same = true;
	 	// This retries until it finds a free minute, so it only ends while limit is below
	 	// fulltime-1.
	 	while (same == true) {
	 		// get the minute the goal was scored in normal time
	 		min = randomGenerator.nextInt(fulltime-1) + 1;
	 		same = false;
	 		for (i=0;i<limit;i++) {
	 			// check if time is already fixed for a goal
	 			if (goals[i]._min == min) {
	 				// if it is set same to true and do loop again
	 				same = true;
	 				break;
	 			}
	 		}
	 	}
	 	return min;
	 }
	 
	 // ----------------------------------------------------------------------------

	 /**
	  * get minute of a fixture's extra time goal
	  * @param goals - GoalDBType - array of goals already scored this fixture
	  * @param randomGenerator
	  * @param limit - number of goals to check for time match
	  * @param fulltime - minutes normal match time
	  * @param extratime - minutes of et
	  * @return minute of goals
	  */
	 public int getGoalMinuteET(GoalDBType[] goals, Random randomGenerator, int limit, int fulltime, int extratime) {
		boolean same; 
		int i;
	 	int min;
	 	 
	 	min = 0;
	 	same = true;
	 	// This only ends while fewer than extratime-1 earlier goals sit in extra time.
	 	while (same == true) {
	 		// get the minute the goal was scored in extra time
	 		min = randomGenerator.nextInt(extratime-1) + 1 + fulltime;
	 		same = false;
	 		for (i=0;i<limit;i++) {
	 			// check if time is already fixed for a goal
	 			if (goals[i]._min == min) {
	 				// if it is, set same to true and do loop again
	 				same = true;
	 				break;
	 			}
	 		}
	 	}
	 	return min;
	 }

	 // ----------------------------------------------------------------------------
	
	// player goals table updates
	 
	 /**
	  * insert a goal record for a fixture
	  * @param goal
	  */
	 public void insertGoal(GoalDBType goal) {
		 
		 ContentValues cv;
		 SQLiteDatabase db;
		 db = getWritableDatabase();
		 cv = new ContentValues();

		 cv = putGoalContentValues(goal);
		
		 // Each call adds one row, and the count methods rely on that: one row per goal.
		 db.insert("goal", null, cv);
	
	 }
		    
	// ----------------------------------------------------------------------------
		    
	// Player table updates
	
	 /**
	  * update player record in player table
	  * @param player - class PlayerDBType holding player record fields 
	  * @return nbr of rows updated
	  */
	public int updatePlayer(PlayerDBType player) {

	int ret = 0;
	ContentValues cv; 
	SQLiteDatabase db = getWritableDatabase();
	cv = new ContentValues();
	
	// set up the record using the filled player class
	cv = putPlayerContentValues(player);

	try {
		// Every field from putPlayerContentValues is written, matched on leagueID and playerID.
		// The result is 0 when no row matches or the update throws.
		ret = db.update("player", cv,
		             "leagueID=? AND playerID=?", 
		             new String[]{String.valueOf(player._leagueID), String.valueOf(player._playerID)});
	} catch (Exception e) {
	   	Log.d("DbHelper", "updatePlayer fail for " + player._name);
	}
	return (ret);
}

	// ----------------------------------------------------------------------------

	/**
	* update player skills rating in the player table
	* @param player - class PlayerDBType holding player record fields
	* @return nbr of rows updated
	*/
	public int updatePlayerSkills(PlayerDBType player) {
		int ret = 0;
		ContentValues cv; 
		SQLiteDatabase db = getWritableDatabase();
		cv = new ContentValues();

		// set up content values for sql update - just updating rating
		cv.put("skillsRating", player._skillsRating);
		
		// update
		try {
		    // cv contains the updated fields, need to specify where to update record using where clause of primary key
		    // that has leagueID and playerID
			ret = db.update("player", cv,
					"leagueID=? AND playerID=?", 
					new String[]{String.valueOf(player._leagueID), String.valueOf(player._playerID)});
		} catch (Exception e) {
			Log.d("DbHelper", "updatePlayerSkills fail for " + player._name);
		}
		return (ret);
	}

	// ----------------------------------------------------------------------------

	// player goals table accessors

	// ----------------------------------------------------------------------------

	/**
	 * get players who scored goals in a fixture (for the specified team)
	 * ordered by time of goal
	 * @param leagueID
	 * @param seasonNo
	 * @param divID
	 * @param teamID 
	 * @param fixtureID
	 * @param isCup
	 * @param roundNo
	 * @return array of GoalDBType
	 */
	public GoalDBType[] getGoals(int leagueID, int seasonNo, int divID, int teamID, int fixtureID, int isCup, int roundNo) {

		SQLiteDatabase db = getReadableDatabase();
		   	
		// The placeholder values must stay in the same order as the where clause below: roundNo
		// comes before isCup.
		String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(seasonNo),
		    		String.valueOf(divID),
		    		String.valueOf(teamID),
		    		String.valueOf(fixtureID),
		    		String.valueOf(roundNo),
		    		String.valueOf(isCup)
		    		};

		String[] columns = {"playerID","MIN"};
		
		// Goals come back in minute order, which the scorer string relies on.
		String myOrderBy = "MIN ASC";
		Cursor c = db.query(
					"goal", 
					columns, 
					"leagueID=? AND seasonNo=? AND " +
				   	"divID=? AND " +
				   	"teamID=? AND " +
				   	"fixtureID=? AND " +
				   	"roundNo=? AND " +
				   	"isCup=?", 
				   	params, 
				   	null, null, myOrderBy);
	
		// No matching goals gives an empty array, not a placeholder element.
		GoalDBType[] goals = new GoalDBType[c.getCount()];
		int i;
		
		if(c.moveToFirst()) {
		   for(i=0;i<c.getCount();i++) {
		   	goals[i] = new GoalDBType();
		   	goals[i]._playerID = c.getInt(c.getColumnIndex("playerID"));
		   	goals[i]._min = c.getInt(c.getColumnIndex("MIN"));
		   	c.moveToNext();
		   }
		}
		c.close();
		return goals;
	}

	// ----------------------------------------------------------------------------

	/**
	 * get players who scored goals (for the specified team)
	 * @param leagueID
	 * @param seasonNo
	 * @param divID
	 * @param teamID 
	 * @param isCup
	 * @return array of GoalDBType
	 */
	public GoalDBType[] getGoals(int leagueID, int seasonNo, int divID, int teamID, int isCup) {

		SQLiteDatabase db = getReadableDatabase();
		   	
		String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(seasonNo),
		    		String.valueOf(divID),
		    		String.valueOf(teamID),
		    		String.valueOf(isCup)
		    		};

		String[] columns = {"playerID"};
		Cursor c = db.query(
						"goal", 
						columns, 
						"leagueID=? AND seasonNo=? AND " +
					   	"divID=? AND " +
					   	"teamID=? AND " +
					   	"isCup=?", 
					   	params, 
					   	null, null, null);
	
		GoalDBType[] goals = new GoalDBType[c.getCount()];
		int i;
		
		if(c.moveToFirst()) {
		   for(i=0;i<c.getCount();i++) {
		   	goals[i] = new GoalDBType();
		   	goals[i]._playerID = c.getInt(c.getColumnIndex("playerID"));
		   	c.moveToNext();
		   }
		}

		c.close();
		return goals;
	}

	// ----------------------------------------------------------------------------

	/**
	 * get nbr of league goals scored by a player for the specified season (sum of goals for an individual season)
	 * @param leagueID
	 * @param playerID
	 * @param seasonNo
	 * @param divID
	 * @return count of goals
	 */
	public int countPlayerLeagueGoalsBySeason(int leagueID, int playerID, int seasonNo, int divID) {

		int countGoals = 0;
		
		SQLiteDatabase db = getReadableDatabase();
		
		// Goals with no real scorer are stored with playerID 0. Skipping id 0 keeps them from
		// being counted as one player's goals.
		if (playerID != 0) {
			
		    String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(seasonNo),
		    		String.valueOf(divID),
		    		String.valueOf(playerID),
		    		String.valueOf(0)};

		    Cursor c = db.query(
		    			"goal", 
		    			   	null, 
		    			   	"leagueID=? AND seasonNo=? AND " +
		    			   	"divID=? AND " +
		    			   	"playerID=? AND " +
		    			   	"isCup=?", 
		    			   	params, 
		    			   	null, null, null);
		
			// The row count equals the goal count because each goal is its own row.
			countGoals = c.getCount();
			c.close();
		}
			
		return countGoals;
	}

	// ----------------------------------------------------------------------------

	/**
	 * get nbr of league goals scored by a player in a division
	 * @param leagueID
	 * @param divID
	 * @param playerID
	 * @return number of league goals
	 */
	public int countPlayerLGoals(int leagueID, int divID, int playerID) {

		int countGoals = 0;
		int SOLELEAGUEGOAL = 0;
		SQLiteDatabase db = getReadableDatabase();
		
		if (playerID != 0) {
			
		    String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(divID),
		    		String.valueOf(playerID),
		    		String.valueOf(SOLELEAGUEGOAL)
		    		};

		    // The count covers every season in this division.
		    Cursor c = db.query(
		    			"goal", 
		    			   	null, 
		    			   	"leagueID=? AND " +
		    			   	"divID=? AND " +
		    			   	"playerID=? AND " +
		    			   	"isCup=?", 
		    			   	params, 
		    			   	null, null, null);
		
			countGoals = c.getCount();
			c.close();
		}
			
		return countGoals;
	}

	// ----------------------------------------------------------------------------

	/**
	 * get nbr of cup goals scored by a player
	 * @param leagueID
	 * @param playerID
	 * @return number of cup goals
	 */
	public int countPlayerCGoals(int leagueID, int playerID) {

		int countGoals = 0;
		int SOLECUPGOAL = 1;
		SQLiteDatabase db = getReadableDatabase();
		
		if (playerID != 0) {
			
		    String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(playerID),
		    		String.valueOf(SOLECUPGOAL)
		    		};

		    Cursor c = db.query(
		    			"goal", 
		    			   	null, 
		    			   	"leagueID=? AND " +
		    			   	"playerID=? AND " +
		    			   	"isCup=?", 
		    			   	params, 
		    			   	null, null, null);
		
			countGoals = c.getCount();
			c.close();
		}
			
		return countGoals;
	}

	// ----------------------------------------------------------------------------

	/**
	 * get total nbr of goals scored by a player
	 * @param leagueID
	 * @param playerID
	 * @return number of goals
	 */
	public int countPlayerGoals(int leagueID, int playerID) {

		int countGoals = 0;
		SQLiteDatabase db = getReadableDatabase();
		
		if (playerID != 0) {
			
		    String[] params = {
		    		String.valueOf(leagueID),
		    		String.valueOf(playerID)
		    		};

		    // Without an isCup filter, league and cup goals are both counted.
		    Cursor c = db.query(
		    			"goal", 
		    			   	null, 
		    			   	"leagueID=? AND " +
		    			   	"playerID=?", 
		    			   	params, 
		    			   	null, null, null);
		
			countGoals = c.getCount();
			c.close();
		}
			
		return countGoals;
	}
	
	// ----------------------------------------------------------------------------

	/**
	* get nbr of players in DB for a league
	* @param leagueID
	* @return number of players
	*/
	public int countPlayer(int leagueID) {

	SQLiteDatabase db = getReadableDatabase();
	   	
	String[] columns = {"playerID"};
   	
	String[] params = {
	    		String.valueOf(leagueID)
	    		};
	
	Cursor c = db.query(
	   	"player", 
		columns, 
		"leagueID=?", 
		params, 
		null, null, null);

	int total = c.getCount();	
	c.close();
		
	return total;
	}


	// ----------------------------------------------------------------------------

	/**
	 * get array of playerIDs in DB for a league in no particular order
	 * @param leagueID
	 * @return array of playerIDs
	 */
	public int[] getPlayerID(int leagueID) {

		SQLiteDatabase db = getReadableDatabase();
		   	
		String[] columns = {"playerID"};
	   	
		String[] params = {
		    		String.valueOf(leagueID)
		    		};
		
		Cursor c = db.query(
		   	"player", 
			columns, 
			"leagueID=?", 
			params, 
			null, null, null);
		
		// The array is sized from the cursor count, so no players gives an empty array.
		int total = c.getCount();	
		int [] playerID = new int[total];
		int i;
		
		if(c.moveToFirst()) {
		   for(i=0;i<total;i++) {
		   	playerID[i] = c.getInt(c.getColumnIndex("playerID"));
		   	c.moveToNext();
		   }
		}
    		
		c.close();
		return playerID;
	}



	///////////////////////////////////////////////////////
	//
	//	Goals
	//
	///////////////////////////////////////////////////////
	public int countPlayerCupGoalsBySeason(int leagueID, int playerID, int seasonNo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strFields[] = { "teamID" };
		String strWheres[] = { String.valueOf(leagueID),
				String.valueOf(seasonNo),
				String.valueOf(0),
				String.valueOf(playerID),
				String.valueOf(1) };
		// Each matching goal row counts once, so the result is the number of cup goals, limited to
		// divID 0.
		Cursor c = db.query("goal",
				strFields,
				"leagueID=? AND seasonNo=? AND divID=? AND playerID=? AND isCup=?",
				strWheres,
				null,
				null,
				null);

		int result = c.getCount();
		c.close();
		return result;
	}

	public int getPlayerTeamIDBySeason(int leagueID, int playerID, int seasonNo) {
		int result = 0;
		// A playerID of 0 skips the query and returns 0.
		if (playerID != 0) {
			SQLiteDatabase db = this.getReadableDatabase();
			String strFields[] = { "teamID" };
			String strWheres[] = { String.valueOf(leagueID),
					String.valueOf(seasonNo),
					String.valueOf(playerID) };
			Cursor c = db.query("goal",
					strFields,
					"leagueID=? AND seasonNo=? AND playerID=?",
					strWheres,
					null,
					null, null);
			// The team comes from the first goal row found; a player with no goal that season
			// gives 0.
			if (c.moveToFirst()) {
				result = c.getInt(c.getColumnIndex("teamID"));
			}
			c.close();
		}
		return result;
	}

	public int countNumPlayersScoredDivGoals(int leagueID, int dindex) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.playerID FROM player" +
				" WHERE player.tldiv" + Integer.toString(dindex) + ">0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public int countNumPlayersScoredCupGoals(int leagueID) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalCGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public int countNumPlayersScoredAllGoals(int leagueID) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.playerID FROM player" +
				" WHERE player.totalGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		c.close();
		return num_scorers;
	}

	public void getPlayersScoredDivGoals(int leagueID, PlayerDBType[] playerinfo, int dindex) {
		SQLiteDatabase db = this.getReadableDatabase();
		// dindex is pasted into the column name, so dindex 2 reads column tldiv2.
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.tldiv" + Integer.toString(dindex) + ">0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must hold at least as many slots as countNumPlayersScoredDivGoals
			// returned for the same leagueID and dindex, since both use the same filter.
			for (int i = 0; i < num; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				// Only dindex 0 to 4 copies a division tally into _goals; any other value leaves
				// _goals as getPlayerInfoFromCursor set it.
				switch (dindex) {
				case 0:
					playerinfo[i]._goals = playerinfo[i]._tldiv0;
					break;
				case 1:
					playerinfo[i]._goals = playerinfo[i]._tldiv1;
					break;
				case 2:
					playerinfo[i]._goals = playerinfo[i]._tldiv2;
					break;
				case 3:
					playerinfo[i]._goals = playerinfo[i]._tldiv3;
					break;
				case 4:
					playerinfo[i]._goals = playerinfo[i]._tldiv4;
					break;
				}
				c.moveToNext();
			}
		}
		c.close();
	}

	public void getPlayersScoredCupGoals(int leagueID, PlayerDBType[] playerinfo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalCGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must be sized from countNumPlayersScoredCupGoals for the same league.
			for (int i = 0; i < num_scorers; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				playerinfo[i]._goals = playerinfo[i]._totalCGoals;
				c.moveToNext();
			}
		}
		c.close();
	}

	public void getPlayersScoredAllGoals(int leagueID, PlayerDBType[] playerinfo) {
		SQLiteDatabase db = this.getReadableDatabase();
		String strSql = "SELECT player.* FROM player" +
				" WHERE player.totalGoals>0" +
				" AND player.leagueID= " + leagueID + ";";
		Cursor c = db.rawQuery(strSql, null);
		int num_scorers = c.getCount();
		if (c.moveToFirst()) {
			// playerinfo must be sized from countNumPlayersScoredAllGoals for the same league.
			for (int i = 0; i < num_scorers; i++) {
				playerinfo[i] = getPlayerInfoFromCursor(c);
				playerinfo[i]._goals = playerinfo[i]._totalGoals;
				c.moveToNext();
			}
		}
		c.close();
	}

	public SixColumnsType GetTopScorer(int leagueID, TeamDBType selectedteam) {
		int size = getPlayerCount(leagueID, selectedteam._teamID);
		int maxgoals = 0;

		SixColumnsType info = new SixColumnsType();
		if (size != 0) {
			PlayerDBType[] player = new PlayerDBType[size];
			for (int i = 0; i < size; i++) {
				player[i] = new PlayerDBType();
			}
			player = getPlayerInfoByTeamID(leagueID, selectedteam._teamID);
			for (int i = 0; i < size; i++) {
				if (player[i]._goals > maxgoals) {
					maxgoals = player[i]._goals;
				}
			}
			// When nobody has scored, _data2 is "Unknown" and _data3 is left as constructed.
			if (maxgoals != 0) {
				for (int i = 0; i < size; i++) {
					if (player[i]._goals == maxgoals) {
						// The first top scorer sets the heading; tied players are appended to
						// _data3 on new lines.
						if (info._data2 == "") {
							info._data2 = String.valueOf(player[i]._goals) +
									" Goals:";
							info._data3 = player[i]._name +
									" (Lge:" + player[i]._lgoals +
									" Cup:" + player[i]._cgoals +
									")";
						}
						else {
							info._data3 += "\n" + player[i]._name +
									" (Lge:" + player[i]._lgoals +
									" Cup:" + player[i]._cgoals +
									")";
						}
					}
				}
			}
			else {
				info._data2 = "Unknown";
			}
			// Column widths sum to 1.0: 0.26 + 0.17 + 0.57.
			info.setWidth(0.26, 0.17, 0.57, 0, 0, 0);
		}
		else {
			info._data2 = "No Players Data";
			// Two columns only: 0.26 + 0.74 = 1.0.
			info.setWidth(0.26, 0.74, 0, 0, 0, 0);
		}
		return info;
	}

	// Lowers the given result by 0.5 for Chelsea
	public double ChelseaHack(String teamname, double totalpts) {
		// The match is exact and case-sensitive.
		if (teamname.equals("Chelsea")) {
			return (totalpts - 0.5);
		}
		return totalpts;
	}

	public boolean ChelseaHack2(String teamname) {
		return false;
	}

}
