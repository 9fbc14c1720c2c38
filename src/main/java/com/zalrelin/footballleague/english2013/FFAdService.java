/*
 * Started service whose background thread sleeps three minutes and then calls
 * ffapp.ma.callSmartWallAd, repeating while bRunFlag is true. onStartCommand raises the flag and
 * starts the thread, and onDestroy interrupts it so the sleep ends and the loop exits.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class FFAdService extends Service {
	static final String DEBUG_TAG = FFAdService.class.getSimpleName();
	private FantasyFootballApplication ffapp;
	private Updater updater;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is refused; the service only works when started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		ffapp = (FantasyFootballApplication)getApplication();
		
		updater = new Updater();
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// The interrupt ends a pending sleep with InterruptedException, and that handler clears
		// bRunFlag. The flag is volatile, so the thread also sees the write that follows.
		updater.interrupt();
		updater = null;
		bRunFlag = false;
	}

	private volatile boolean bRunFlag = false;
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		bRunFlag = true;
		// A second start while the service lives finds its thread already running.
		if(updater.getState() == Thread.State.NEW)
			updater.start();
		return START_STICKY;
	}
	
	private class Updater extends Thread {
		public Updater() {
			super("FFAdService-Updater");
		}

		@Override
		public void run() {
			FFAdService service = FFAdService.this;
			while (service.bRunFlag) {
				try {
					// 1000*60*3 = 180000 ms, so the first ad call comes three minutes after the
					// thread starts.
					Thread.sleep(1000*60*3);
					Log.d(DEBUG_TAG,"Updater run() for AD");
					ffapp.ma.callSmartWallAd();
				} catch (InterruptedException e) {
					// Thread interrupted: terminate immediately.
					service.bRunFlag = false;
				}
			}
		}
	}
}
