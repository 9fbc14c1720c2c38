package com.zalrelin.footballleague.english2013;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.FixtureDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;

public class DbHelper extends SQLiteOpenHelper {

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
                    //position 1 sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == 1){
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
                                newskill = 95.0;
                            }
                            else
                                newskill = 95 - (k-1)*5; //score of the rank above
                        }else
                            newskill = 95 - k*5;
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
                    //position 2 sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == 2){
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
                                newskill = 95.0;
                            }
                            else
                                newskill = 95 - (k-1)*5; //score of the rank above
                        }else
                            newskill = 95 - k*5;
                        newskill = templayer[k]._skillsRating * 0.6 + 0.4 * newskill;
                        templayer[k]._skillsRating = (int)newskill;
                        cv.clear();
                        cv.put("skillsRating",templayer[k]._skillsRating);
                        db.update("player", cv, "leagueID=? AND playerID=?",
                                new String[] {String.valueOf(gleague._leagueID), String.valueOf(templayer[k]._playerID)});
                        lastgoal = templayer[k]._goals;
                        templayer[k] = new PlayerDBType(); //clear the player for the next time
                    }
                    //position 3 sort
                    m=0;
                    for(k=0;k<size;k++){
                        if(player[k]._position == 3){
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
                                newskill = 95.0;
                            }
                            else
                                newskill = 95 - (k-1)*5; //score of the rank above
                        }else
                            newskill = 95 - k*5;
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
                return player;
            }
        }
        else{
            player = new PlayerDBType[1];
            player[0] = new PlayerDBType();
            player[0]._playerID = 0;
        }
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
        return player;
    }
}
