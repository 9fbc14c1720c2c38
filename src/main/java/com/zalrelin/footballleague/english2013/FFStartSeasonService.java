package com.zalrelin.footballleague.english2013;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zalrelin.footballleague.datatype.DivisionDBType;

/**
 * Runs the end-of-season rollover on a background thread and broadcasts START_COMPLETED_INTENT
 * when it finishes.
 */
public class FFStartSeasonService extends Service {
	static final String DEBUG_TAG = FFStartSeasonService.class.getSimpleName();

	public final static String START_COMPLETED_INTENT = 
		"com.zalrelin.footballleague.START_COMPLETED";

	private  boolean bRunFlag = false;
	private Updater updater;

	private Context ctx = null;
	private FantasyFootballApplication ffapp;
	DbHelper dbHelper;

	@Override
	public IBinder onBind(Intent intent) {
		//not supporting binding
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ffapp = (FantasyFootballApplication) getApplication();
		dbHelper=ffapp.dbHelper;    
		ctx = getApplicationContext();

		// A Thread can be started only once, so each later onStartCommand makes a new one.
		updater = new Updater();    
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		bRunFlag = false;
		updater.interrupt();
		updater = null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(updater.getState() != Thread.State.NEW)
			updater = new Updater();
		updater.start();
		bRunFlag = true;

		// Not restarted after the process is killed, which would run the rollover again.
		return Service.START_NOT_STICKY;
	}

	/** Inner class that runs the background thread */
	private class Updater extends Thread {
		Intent startedintent = 
			new Intent(START_COMPLETED_INTENT);

		public Updater() {
			super("FFStartSeasonService-Updater");
		}

		@Override
		public void run() {
			// Stays true from here until the broadcast below has been sent.
			ffapp.isProcessing=true;
			FFStartSeasonService scheduleService = FFStartSeasonService.this;

			// smartwall ads
			if(ffapp.ma!=null){
				ffapp.ma.callSmartWallAd();
			}
			
			// get all divisions in the current league 
			DivisionDBType[] division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);

			sendToastToApp("Updating Players' Records...");	

			// calculate player skills
			dbHelper.calculatePlayerSkills(Globals.gleague, division);

			sendToastToApp("Regrouping after Promotions & Relegations...");	

			// regroup teams based on league table
			dbHelper.regroupTeams(Globals.gleague, division);

			// Incremented before initLeague so the new season number is passed in.
			Globals.gleague._seasonNo ++;		// start new season
			sendToastToApp("Initializing Next Season...");	

			// init the league for the new season
			dbHelper.initLeague(Globals.gleague,Globals.gleague._seasonNo, ctx,Globals.randomGenerator);		

			sendToastToApp("Generating Fixtures...");	

			// The league is reloaded after init so that determineRounds works on the freshly
			// written data.
			Globals.gleague=dbHelper.getLeagueInfoByID(Globals.gleague._leagueID);	// get the latest data

			// generate round numbers
			dbHelper.determineRounds(Globals.gleague);

			scheduleService.sendBroadcast(startedintent);

			ffapp.isProcessing=false;
		}
	}

	void sendToastToApp(String message){
		ffapp.sendToast(message);
	}
}
