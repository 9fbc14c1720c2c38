/*
 * Shows details of the current league in two lists: six label/value rows for the league itself,
 * then eight rows for each division. Each division's rows are a header with the division name
 * followed by seven statistics. The league comes from the cached Globals.gleague, reloaded from
 * the database when it reads "Not Found", while divisions are fetched from dbHelper by
 * ffapp.intLeagueID. Both lists are rebuilt from scratch on every call, in onCreate and again in
 * onResume, so the first display builds them twice.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.LeagueDBType;
import com.zalrelin.footballleague.datatype.SixColumnsType;

public class FFLeagueInfoActivity extends Activity {

	ListView mlistLeagueInfoLeague;
    ListView mlistLeagueInfoDivision;
	SimpleCursorAdapter adapter;
    Cursor cursor;
    DbHelper dbHelper;
    TextView mlblLeagueInfoTitle;
    TextView mlblLeagueInfoDivisionTitle;
    
	private FantasyFootballApplication ffapp;
	private static final String DEBUG_TAG = FFLeagueInfoActivity.class.getSimpleName();



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leagueinfo);
		ffapp = (FantasyFootballApplication)getApplication();
		dbHelper = ffapp.dbHelper;
		
		mlistLeagueInfoLeague = (ListView) findViewById(R.id.listLeagueInfoLeague);
		mlistLeagueInfoDivision = (ListView) findViewById(R.id.listLeagueInfoDivision);
		mlblLeagueInfoTitle	= (TextView) findViewById(R.id.lblLeagueInfoTitle);	
		mlblLeagueInfoDivisionTitle =(TextView) findViewById(R.id.lblLeagueInfoDivisionTitle);
	    printLeagueInfo(ffapp.intLeagueID);
	}

	
	@Override
	protected void onResume()
	{
		super.onResume();

		// Rebuilding here picks up any change to Globals.gleague or the division rows made while
		// another screen was in front.
		printLeagueInfo(ffapp.intLeagueID);
	    setTitle(getResources().getString(R.string.app_name));
	    
	}
	
	
	public void printLeagueInfo(int id)
	{
		Globals g = new Globals();
		LeagueDBType le = Globals.gleague;
		// When the cached league reads "Not Found", this falls back to LEAGUEID and caches it
		// in Globals.gleague. If that also reads "Not Found", only the title message is set and
		// both lists keep whatever they held before.
		if (le._leagueName == "Not Found")
		{
			Log.d(DEBUG_TAG, "printLeagueInfo league Not found1");
			le = dbHelper.getLeagueInfoByID(g.LEAGUEID);
			Globals.gleague = le;
			if ( Globals.gleague._leagueName == "Not Found")
			{
				mlblLeagueInfoTitle.setText("No League Data Found!");
				mlblLeagueInfoDivisionTitle.setText("");
		    	
				return;
			}
			le = Globals.gleague;
		}
		// From here le holds a found league, either the cached one or a successful reload.
		mlblLeagueInfoTitle.setText(le._leagueName);
		mlblLeagueInfoDivisionTitle.setText("Divisions");
		int i;
		// The switch maps each loop index to one league field, and every row uses a 0.7/0.3 width
		// split between label and value.
		SixColumnsType[] leArray = new SixColumnsType[6];
		for (i = 0; i < 6; i++)
		{
			String label = "";
			String value = "";
			switch (i)
			{
			case 0: 
				label = "No. of Divisions";
				value = Integer.toString(le._noDivsions);
				break;
			case 1:
				label = "Current Season";
				value = Integer.toString(le._seasonNo);
				break;
			case 2:
				label = "Matches Against Each Team";
				value = Integer.toString(le._noPlayed);
				break;
			case 3:
				label = "No. of Players Per Team";
				value = Integer.toString(le._maxPlayers);
				break;
			case 4:
				label = "Cup Name";
				value = le._cupName;
				break;
			case 5:
				label = "No. of Cup Rounds";
				value = Integer.toString(le._maxCupRounds);
				break;
			}
			leArray[i] = new SixColumnsType(label,value,"","","","");
			leArray[i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
		}
		FFSixColumnsArrayAdapter adapter;
	    adapter = new FFSixColumnsArrayAdapter(this, R.layout.sixcolumnrow,leArray,ffapp.intScreenWidth);
    
	    mlistLeagueInfoLeague.setAdapter(adapter);
	    mlistLeagueInfoLeague.setItemsCanFocus(false);
	    DivisionDBType[] divArray = new DivisionDBType[le._noDivsions];
	    for (i = 0; i < le._noDivsions; i++)
	    	divArray[i] = new DivisionDBType();
	    // The returned array replaces the one just allocated. It must hold at least le._noDivsions
	    // entries, since the loop below indexes it up to that count.
	    divArray = dbHelper.getDivisionInfoByLeagueID(ffapp.intLeagueID);
	    int j;
	    // Eight rows per division, addressed as j*8+i. With three divisions the array holds 24
	    // rows, and division 2's header sits at 16 with its statistics at 17 to 23.
	    SixColumnsType[] divArray2 = new SixColumnsType[le._noDivsions*8];
	    for (j = 0; j < le._noDivsions; j++){
	    	for (i = 0; i < 8; i++)	{
	    		divArray2[j*8+i] = new SixColumnsType();
	    		switch (i){
	    		case 0:
	    			// Header row: the name spans the full width (1.0) over the blue gradient
	    			// background with black text.
	    			divArray2[j*8+i]._data1 = divArray[j]._divName;
	    			divArray2[j*8+i]._isHeader = true;
	    			divArray2[j*8+i]._headerBkColour = R.xml.gradient_bkblue;
	    			divArray2[j*8+i]._headerColour = R.color.Black;
	    			divArray2[j*8+i].setWidth(1.0,0.0,0.0,0.0,0.0,0.0);
	    			break;
	    		case 1:
	    			// Rows 1 to 7 each pair a label with one division field, using the same
	    			// 0.7/0.3 split as the league list.
	    			divArray2[j*8+i]._data1 = "No. of Teams";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._totalTeams);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 2:
	    			divArray2[j*8+i]._data1 = "Current Round No.";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._curRun);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 3:
	    			divArray2[j*8+i]._data1 = "Total Matches Per Team";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._maxRun);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 4:
	    			divArray2[j*8+i]._data1 = "Number of Matches Per Round";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._matchPerRound);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 5:
	    			divArray2[j*8+i]._data1 = "Number of Promotion";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._promoteNo);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 6:
	    			divArray2[j*8+i]._data1 = "Number of Relegation";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._relegateNo);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		case 7:
	    			divArray2[j*8+i]._data1 = "Competitive Rating";
	    			divArray2[j*8+i]._data2 = Integer.toString(divArray[j]._comRating);
					divArray2[j*8+i].setWidth(0.7,0.3,0.0,0.0,0.0,0.0);
	    			break;
	    		default:
					divArray2[j*8+i].setWidth(1.0,0.0,0.0,0.0,0.0,0.0);
	    			break;
	    		}
	    	} 	
	    }	    
		FFSixColumnsArrayAdapter adapterDiv;
	    adapterDiv = new FFSixColumnsArrayAdapter(this, R.layout.sixcolumnrow,divArray2,ffapp.intScreenWidth);
	    
	    mlistLeagueInfoDivision.setAdapter(adapterDiv);
	    mlistLeagueInfoDivision.setItemsCanFocus(false);

	}
}
