/*
 * Shows one round of fixtures for a league or its cup, lets the user step between rounds,
 * simulates the round in play on a worker thread, and starts the next season. MatchNo is the round
 * being viewed, while Globals.gleague._matchNo is the round in play. setOtherStuff refreshes the
 * status label and the Prev/Next buttons; printFixtures rebuilds the fixture list, its title and
 * the Play button. Both index the division array by the spinner's selected position. The worker
 * thread reports back through mPlayMatchHandler, and a new season runs in FFStartSeasonService,
 * whose completion broadcast is handled by SeasonStartedReceiver.
 */
package com.zalrelin.footballleague.english2013;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.AllMatchType;
import com.zalrelin.footballleague.datatype.CupDBType;
import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.PlayMatchType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Implements both listener interfaces, so the division spinner and all three buttons call back
 * into this one instance.
 */
public class FFPlayMatchActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	private final static String DEBUG_TAG = FFPlayMatchActivity.class.getSimpleName();
	private FantasyFootballApplication ffapp;
	private Handler mHandler;
	/**
	 * Bundle key that carries status text inside mPlayMatchHandler messages.
	 */
	public final static String PLAYMATCH_STATUS = "status";
	
	/**
	 * Message codes: STATUS puts its text in the current-round label, and FIXTURES triggers a full
	 * redraw.
	 */
	private final static int PLAYMATCH_MESSAGE_STATUS = 2;
	private final static int PLAYMATCH_MESSAGE_FIXTURES = 3;
	
	/**
	 * Ranges from 1 to Globals.gleague._maxMatch and can differ from the round in play, which lets
	 * the user browse past and future rounds.
	 */
	int MatchNo;  //show League specific info on different run
	/**
	 * Cleared by SeasonStartedReceiver. While it is set, setOtherStuff, printFixtures and
	 * enablePlayMatchButton keep the Play button disabled.
	 */
	boolean bStarting = false;  // true when click Next Season 
	/**
	 * Kept so SeasonStartedReceiver can stop the service it refers to.
	 */
	Intent serviceIntent;
	DbHelper dbHelper;
	SeasonStartedReceiver seasonstartedreceiver;
	IntentFilter seasonstartedfilter;

	// GUI widgets
	ListView mlistFixtures;
	Spinner mspinnerDivision;
	TextView mlblCurRunNo,mlblSeasonNo,mlblFixtureTitle, mlblRunStatusHead, mlblRunStatus;
	Button mbtnGoCurMatch,mbtnPrevRun, mbtnNextRun, mbtnPlayMatch;
	LinearLayout mlinearLayout4Col1, mlinearLayout4Col2;

	// variables
	Cursor cursor;
	SimpleCursorAdapter adapter;
	ArrayAdapter<String> adapterDivision;
	/**
	 * Indexed by spinner position, so its order must match the names that buildDivSpinner puts in
	 * the spinner.
	 */
	DivisionDBType[] division;

	// constructor
	public FFPlayMatchActivity() {
		// Required empty public constructor
		MatchNo = 1;
	}

	@Override
	@SuppressLint({ "InlinedApi", "SetJavaScriptEnabled" })
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnNextRun :{
			// Next is clamped at the last round. For example, with _maxMatch 46, a viewed round of
			// 46 becomes 47 and is reset to 46.
			MatchNo++;
			int index = mspinnerDivision.getSelectedItemPosition();

			if(MatchNo > Globals.gleague._maxMatch){
				MatchNo = Globals.gleague._maxMatch;
			}

			setOtherStuff();
			printFixtures();
			break;
		}

		case R.id.btnPrevRun :{
			// Prev is floored at round 1. setOtherStuff also disables whichever button sits at the
			// edge.
			MatchNo--;

			if(MatchNo == 0){
				MatchNo = 1;
			}

			setOtherStuff();
			printFixtures();  
			break;
		}

		case R.id.btnPlayMatch:{
			String strButtonText = mbtnPlayMatch.getText().toString();

			// Starts a season only when the round in play is the last one, the final cup round has
			// been played, and printFixtures has relabelled the button to the start-next-season
			// text. In every other case the tap plays the round in play.
			if(
					Globals.gleague._matchNo == Globals.gleague._maxMatch && 
					dbHelper.isFixtureCupPlayed(Globals.gleague._leagueID,Globals.gleague._cupID, Globals.gleague._seasonNo, Globals.gleague._maxCupRounds)
					&& strButtonText.equals(getString(R.string.startNextSeason))
					){ 
				startNextSeason();
				setOtherStuff();
				printFixtures();
			}


			else{

				// disable button
				enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);

				// Widget updates from this thread go through sendStatus and mPlayMatchHandler
				// rather than touching views directly.
				Thread thread1 = new Thread(){
					public void run(){
						ffapp.isProcessing = true;
						// Calls callSmartWallAd on rounds in play numbered 5, 10, 15 and so on,
						// but only when ffapp.ma exists.
						if(Globals.gleague._matchNo % 5 == 0 && ffapp.ma != null){
							ffapp.ma.callSmartWallAd();
						}
						AllMatchType match = new AllMatchType();
						// Uses _matchNo rather than MatchNo, so the round in play is simulated
						// whichever round is being viewed.
						match = dbHelper.getAllMatchInfoByMatchNo(Globals.gleague._leagueID, Globals.gleague._seasonNo, Globals.gleague._cupID, Globals.gleague._matchNo);
						sendStatus("Please wait simulating matches...");

						if(match._isCup == 1){
							dbHelper.playMatchCup(Globals.gleague, match._runNo, getActivity(),Globals.randomGenerator,ffapp.mHandler);
							
							// For the final cup round no completion status is posted here.
							if(match._runNo != Globals.gleague._maxCupRounds)
								sendStatus("Matches completed!");

						}

						else{  // not playing cup
							dbHelper.playMatch(Globals.gleague,getActivity(),Globals.randomGenerator,ffapp.mHandler);  

							// Reloads the divisions so that _curRun and the played state are
							// current for the redraw that follows.
							division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);                    
							sendStatus("Matches completed!");
						}

						// Reloads the league row so that _matchNo reflects the round just played
						// before the UI thread redraws.
						Globals.gleague = dbHelper.getLeagueInfoByID(ffapp.intLeagueID);

						android.os.Message msg = mPlayMatchHandler.obtainMessage(PLAYMATCH_MESSAGE_FIXTURES);
						Bundle bundle = new Bundle();
						bundle.putString(PLAYMATCH_STATUS, "");
						msg.setData(bundle);
						mPlayMatchHandler.sendMessage(msg);

						

						ffapp.isProcessing = false;
					} 
				};
				thread1.start();

			}
			break;
		}

		}
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment. A FIXTURES message redraws
	 * only while the play-match screen is the current navigation item.
	 */
	public final Handler mPlayMatchHandler = new Handler () {
		public void handleMessage(android.os.Message msg) {
			switch(msg.what) {

			// Status message
			case PLAYMATCH_MESSAGE_STATUS: 
				
				setCurRunNoUI(msg.getData().getString(PLAYMATCH_STATUS));
				break;

			case PLAYMATCH_MESSAGE_FIXTURES:

				if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){
					
					setOtherStuff();
					printFixtures();
				}			
				break;
			}
		}
	};

	/**
	 * Saves the chosen division's id into the league record so that buildDivSpinner can reselect
	 * it later through getCurDivIndex, then refreshes the label and fixtures for that division.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		int index = mspinnerDivision.getSelectedItemPosition();
		Globals.gleague._divID = division[index]._divID;
		dbHelper.updateLeagueInfo(Globals.gleague);

		setOtherStuff();
		printFixtures();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(DEBUG_TAG,"Oncreate of Playmatch");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binds the widgets, sizes them from the screen width, loads the divisions and builds the
		// spinner. The fixture list itself is first drawn in onResume.
		View fragView = inflater.inflate(R.layout.playmatch, container, false);

		// Lists and spinner
		ffapp = (FantasyFootballApplication) getActivity().getApplication();
		dbHelper = ffapp.dbHelper;
		mlistFixtures = (ListView)fragView.findViewById(R.id.listFixtures);
		mspinnerDivision = (Spinner)fragView.findViewById(R.id.spinnerDivision);

		// Labels
		mlblCurRunNo = (TextView)fragView.findViewById(R.id.lblCurRunNo);		

		mlblSeasonNo = (TextView)fragView.findViewById(R.id.lblSeasonNo);
		mlblFixtureTitle = (TextView)fragView.findViewById(R.id.lblFixtureTitle);

		// Buttons
		mbtnPrevRun =(Button) fragView.findViewById(R.id.btnPrevRun);
		mbtnNextRun =(Button) fragView.findViewById(R.id.btnNextRun);
		mbtnPlayMatch =(Button) fragView.findViewById(R.id.btnPlayMatch);

		// get main handler passed
		mHandler = ffapp.mHandler;

		// Resize the width & height of controls for different screens
		 
		// Linear layout on Col1
	    mlinearLayout4Col1 = (LinearLayout) fragView.findViewById(R.id.linearLayout4Col1);
	    LinearLayout.LayoutParams layoutParamsButton = new LinearLayout.LayoutParams(
	            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    // Multiplying before dividing keeps integer precision. A 1080 px screen gives 864 for this
	    // layout, 385 for Prev and Next (5400/14), and 308 for Play (4320/14).
	    layoutParamsButton.width = ffapp.intScreenWidth * 4/5;
	         
	    mlinearLayout4Col1.setLayoutParams(layoutParamsButton);
	      
	      
	    // Buttons
	    mbtnPrevRun.setWidth(ffapp.intScreenWidth * 5/14);
	    mbtnNextRun.setWidth(ffapp.intScreenWidth * 5/14);
	    mbtnPlayMatch.setWidth(ffapp.intScreenWidth * 4/14);
	      
	      
		// Set actions
		mbtnPrevRun.setOnClickListener(this);
		mbtnNextRun.setOnClickListener(this);
		mbtnPlayMatch.setOnClickListener(this);
		// Returning true consumes the long press, so the ordinary click that plays a round does
		// not follow it.
		mbtnPlayMatch.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// call 360
				if(ffapp.ma != null)
					ffapp.ma.call360Ad(getActivity(),50,false,null);

				return true;
			}
			
			

		});

		// init division array
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for(int i=0; i<noDiv; i++){
			division[i] = new DivisionDBType();
		}
		// The database result sets the final contents and length of the array, and spinner
		// positions index into it.
		division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);

		buildDivSpinner();
		mspinnerDivision.setOnItemSelectedListener(this);
		
		setOtherStuff();
		// Retains this instance across configuration changes such as rotation, so MatchNo,
		// bStarting and serviceIntent survive.
		setRetainInstance(true);
		return fragView; 
	}

	void setOtherStuff(){
		int index = mspinnerDivision.getSelectedItemPosition();

		// Get current match info 
		AllMatchType match = new AllMatchType();
		// The label describes the round in play, not the viewed one. The "Next:" or "Next Round"
		// prefix marks that a different round is being viewed.
		match = dbHelper.getAllMatchInfoByMatchNo(Globals.gleague._leagueID, Globals.gleague._seasonNo, Globals.gleague._cupID, Globals.gleague._matchNo);

		// Set curRunNo
		if(match._isCup == 1){
			// Cup runs below _maxCupRounds still have a round to name. Reaching _maxCupRounds
			// means the final cup round, which is treated here as the end of the season.
			if(match._runNo < Globals.gleague._maxCupRounds){
				CupDBType cup = new CupDBType();
				cup = dbHelper.getCupInfoByRoundNo(Globals.gleague._leagueID, Globals.gleague._cupID, match._runNo);
				if(match._matchNo == MatchNo)
					setCurRunNoUI(Globals.gleague._cupName + " " + cup._roundName);
				else
					setCurRunNoUI("Next: " + Globals.gleague._cupName + " " + cup._roundName);
			}
			else{  // end of season

				if(bStarting){
					setCurRunNoUI("Initializing Next Season Please Wait...");
					enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);
				}
				else
					setCurRunNoUI("Season " + Integer.toString(Globals.gleague._seasonNo) + " Over");
			}
		}
		else{ // league match
			// Checks whether the selected division's last run (_maxRun) has been played. If it
			// has, the label reports that the division is finished.
			if(!dbHelper.isFixturePlayed(Globals.gleague._leagueID, division[index]._divID, Globals.gleague._seasonNo, division[index]._maxRun)){
				if(match._matchNo == MatchNo)
					setCurRunNoUI("Current Round: League Round " + Integer.toString(division[index]._curRun));
				else
					setCurRunNoUI("Next Round: League Round " + Integer.toString(division[index]._curRun));
			}
			else{
				setCurRunNoUI(division[index]._divName + " all matches played");
			}
		}

		// enabled disable buttons
		if(MatchNo == 1){
			mbtnPrevRun.setEnabled(false);
			mbtnPrevRun.setBackgroundResource(R.xml.btn_gray);
			mbtnNextRun.setEnabled(true);
			mbtnNextRun.setBackgroundResource(R.xml.btn_green);

		}
		else if(MatchNo == Globals.gleague._maxMatch){
			mbtnPrevRun.setEnabled(true);
			mbtnPrevRun.setBackgroundResource(R.xml.btn_green);
			mbtnNextRun.setEnabled(false);
			mbtnNextRun.setBackgroundResource(R.xml.btn_gray);
		}
		else{
			mbtnPrevRun.setEnabled(true);
			mbtnPrevRun.setBackgroundResource(R.xml.btn_green);
			mbtnNextRun.setEnabled(true);
			mbtnNextRun.setBackgroundResource(R.xml.btn_green);
		}
	}

	/**
	 * Does nothing unless the play-match screen is current. A disabled button is always gray, and
	 * buttonID applies only when enabled. The later checks override the first choice, in the order
	 * bStarting and then lite.
	 */
	void enablePlayMatchButton(boolean enabled, int buttonID, int stringID){
		if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){

			if(!enabled){
				mbtnPlayMatch.setEnabled(false);
				mbtnPlayMatch.setBackgroundResource(R.xml.btn_gray);
			}
			else{
				mbtnPlayMatch.setEnabled(true);
				mbtnPlayMatch.setBackgroundResource(buttonID);
			}

			// For example, a call of (true, btn_blue, playMatch) while bStarting is set leaves the
			// button blue but not clickable.
			if(stringID == R.string.playMatch && bStarting){  // disable the playmatch button when starting nextseason
				mbtnPlayMatch.setEnabled(false);
			}

			// The start-next-season label uses 11 dip text instead of 12.
			if(stringID == R.string.startNextSeason)
				mbtnPlayMatch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
			else
				mbtnPlayMatch.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

			if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){
				String text = getString(stringID);
				mbtnPlayMatch.setText(text);
			}

			// When isLite() is true, the button ends disabled and gray whatever arguments were
			// passed.
			if(ffapp.isLite() && ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){  // disable the button in the lite version
				mbtnPlayMatch.setEnabled(false);	
				mbtnPlayMatch.setBackgroundResource(R.xml.btn_gray);
				
			}
		}
	}

	private void setAsLink(TextView view, String link, String fullLink) {
		Pattern mPattern = Pattern.compile(link);
		Linkify.addLinks(view, mPattern, "http://");
		view.setText(Html.fromHtml("<a href='" + "http://" + link + "'>" + fullLink + "</a>"));
	}



	/***	For Division spinner 	***/

	void buildDivSpinner(){

		// Needs division to hold at least _noDivsions entries, since names are copied by index.
		int noDiv = Globals.gleague._noDivsions;
		// Get and put Division info in Division spinner
		String[] arrDivSpinner = new String[Globals.gleague._noDivsions];

		for(int i=0; i<noDiv; i++){
			arrDivSpinner[i] = division[i]._divName;
		}

		int index = ffapp.getCurDivIndex(Globals.gleague._divID);

		adapterDivision = new ArrayAdapter<String>(getActivity(),	R.layout.spinnerrow, arrDivSpinner);
		adapterDivision.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mspinnerDivision.setAdapter(adapterDivision);
		mspinnerDivision.setSelection(index,true);

		// Every rebuild, from onCreateView or onResume, moves the viewed round back to the round
		// in play.
		MatchNo = Globals.gleague._matchNo;
	}

	@Override
	public void onResume() {
		// Reloads the divisions and rebuilds everything, so returning to this screen shows fresh
		// data at the round in play.
		super.onResume();

		// init divisions
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for(int i=0; i<noDiv; i++){
			division[i] = new DivisionDBType();
		}
		division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);

		buildDivSpinner();
		setOtherStuff();
		printFixtures();

		if(ffapp.isLite())
			mlblSeasonNo.setText("Lite Version");
		else
			mlblSeasonNo.setText("Season " + Globals.gleague._seasonNo);
	}

	/**** array adapter for fixtures/points table ***/

	public void printFixtures(){
		int index;
		Globals globals = new Globals();
		// match is the viewed round and curmatch is the round in play. Each branch sizes a row
		// array, fills it, sets the title and decides the Play button, and the result is bound to
		// the list at the end.
		index = mspinnerDivision.getSelectedItemPosition();
		int divIndex = index;
		int divID = division[index]._divID;

		PlayMatchType[] playmatch;
		AllMatchType match = new AllMatchType();
		AllMatchType curmatch = new AllMatchType();
		CupDBType cup;

		match = dbHelper.getAllMatchInfoByMatchNo(Globals.gleague._leagueID, Globals.gleague._seasonNo, Globals.gleague._cupID, MatchNo);
		curmatch = dbHelper.getAllMatchInfoByMatchNo(Globals.gleague._leagueID, Globals.gleague._seasonNo, Globals.gleague._cupID, Globals.gleague._matchNo);

		// If cup matches then get data from cup table
		if(match._isCup == 1){

			cup = new CupDBType();
			cup = dbHelper.getCupInfoByRoundNo(Globals.gleague._leagueID,Globals.gleague._cupID,match._runNo);
			setFixtureTitleUI(Globals.gleague._cupName + " " + cup._roundName);

			// A cup round that is not yet drawn shows a single status line with the team count,
			// and Play stays off.
			if(match._drawnStatus == 0){
				playmatch = new PlayMatchType[1];
				playmatch[0] = new PlayMatchType();

				playmatch[0]._teamAway = "Matches not drawn (" + cup._totalTeams + " teams)";	
				playmatch[0]._type = globals.TYPE_STATUS_LINE;
				playmatch[0]._isEven = true;
				playmatch[0].setWidth(0,0,0,0,1, 0);

				enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);

			}
			else{  // match drawn

				// Declare how many matches to show
				int matchesToShow = cup._totalTeams / 2;
				boolean stringID;

				//check if play match if played then need action
				stringID = dbHelper.isFixtureCupPlayed(Globals.gleague._leagueID, Globals.gleague._cupID, Globals.gleague._seasonNo, match._runNo);

				if(!stringID){ // the round has not played yet
					playmatch = new PlayMatchType[matchesToShow]; 

					for(int i=0; i<matchesToShow; i++)
						playmatch[i] = new PlayMatchType();

					dbHelper.getFixtureCupForPlayMatch(Globals.gleague, Globals.gleague._cupID,Globals.gleague._seasonNo, match._runNo, cup._totalTeams, playmatch, false);

				}
				else{  // cup match played
					int totalExtraTime = 0;
					// count match extra time for playmatch win/lose
					totalExtraTime = dbHelper.countFixtureCupExtraTime(Globals.gleague._leagueID, Globals.gleague._cupID, Globals.gleague._seasonNo, match._runNo, cup._totalTeams);

					// A played round gets two rows per tie when _maxPlayers > 0, plus one per
					// extra-time tie. For example, 16 ties with 3 in extra time give 35 rows, or
					// 19 when _maxPlayers is 0.
					if(Globals.gleague._maxPlayers > 0){
						playmatch  = new PlayMatchType[matchesToShow*2 + totalExtraTime];

						for(int i=0; i<matchesToShow*2 + totalExtraTime; i++)
							playmatch[i] = new PlayMatchType();
					}
					else{
						playmatch  = new PlayMatchType[matchesToShow + totalExtraTime]; 

						for(int i=0; i<matchesToShow + totalExtraTime; i++)
							playmatch[i] = new PlayMatchType();
					}

					dbHelper.getFixtureCupForPlayMatch(Globals.gleague, Globals.gleague._cupID,Globals.gleague._seasonNo, match._runNo, cup._totalTeams, playmatch, true);

				}

				// Set cup fixtures title
				if(stringID){
					// The date comes from the first row's timestamp, in milliseconds since the
					// epoch, and is shown as day name, day/month/two-digit year.
					SimpleDateFormat sdf = new SimpleDateFormat("EEE, d/LL/yy");
					Date dtRow = new Date();
					long lngDate = playmatch[0]._timestamp;
					dtRow.setTime(lngDate);

					setFixtureTitleUI(Globals.gleague._cupName + " " + cup._roundName + " " + sdf.format(dtRow));
				}
				else{
					setFixtureTitleUI(Globals.gleague._cupName + " " + cup._roundName);
				}

				// set buttons
				if(curmatch._isCup == 1 && curmatch._runNo == cup._roundNo && !dbHelper.isFixtureCupPlayed(Globals.gleague._leagueID,Globals.gleague._cupID, Globals.gleague._seasonNo, cup._roundNo))
					enablePlayMatchButton(true, R.xml.btn_blue, R.string.playMatch);
				else if(curmatch._isCup == 1 && curmatch._runNo == cup._roundNo 
						&& curmatch._runNo == Globals.gleague._maxCupRounds 
						&& dbHelper.isFixtureCupPlayed(Globals.gleague._leagueID,Globals.gleague._cupID, Globals.gleague._seasonNo, cup._roundNo))
					enablePlayMatchButton(true, R.xml.btn_blue, R.string.startNextSeason);
				else
					enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);
			}
		} // end of is cup

		else{  // if not cup match

			// Applies when the viewed round lies past this division's last run and that run has
			// been played. Three status lines point the user to the division given by _maxDivID.
			if(division[divIndex]._maxRun < match._runNo && dbHelper.isFixturePlayed(Globals.gleague._leagueID, division[divIndex]._divID, Globals.gleague._seasonNo, division[divIndex]._maxRun)){  
				playmatch  = new PlayMatchType[3]; 

				for(int i=0; i<3; i++)
					playmatch[i] = new PlayMatchType();

				playmatch[0]._type = globals.TYPE_STATUS_LINE;
				playmatch[0]._teamAway = "All league matches played for " + division[divIndex]._divName + ".";
				playmatch[0]._isEven = true;
				playmatch[0].setWidth(0,0,0,0,1,0);

				// get currently active division info
				int nextShowDivID = Globals.gleague._maxDivID;
				DivisionDBType nextShowDiv = division[ffapp.getCurDivIndex(nextShowDivID)];

				playmatch[1]._type = globals.TYPE_STATUS_LINE;
				playmatch[1]._teamAway = "Matches pending for " + nextShowDiv._divName;
				playmatch[1]._isEven = false;
				playmatch[1].setWidth(0,0,0,0,1,0);

				playmatch[2]._type = globals.TYPE_STATUS_LINE;
				playmatch[2]._teamAway = "Please select " + nextShowDiv._divName + " to continue.";
				playmatch[2]._isEven = true;
				playmatch[2].setWidth(0,0,0,0,1,0);

				enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);

				setFixtureTitleUI(("All League Matched Played"));
			}
			else if(division[divIndex]._maxRun < match._runNo ){   // check current run and number of run
				// if current run is higher than last run, meaning user advances the run
				// show two static lines
				int curDivID = Globals.gleague._maxDivID;
				playmatch  = new PlayMatchType[2]; 

				for(int i=0; i<2; i++)
					playmatch[i] = new PlayMatchType();

				playmatch[0]._type = globals.TYPE_STATUS_LINE;
				playmatch[0]._teamAway = "No league matches for " + division[divIndex]._divName + ".";
				playmatch[0]._isEven = true;
				playmatch[0].setWidth(0,0,0,0,1,0);

				// get currently active division info
				DivisionDBType curDiv = division[ffapp.getCurDivIndex(curDivID)];

				playmatch[1]._type = globals.TYPE_STATUS_LINE;
				playmatch[1]._teamAway = "Only matches pending for " + curDiv._divName;
				playmatch[1]._isEven = false;
				playmatch[1].setWidth(0,0,0,0,1,0);

				enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);

				setFixtureTitleUI(("No League Matches for this Round"));
			}
			else{  // league round within this division's runs
				boolean stringID;
				// An unplayed round has one row per match. A played round has two rows per match
				// when _maxPlayers > 0.
				int matchesToShow = division[divIndex]._matchPerRound;
				stringID = dbHelper.isFixturePlayed(Globals.gleague._leagueID, division[divIndex]._divID, Globals.gleague._seasonNo, match._runNo);

				if(!stringID){
					playmatch  = new PlayMatchType[matchesToShow]; 

					for(int i=0; i<matchesToShow; i++)
						playmatch[i] = new PlayMatchType();

					dbHelper.getFixtureForPlayMatch(Globals.gleague, divID, match._runNo, playmatch, false);
				}

				else{  // stringID is true / played 
					if(Globals.gleague._maxPlayers > 0){
						playmatch = new PlayMatchType[matchesToShow*2];  

						for(int i=0; i<matchesToShow*2; i++)
							playmatch[i] = new PlayMatchType();
					}
					else{
						playmatch = new PlayMatchType[matchesToShow];

						for(int i=0; i<matchesToShow; i++)
							playmatch[i] = new PlayMatchType();
					}

					dbHelper.getFixtureForPlayMatch(Globals.gleague, divID, match._runNo, playmatch, true);

				}

				// Play is enabled only when the viewed round is the division's _curRun, that round
				// is unplayed, and the round in play is a league round at the same run.
				if(match._runNo == division[divIndex]._curRun){

					if(!stringID){
						if(curmatch._isCup == 0 && curmatch._runNo == division[divIndex]._curRun)
							enablePlayMatchButton(true, R.xml.btn_blue, R.string.playMatch);
						else
							enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);
					}
					else
						enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);
				}
				else
					enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);

				if(!stringID){
					setFixtureTitleUI("Round " + Integer.toString(match._runNo));
				}
				else{
					// The played-round title appends the first row's timestamp, including hours
					// and minutes.
					SimpleDateFormat sdf = new SimpleDateFormat("EEE, d LLL, yyyy, HH:mm");
					Date dtRow = new Date();
					long lngDate = playmatch[0]._timestamp;
					dtRow.setTime(lngDate);

					setFixtureTitleUI("Round " + Integer.toString(match._runNo) + " " + sdf.format(dtRow));
				}

			}

		}

		// While a new season is being set up, this overrides every button decision made above.
		if(bStarting){  // disable the playmatch button when starting nextseason
			enablePlayMatchButton(false, R.xml.btn_gray, R.string.playMatch);
		}

		// A new adapter is built on each call and replaces the previous one.
		FFPlayMatchArrayAdapter adapter = new FFPlayMatchArrayAdapter(getActivity(),R.layout.fixturesrow,playmatch,ffapp.intScreenWidth);
		mlistFixtures.setAdapter(adapter);
		mlistFixtures.setItemsCanFocus(false);  
	}

	/**
	 * Can be called from the worker thread. It shows a toast through ffapp and posts a STATUS
	 * message so that the label changes on the handler's thread.
	 */
	void sendStatus(String status){
		// post the status text to the UI handler
		android.os.Message msg = mPlayMatchHandler.obtainMessage(PLAYMATCH_MESSAGE_STATUS);
		Bundle bundle = new Bundle();
		bundle.putString(PLAYMATCH_STATUS, status);
		msg.setData(bundle);
		ffapp.sendToast(status);
		mPlayMatchHandler.sendMessage(msg);
	}

	/**
	 * Registered on the application context by startNextSeason. It unregisters itself first, so
	 * each registration handles a single completion broadcast.
	 */
	class SeasonStartedReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			context.unregisterReceiver(this);

			if(serviceIntent != null)
				getActivity().stopService(serviceIntent);

			// Reloads the divisions for the new season, moves the view back to round 1 and
			// initialises the teams before clearing bStarting.
			division = dbHelper.getDivisionInfoByLeagueID(Globals.gleague._leagueID);

			MatchNo = 1;  //show League specific info on different run
			dbHelper.initTeams(Globals.gleague,division);

			bStarting = false;
			setCurRunNoUI("Next Season Started");

			// The toast, fixture redraw and season label happen only while the play-match screen
			// is current.
			if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){
				ffapp.sendToast("Next Season Started");
				printFixtures();
				mlblSeasonNo.setText("Season " + Integer.toString(Globals.gleague._seasonNo));	
			}	
		}
	}

	void startNextSeason(){
		
		// Set before the service starts, so the setOtherStuff and printFixtures calls that follow
		// in onClick show the waiting message with Play disabled.
		bStarting = true;

		// Call start season service		
		serviceIntent = new Intent(getActivity(),FFStartSeasonService.class);
		getActivity().startService(serviceIntent);

		//Register Receiver
		seasonstartedreceiver = new SeasonStartedReceiver();
		seasonstartedfilter = new IntentFilter("com.zalrelin.footballleague.START_COMPLETED");
		// On the application, so that it outlives the activity when the screen turns.
		getActivity().getApplicationContext().registerReceiver(seasonstartedreceiver, seasonstartedfilter);

	}
	
	void setCurRunNoUI(String strText){
		// These label setters change nothing while another navigation item is current.
		if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){
			mlblCurRunNo.setText(strText);
		}
	}
	
	void setFixtureTitleUI(String strTitle){
		if(ffapp.curFrag == ffapp.NAVDRAWER_ITEM_PLAY_MATCH){
			mlblFixtureTitle.setText(strTitle);
		}
	}
}
