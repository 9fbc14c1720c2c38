package com.adnetwork;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here. It takes the app's two ad
 * requests, logs each and shows nothing.
 */
public class AdNetwork {
	static final String TAG = "AdNetwork";

	public AdNetwork(Context context) {
	}

	/** The full-screen wall ad. */
	public void startSmartWallAd() {
		Log.d(TAG, "wall ad requested");
	}

	/** The 360 ad over the given activity. */
	public void start360Ad(Activity activity, int value, boolean flag, Object listener) {
		Log.d(TAG, "360 ad requested: " + value + " " + flag);
	}
}
