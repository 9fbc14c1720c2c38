package com.zalrelin.footballleague.english2013;

import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;

import java.util.Random;

/**
 * Constants declared without static, and quickSort(a, n) and reorder, need a Globals instance;
 * randomGenerator and gleague stay null until assigned elsewhere.
 */
public class Globals {
	/** The developer of the app */
	public static final String DEVELOPER = "Fantasy Software";
	/** The separator used for common constants */
	public final String SEPARATOR = "|";
	/** Marker for items that are not shown */
	public static final String DONOTSHOW = "DONOTSHOW";
	/** Consecutive result types */
	public static final int CONS_WIN = 0;
	public static final int CONS_DRAW = 1;
	public static final int CONS_DEFEAT = 2;
	public static final int CONS_NOWIN = 3;
	public static final int CONS_NODRAW = 4;
	public static final int CONS_NODEFEAT = 5;
	public static final int CONS_NOGOALSFOR = 6;
	public static final int CONS_NOGOALSAGT = 7;
	/** The types of leagues */ 
	public static final int NONE = 0;
	public static final int LEAGUE = 1;
	public static final int FID = 10;
	public static final int CUP = 99;
	/** The maximum number of players in a squad */
	public final int MAX_PLAYERS = 15;
	/** The maximum number of divisions in the league */
	public final int MAX_DIVISIONS = 4;
	/** The maximum number of teams in a division */
	public final int MAX_TEAMS = 32;
	/** Common constants */
	public final int FALSE = 0;
	public final int TRUE = 1;
	public final int INVALID = -1;
	/** The different fixture played flags*/
	public final int HOMEPLAYED = 3;
	public final int AWAYPLAYED = 4;
	public final int BOTHPLAYED = 5;
	/** The home and away flags */
	public final int HOME = 3;
	public final int AWAY = 4;
	/** The starting marker for a knockout competition */
	public final int START = 65535;
	/** The maximum number of rounds in a cup competition */
	public final int MAX_ROUNDS = 10;
	/** The maximum number of penalty rounds */
	public final int MAX_PENALTY = 5;
	/** The maximum number of players that have played in a match */
	public final int MAX_NUMPLAYED = 4;
	/** The base set of skill ratings */
	public static final int TEAMSKILL_HIGH = 90;
	public static final int TEAMSKILL_MEDIUM = 80;
	public static final int TEAMSKILL_LOW = 70;
	public static final int TEAMSKILL_RANGE = 20;
	public static final int PLAYERSKILL_HIGH = 95;
	public static final int PLAYERSKILL_LOW = 70;
	public static final int PLAYERSKILL_RANGE = 23;
	/** The maximum score */
	public static final int MAX_SCORE = 10;
	/** The position of teams in the Last Match table when the tables are split */
	public final int PM_TEAMNAME = 0;
	public final int PM_SCORERS = 1;
	public final int PM_EMPTY = 2;
	public final int PM_HIDE = 3;
	/** The play match row type of a status line; fixture rows are 0 and detail rows 1 */
	public final int TYPE_STATUS_LINE = 2;
	/** The different types of coloring in the last match table */
	public final int LTBL_NORMAL = 0;
	public final int LTBL_PROMOTION = 1;
	public final int LTBL_RELEGATION = 2;
	/** The different types of colors in the last match table */
	public final int LTBL_NOCHANGE = 0;
	public final int LTBL_UP = 1;
	public final int LTBL_DOWN = 2;
	public final int LTBL_NODISPLAY = 3;
	/** The generic string to be used as unset string */
	public final String DONOTPRINT = "DONOTPRINT";
	/** The application specific constants */
	/** League ID */
	public final int LEAGUEID = 1;
	/** League Name */
	public final String LEAGUENAME = "English Premier League 2013/14";
	/** Cup ID*/
	public final int CUPID = 1;
	/** Cup Name */
	public final String CUPNAME = "F.A. Cup";
	/** Division IDs */
	public final int DIVID_1 = 1;
	public final int DIVID_2 = 2;
	public final int DIVID_3 = 3;
	public final int DIVID_4 = 4;
	public final int DIVID_5 = 5;
	/** Player Start ID */
	public final int PLAYERSTARTID = 1;
	/** Team Start ID */
	public final int TEAMSTARTID = 1;
	/** The league defines */
	public final int CLASS_A = 10;
	public final int CLASS_B = 9;
	public final int CLASS_C = 8;
	public final int CLASS_D = 7;
	public final int CLASS_E = 6;
	public final int CLASS_F = 5;
	public final int CLASS_G = 4;
	/** The positions */
	public static final int GOALIE = 0;
	public static final int DEFENDER = 1;
	public static final int MIDFIELDER= 2;
	public static final int FORWARD = 3;

	/**
	 * Indexed by the position constants 0 to 3, so the array length of 4 must match them.
	 */
	public String[] POSITION_L = new String[4];
	{
		POSITION_L[GOALIE] = "Goalkeeper";
		POSITION_L[DEFENDER] = "Defender";
		POSITION_L[MIDFIELDER] = "Midfielder";
		POSITION_L[FORWARD] = "Forward"; 	
	}
	public String[] POSITION = new String[4];
	{
		POSITION[GOALIE] = "GK";
		POSITION[DEFENDER] = "DF";
		POSITION[MIDFIELDER] = "MF";
		POSITION[FORWARD] = "FW"; 	
	}
	/** The extra match time played bits in the performance array */
	public static final int ETBIT = 256;
	/** The preferences related defines */
	/** General TextView font sizes */
	public final int FONTSIZE_SMALL = 10;
	public final int FONTSIZE_NORMAL = 12;
	/** Scorer types */
	public final int SCORERTYPE_ALL = 0;
	public final int SCORERTYPE_LEAGUE = 1;
	public final int SCORERTYPE_CUP = 2;

	/** The globally random generator to be used for the simulation */
	public static Random randomGenerator;
	/** The structure that holds basic information about the league and 
	 * the divisions */
	public static LeagueDBType gleague;
	
	/* Copy the values of cp to cf */
	public static void copyTeam(TeamDBType cp, TeamDBType cf) {
		cf._name = cp._name;
		cf._name2 = cp._name2;
		cf._teamID = cp._teamID;
		cf._divID = cp._divID;
		cf._leagueID = cp._leagueID;
		cf._skillsRating = cp._skillsRating;
		cf._curPos = cp._curPos;
		cf._defend = cp._defend;
		cf._attack = cp._attack;
		cf._noLgeLdr = cp._noLgeLdr;
		cf._P = cp._P;
		cf._W = cp._W;
		cf._D = cp._D;
		cf._L = cp._L;
		cf._F = cp._F;
		cf._A = cp._A;
		cf._GD = cp._GD;
		cf._PTS = cp._PTS;
		cf._AW = cp._AW;
		cf._AD = cp._AD;
		cf._AL = cp._AL;
		cf._AF = cp._AF;
		cf._AA = cp._AA;
		cf._HW = cp._HW;
		cf._HD = cp._HD;
		cf._HL = cp._HL;
		cf._HF = cp._HF;
		cf._HA = cp._HA;
		cf._dP = cp._dP;
		cf._dW = cp._dW;
		cf._dD = cp._dD;
		cf._dL = cp._dL;
		cf._dF = cp._dF;
		cf._dA = cp._dA;
	}

	/* Swap two teams */
	public static void swap(TeamDBType[]cp, int i, int j) {
		// Swaps field contents through a temporary copy rather than references, so each object
		// keeps its slot, and only fields copied by copyTeam move.
		TeamDBType cf = new TeamDBType();
		copyTeam(cp[i], cf);
		copyTeam(cp[j], cp[i]);
		copyTeam(cf, cp[j]);
	}
	/**
	 * Sorts the first n entries; n of zero still reads a[0] for the pivot.
	 */
	public void quickSort(TeamDBType[] a, int n) {
		quickSort(a, 0, n-1);
	}
	/* Reorder in reverse order */
	public void reorder(TeamDBType[] a, int n) {
		// Reverses the first n entries in place; for n = 5 it swaps 0 with 4 and 1 with 3, leaving
		// 2 untouched.
		for (int i=0; i<(n/2); i++)
			swap(a,i,n-i-1);
	}
	/* Standard quick sort: NOTE: recursive */
	public static void quickSort(TeamDBType[] a,int lo0, int hi0) {
		int lo = lo0;
		int hi = hi0;
		int mid;
		/* Arbitrarily establishing partition element as the midpoint of
		 * the array */
		mid = a[ (hi0 - lo0)/2 + lo0 ]._PTS;
		// Like mid, the pivot's goal difference and goals for are read once, before any swap.
		int mid_gd = a[ (hi0 - lo0)/2 + lo0 ]._GD;
		int mid_f = a[ (hi0 - lo0)/2 + lo0 ]._F;
		/* Loop through the array until indices cross */
		while( lo <= hi ) {
			/* find the first element that is less than or equal to
			 * the partition element starting from the left Index. */
			while( ( (a[lo]._PTS > mid ) ||
					(a[lo]._PTS == mid && a[lo]._GD > mid_gd) ||
					(a[lo]._PTS == mid && 
					(a[lo]._GD == mid_gd && a[lo]._F > mid_f)) ))
				++lo;
			/* find an element that is smaller than or equal to
			 * the partition element starting from the right
			 * Index. */
			while( ( (a[hi]._PTS < mid) || 
					(a[hi]._PTS == mid && a[hi]._GD < mid_gd) ||
					(a[hi]._PTS == mid && 
					(a[hi]._GD == mid_gd &&a[hi]._F < mid_f)) ))
				--hi;
			/* if the indexes have not crossed, swap
               if the lo index is actually less than the hi
               index */
			if( lo <= hi ) {
				// Both indices move past the swapped pair so neither is compared again in this
				// pass.
				swap(a, lo, hi);
				++lo;
				--hi;
			}
		}
		/* If the right index has not reached the left side of array
           must now sort the left partition. */
		if( lo0 < hi )
			quickSort( a, lo0, hi );
		/* If the left index has not reached the right side of array
		 * must now sort the right partition. */
		if( lo < hi0 )
			quickSort( a, lo, hi0 );
	}
}
