/*
 * Fragment that shows the bundled asset ad.html in a WebView and holds the hosting activity in
 * portrait orientation whenever it resumes.
 */
package com.zalrelin.footballleague.english2013;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class FFAdActivity extends Fragment {

	static int choice=0;
	private static final String DEBUG_TAG = FFAdActivity.class.getSimpleName();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    // Inflate the layout for this fragment
		WebView myWebView;
	    View fragView = inflater.inflate(R.layout.ad, container, false);
	    myWebView = (WebView) fragView.findViewById(R.id.webviewad);
		myWebView.loadUrl("file:///android_asset/ad.html");
		// A retained fragment keeps its object when the activity is recreated, but onCreateView
		// still runs again, so the page reloads into a new view each time.
		this.setRetainInstance(true);
		
		return fragView;
	    
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
