/*
 * Lists every league in the database and preselects the one saved in the default SharedPreferences
 * under PREF_LEAGUE. The tapped league is saved there at once and again whenever the activity
 * pauses. The chosen ID lives in the static leagueID, and the static saveSelection reads the
 * static _context, so both rely on onCreate having run first. onCreate must fill the list before
 * loadSelection, which walks the adapter to check the saved entry.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.LeagueMinInfoType;

public class FFLeagueSelectionActivity extends Activity {

	ListView 	mlistLeagueSelection;
	SimpleCursorAdapter adapter;
    Cursor cursor;
    DbHelper dbHelper;
    TextView mlblLeagueSelectionMsg;
    TextView mlblSelectedLeague;
    
	private FantasyFootballApplication ffapp;
	private static final String DEBUG_TAG = FFLeagueSelectionActivity.class.getSimpleName();
	LeagueMinInfoType[] league;

	public static int leagueID;
	static final String SETTING_LEAGUE = "PREF_LEAGUE";
	static Context _context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leagueselection);
		ffapp = (FantasyFootballApplication)getApplication();
		dbHelper = ffapp.dbHelper;
		_context = this.getApplicationContext();
		
		mlistLeagueSelection = (ListView) findViewById(R.id.listLeagueSelection);
		mlblLeagueSelectionMsg	= (TextView) findViewById(R.id.lblLeagueSelectionMsg);	
		printAllLeagueSummaryInfo();
		loadSelection();
		
	    mlistLeagueSelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View v,
	         int position, long id) {
	        	// position indexes league directly, since the list adapter was built over that
	        	// same array.
	        	leagueID = league[position]._leagueID;
	    		saveSelection();
	        }
	    });

	}


	
	public void printAllLeagueSummaryInfo()
	{

		int nCount = dbHelper.getLeagueCount();
		if (nCount == 0)
		{
			mlblLeagueSelectionMsg.setText("No League Found!");
		}
		else
		{
			Log.d(DEBUG_TAG, "league count is " + nCount);
			// The count sizes the array, and getAllLeagueMinInfo fills it in place.
			league = new LeagueMinInfoType[nCount];
			dbHelper.getAllLeagueMinInfo(league);
			FFLeagueSelectionArrayAdapter adapterLeague = new FFLeagueSelectionArrayAdapter(this, R.layout.leagueselectionrow, league,ffapp.intScreenWidth);
			mlistLeagueSelection.setAdapter(adapterLeague);
			mlistLeagueSelection.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 
		}
	}
	@Override
	protected void onPause()
	{
		saveSelection(); 
		super.onPause();
	}
	
	public static void saveSelection()
    {
		SharedPreferences mySharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(_context);
		SharedPreferences.Editor prefEditor = mySharedPreferences.edit();
		prefEditor.putInt(SETTING_LEAGUE, leagueID);
		// commit writes synchronously, so the value is stored before onPause returns.
		prefEditor.commit(); // Very important to save the preference
		
	}
    private void loadSelection(){
		
		Context context = _context;
		SharedPreferences mySharedPreferences = 
				PreferenceManager.getDefaultSharedPreferences(context);
	    if (mySharedPreferences.contains(SETTING_LEAGUE) )
	    {
	    	// The default 1 is never used here, because contains was checked just above.
	    	leagueID = mySharedPreferences.getInt(SETTING_LEAGUE, 1);
	    	//for initial list selection, must get all items including hidden item
	    	ListAdapter adapter = mlistLeagueSelection.getAdapter(); 
	    	int id;
	    	// no adapter is set when no league was found
	    	int n = adapter == null ? 0 : adapter.getCount();
	    	for(int i=0;i<n;i++){
	    		LeagueMinInfoType fi= (LeagueMinInfoType) mlistLeagueSelection.getAdapter().getItem(i);
	    		id = fi._leagueID;
	    		if (id==leagueID)
	    		{
	    			// In single-choice mode each call unchecks the previous item, so if several
	    			// leagues share the saved ID the last one stays checked.
	    			mlistLeagueSelection.setItemChecked(i, true);
	    		}
	    						
	    	}

	    }
	    else 
	    {
	    	// With nothing saved, league 1 becomes the selection, though no list item is checked.
	    	leagueID = 1;
	    }

    }

}
