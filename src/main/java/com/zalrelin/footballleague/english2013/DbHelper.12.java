package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureCupDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import java.util.Random;

public class DbHelper extends SQLiteOpenHelper {
	public Globals g;
	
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
				fixture[i]._score1 = ((int)res1 << 4) | fixture[i]._score1 | 256;
	    	
				// away extra time goals go above bit 4, 9th bit marks extra time
				tem = randomGenerator.nextFloat();
				tem1 = randomGenerator.nextFloat();
				tem2 = randomGenerator.nextFloat() * 0.75d;
				fac2 = (float)(1+((float)fixture[i]._div1ID-fixture[i]._div2ID)/7.0d);
				res2 = 0.4d * tem * (float)(teama[i]._skillsRating*RANGE_CUP/100.0d)*fac2;
		   		if (res2 < 0.0d) res2 = 0.0d;
				// Same packing for the away score, so both scores of a drawn tie carry the 256
				// flag and checkET on either one detects extra time.
				fixture[i]._score2 = ((int)res2 << 4) | fixture[i]._score2 | 256;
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
        	fixture[i]._status = 1; // played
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
			if (checkET(fixture[0]._score1) == 1) { // Extra time
				if (checkPN(fixture[0]._pen1) == 1) { // Penalties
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
			if (FindCurrentConsecutive(l,0,div,team1ID_data._teamID) > 2) { // referring to home team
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
			if (FindCurrentConsecutive(l,0,div,team2ID_data._teamID) > 1) { // referring to away team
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
   				team[i]._posChange = 3; // no previous position
    		}
    		else if (team_pos == team[i]._curPos) {
   				team[i]._posChange = 0; // unchanged
    		}
    		else if (team_pos > team[i]._curPos) {
   				team[i]._posChange = 2; // moved down the table
    		}
    		else {
   				team[i]._posChange = 1; // moved up the table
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
}
