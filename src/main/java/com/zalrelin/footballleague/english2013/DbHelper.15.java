package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.GoalDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import java.util.Random;

/**
 * Database access for players and goals, including the match simulation that picks scorers, stores
 * one goal row per goal and keeps each player's goal counters in step with those rows.
 */
public class DbHelper extends SQLiteOpenHelper {

	public Globals g;
	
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
		    	    			div._divID,0,fixture._fixtureID,min,fixture._runNo);
		    	    	   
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
		    	    			div._divID,0,fixture._fixtureID,min,fixture._runNo);
		    	    	   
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
		    	    			0,1,fixture._fixtureID,min,fixture._roundNo);
		    	    	   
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
		    	    			0,1,fixture._fixtureID,min,fixture._roundNo);
		    	    		  	    			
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
    		
		return playerID;
	}

}
