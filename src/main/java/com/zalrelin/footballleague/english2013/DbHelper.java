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
	 * Set only in onCreate; see the note there.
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
}
