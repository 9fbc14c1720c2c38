/*
 * Shows a ranked top-scorer list for the current league, chosen with two spinners: one for
 * division and one for table type. Picking a division saves its id into Globals.gleague through
 * dbHelper. Picking a table type stores its index in the application object, so the choice
 * outlasts this view. Both paths end in printTopScorers, which picks one of three builders by that
 * index. Each builder fetches players, sorts them by goals, and fills TenColumnsType rows (a
 * header plus one row per player) for an FFTenColumnsArrayAdapter on the list.
 */
package com.zalrelin.footballleague.english2013;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.DivisionDBType;
import com.zalrelin.footballleague.datatype.PlayerDBType;
import com.zalrelin.footballleague.datatype.TeamDBType;
import com.zalrelin.footballleague.datatype.TenColumnsType;

public class FFTopScorersActivity extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private static final String DEBUG_TAG = FFTopScorersActivity.class
			.getSimpleName();
	private FantasyFootballApplication ffapp;
	SimpleCursorAdapter adapter;
	Cursor cursor;
	DbHelper dbHelper;

	Spinner mspinnerDivision;
	Spinner mspinnerScorersTableType;
	ListView mlistTopScorers;
	TextView mlblTopScorersTitle;
	/**
	 * Filled from the database in onCreateView and again in onResume; spinner positions index
	 * straight into it, so its order must match the division spinner's entries.
	 */
	DivisionDBType[] division;
	TeamDBType[] team;

	private static final int NUM_TYPE = 4;
	/**
	 * Titles for the table-type spinner; the position of each entry is the case number used in
	 * printTopScorers (0 overall, 1 overall detailed, 2 league, 3 cup).
	 */
	private String[] arrTableTypeSpinner;

	ArrayAdapter<String> adapterDivision;
	ArrayAdapter<String> adapterTableType;

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		int myid;

		myid = parent.getId();
		// Both spinners share this listener, so the view id tells which one changed.
		if (myid == R.id.spinnerDivision) {
			int index = mspinnerDivision.getSelectedItemPosition();
			// Division spinner entries were built from division[] in order, so the selected
			// position is also the index of the matching division record.
			Globals.gleague._divID = division[index]._divID;

			// Writes the new division back through dbHelper before redrawing, so the league record
			// holds the chosen division.
			dbHelper.updateLeagueInfo(Globals.gleague);
			printTopScorers();
		} else if (myid == R.id.spinnerScorersTableType) {
			ffapp.selectedScorerTableTypeIndex = mspinnerScorersTableType
					.getSelectedItemPosition();

			// Sets the plain title; case 0 of printTopScorers then replaces it with a
			// season-prefixed one.
			mlblTopScorersTitle
					.setText(arrTableTypeSpinner[ffapp.selectedScorerTableTypeIndex]);
			printTopScorers();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragView = inflater
		        .inflate(R.layout.topscorers, container, false);

		ffapp = (FantasyFootballApplication) getActivity().getApplication();

		dbHelper = ffapp.dbHelper;

		mlistTopScorers = (ListView) fragView
		        .findViewById(R.id.listTopScorers);

		mspinnerDivision = (Spinner) fragView.findViewById(R.id.spinnerDivision);
		mspinnerScorersTableType = (Spinner) fragView
		        .findViewById(R.id.spinnerScorersTableType);

		mlblTopScorersTitle = (TextView) fragView
		        .findViewById(R.id.lblTopScorersTitle);

		arrTableTypeSpinner = new String[NUM_TYPE];
		arrTableTypeSpinner[0] = "Overall Leading Scorers";
		arrTableTypeSpinner[1] = "Overall Leading Scorers (Detailed)";
		arrTableTypeSpinner[2] = "League Leading Scorers";
		// The cup title is built from the league's cup name when the view is created.
		arrTableTypeSpinner[3] = Globals.gleague._cupName + " Leading Scorers";

		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for (int i = 0; i < noDiv; i++) {
			division[i] = new DivisionDBType();
		}
		division = dbHelper
		        .getDivisionInfoByLeagueID(Globals.gleague._leagueID);

		// Spinners are filled and given their stored selection before the listeners are attached
		// below.
		buildDivSpinner();
		buildTableTypeSpinner();

		mspinnerDivision.setOnItemSelectedListener(this);
		mspinnerScorersTableType.setOnItemSelectedListener(this);

		// Keeps this fragment instance across configuration changes such as rotation.
		setRetainInstance(true);
		return fragView;
	}

	void buildDivSpinner() {
		int noDiv = Globals.gleague._noDivsions;

		// Sized by the league's division count, so the array returned by getDivisionInfoByLeagueID
		// must hold at least that many entries.
		String[] arrDivSpinner = new String[Globals.gleague._noDivsions];
		for (int i = 0; i < noDiv; i++) {
			arrDivSpinner[i] = division[i]._divName;
		}
		adapterDivision = new ArrayAdapter<String>(getActivity(),
		        R.layout.spinnerrow, arrDivSpinner);
		adapterDivision
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mspinnerDivision.setAdapter(adapterDivision);
		// Maps the stored division id to its spinner position so the spinner opens on the league's
		// current division.
		int index = ffapp.getCurDivIndex(Globals.gleague._divID);
		mspinnerDivision.setSelection(index, true);

	}

	void buildTableTypeSpinner() {
		adapterTableType = new ArrayAdapter<String>(getActivity(),
		        R.layout.spinnerrow, arrTableTypeSpinner);
		adapterTableType
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mspinnerScorersTableType.setAdapter(adapterTableType);
		// Restores the table type last chosen, held in the application object rather than in this
		// fragment.
		mspinnerScorersTableType
				.setSelection(ffapp.selectedScorerTableTypeIndex, true);
	}

	/**
	 * Reloads divisions and rebuilds both spinners each time the fragment returns, then redraws
	 * the list with the stored selections.
	 */
	public void onResume() {

		super.onResume();
		int noDiv = Globals.gleague._noDivsions;
		division = new DivisionDBType[noDiv];
		for (int i = 0; i < noDiv; i++) {
			division[i] = new DivisionDBType();
		}
		division = dbHelper
		        .getDivisionInfoByLeagueID(Globals.gleague._leagueID);

		buildDivSpinner();
		buildTableTypeSpinner();
		printTopScorers();
	}

	public void printTopScorers() {

		// The division position is read from the spinner here and passed on, so each builder
		// indexes division[] with it.
		int index = mspinnerDivision.getSelectedItemPosition();

		switch (ffapp.selectedScorerTableTypeIndex) {
		case 0:
			displayOverallTopScorers(index, 0);
			mlblTopScorersTitle.setText("Season " + Globals.gleague._seasonNo
			        + " "
			        + arrTableTypeSpinner[ffapp.selectedScorerTableTypeIndex]);
			break;
		case 1:
			displayOverallTopScorers(index, 1);
			break;
		case 2:
			displayLeagueTopScorers(index);
			break;
		case 3:
			displayCupTopScorers();
			break;
		// Reached only if the stored index falls outside 0 to 3; it empties the list and hides the
		// title.
		default:
			clearlistTopScorers();
			mlblTopScorersTitle.setVisibility(View.GONE);
			break;

		}
	}

	/**
	 * detailed 0 gives five columns (rank, goals, name, role, team); 1 gives seven, splitting
	 * goals into league (L) and cup (C) counts and showing _name2 instead of _name. Rows appear
	 * only once the league match number is above 1.
	 */
	void displayOverallTopScorers(int index, int detailed) {

		TenColumnsType[] playersInfo;
		int i;
		int k;
		Globals g;

		if (Globals.gleague._matchNo > 1) {

			g = new Globals();
			// The player count sizes both arrays, and the loops below walk exactly size entries,
			// so the fetched array must have at least that many.
			int size = dbHelper.getPlayerCountDivWithGoals(ffapp.intLeagueID,
			        Globals.gleague._divID);

			if (size > 0) {

				playersInfo = new TenColumnsType[size + 1];
				for (i = 0; i < size + 1; i++) {
					playersInfo[i] = new TenColumnsType();
				}
				PlayerDBType[] player = new PlayerDBType[size];
				for (i = 0; i < size; i++) {
					player[i] = new PlayerDBType();
				}

				player = dbHelper.getPlayerInfoDivWithGoals(ffapp.intLeagueID,
				        division[index]._divID);

				// Sorting by goals puts equal goal counts side by side, which the tie handling
				// below depends on.
				dbHelper.bubble_sort_players_by_goals(player, size);
				playersInfo[0]._data1 = "No.";
				playersInfo[0]._data2 = "Goals";

				if (detailed == 0) {
					playersInfo[0]._data3 = "Name";
					playersInfo[0]._data4 = "Role";
					playersInfo[0]._data5 = "Team";
					// Column widths are fractions of the row and sum to 1.0: 0.07 + 0.13 + 0.4 +
					// 0.12 + 0.28.
					playersInfo[0].setWidth(0.07, 0.13, 0.4, 0.12, 0.28, 0.0,
					        0.0, 0.0, 0.0, 0.0);
				} else {
					playersInfo[0]._data3 = "L";
					playersInfo[0]._data4 = "C";
					playersInfo[0]._data5 = "Name";
					playersInfo[0]._data6 = "Role";
					playersInfo[0]._data7 = "Team";
					// The seven-column widths also sum to 1.0: 0.07 + 0.13 + 0.1 + 0.1 + 0.25 +
					// 0.1 + 0.25.
					playersInfo[0].setWidth(0.07, 0.13, 0.1, 0.1, 0.25, 0.1,
					        0.25, 0.0, 0.0, 0.0);
				}
				playersInfo[0]._isHeader = true;
				playersInfo[0]._headerBkColour = R.color.Grey;
				playersInfo[0]._headerColour = R.color.White;

				// k starts at 1 because row 0 is the header, so k is both the row index and the
				// displayed rank.
				k = 1;
				int prev = 0;
				for (i = 0; i < size; i++) {

					// A player with the same goal count as the row above gets blank rank and goals
					// cells, so ties show once. For goals 5, 5, 3 the ranks read "1", "", "3",
					// with the rank jumping past the tie. prev starts at 0.
					if (player[i]._goals == prev) {
						playersInfo[k]._data1 = "";
						playersInfo[k]._data2 = "";
					} else {
						playersInfo[k]._data1 = Integer.toString(k);
						playersInfo[k]._data2 = Integer.toString(player[i]._goals);
					}

					if (detailed == 0) {
						playersInfo[k]._data3 = player[i]._name;
						// POSITION is read through a Globals instance, indexed by the player's
						// stored position number.
						playersInfo[k]._data4 = g.POSITION[player[i]._position];
						playersInfo[k]._data5 = dbHelper.getTeamName2ByID(
						        ffapp.intLeagueID, player[i]._teamID);

						playersInfo[k].setWidth(0.07, 0.13, 0.4, 0.12, 0.28,
						        0.0, 0.0, 0.0, 0.0, 0.0);
						// Rows for the user's team are passed to setHighlight with 5, the number
						// of filled columns in this layout; the detailed layout below passes 7.
						if (player[i]._teamID == Globals.gleague._myTeamID) {
							playersInfo[k].setHighlight(5);
						}
					} else {
						playersInfo[k]._data3 = Integer
						        .toString(player[i]._lgoals);
						playersInfo[k]._data4 = Integer
						        .toString(player[i]._cgoals);
						playersInfo[k]._data5 = player[i]._name2;
						playersInfo[k]._data6 = g.POSITION[player[i]._position];
						playersInfo[k]._data7 = dbHelper.getTeamName2ByID(
						        ffapp.intLeagueID, player[i]._teamID);

						playersInfo[k].setWidth(0.07, 0.13, 0.10, 0.10, 0.25,
						        0.1, 0.25, 0.0, 0.0, 0.0);
						if (player[i]._teamID == Globals.gleague._myTeamID) {
							playersInfo[k].setHighlight(7);
						}
					}
					prev = player[i]._goals;
					k++;
				}
			} else {
				// With no scoring players, a single full-width message row replaces the table.
				playersInfo = new TenColumnsType[1];
				playersInfo[0] = new TenColumnsType();
				playersInfo[0]._data1 = "No Players Data.";
				playersInfo[0].setWidth(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				        0.0, 0.0);
			}
		} else {
			playersInfo = new TenColumnsType[1];
			playersInfo[0] = new TenColumnsType();
			playersInfo[0]._data1 = "No league matches played.";
			playersInfo[0].setWidth(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
			        0.0, 0.0);
		}
		final FFTenColumnsArrayAdapter adapter10 = new FFTenColumnsArrayAdapter(
		        getActivity(), R.layout.tencolumnrow, playersInfo,
		        ffapp.intScreenWidth);
		// A fresh adapter is set on every call, replacing whatever table was shown before.
		mlistTopScorers.setAdapter(adapter10);
		mlistTopScorers.setItemsCanFocus(false);
	}

	/**
	 * Builds the same five-column table as the non-detailed overall view, but counts and ranks
	 * players by league goals only.
	 */
	void displayLeagueTopScorers(int index) {

		TenColumnsType[] playersInfo;
		int i;
		int k;
		Globals g;

		if (Globals.gleague._matchNo > 1) {

			g = new Globals();
			int size = dbHelper.getPlayerCountDivWithLGoals(ffapp.intLeagueID,
			        Globals.gleague._divID);

			if (size > 0) {

				playersInfo = new TenColumnsType[size + 1];
				for (i = 0; i < size + 1; i++) {
					playersInfo[i] = new TenColumnsType();
				}
				PlayerDBType[] player = new PlayerDBType[size];
				for (i = 0; i < size; i++) {
					player[i] = new PlayerDBType();
				}

				player = dbHelper.getPlayerInfoDivWithLGoals(ffapp.intLeagueID,
				        division[index]._divID);

				for (i = 0; i < size; i++) {
					// Copies league goals into _goals so the shared sort and the tie and rank
					// logic work on league goals.
					player[i]._goals = player[i]._lgoals;
				}
				dbHelper.bubble_sort_players_by_goals(player, size);
				playersInfo[0]._data1 = "No.";
				playersInfo[0]._data2 = "Goals";

				playersInfo[0]._data3 = "Name";
				playersInfo[0]._data4 = "Role";
				playersInfo[0]._data5 = "Team";
				playersInfo[0].setWidth(0.07, 0.13, 0.4, 0.12, 0.28, 0.0, 0.0,
				        0.0, 0.0, 0.0);

				playersInfo[0]._isHeader = true;
				playersInfo[0]._headerBkColour = R.color.Grey;
				playersInfo[0]._headerColour = R.color.White;

				k = 1;
				int prev = 0;
				for (i = 0; i < size; i++) {

					if (player[i]._goals == prev) {
						playersInfo[k]._data1 = "";
						playersInfo[k]._data2 = "";
					} else {
						playersInfo[k]._data1 = Integer.toString(k);
						playersInfo[k]._data2 = Integer.toString(player[i]._goals);
					}

					playersInfo[k]._data3 = player[i]._name;
					playersInfo[k]._data4 = g.POSITION[player[i]._position];
					playersInfo[k]._data5 = dbHelper.getTeamName2ByID(
					        ffapp.intLeagueID, player[i]._teamID);

					playersInfo[k].setWidth(0.07, 0.13, 0.4, 0.12, 0.28, 0.0,
					        0.0, 0.0, 0.0, 0.0);
					if (player[i]._teamID == Globals.gleague._myTeamID) {
						playersInfo[k].setHighlight(5);
					}
					prev = player[i]._goals;
					k++;
				}
			} else {
				playersInfo = new TenColumnsType[1];
				playersInfo[0] = new TenColumnsType();
				playersInfo[0]._data1 = "No Players Data.";
				playersInfo[0].setWidth(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
				        0.0, 0.0);
			}
		} else {
			playersInfo = new TenColumnsType[1];
			playersInfo[0] = new TenColumnsType();
			playersInfo[0]._data1 = "No league matches played.";
			playersInfo[0].setWidth(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
			        0.0, 0.0);
		}
		final FFTenColumnsArrayAdapter adapter10 = new FFTenColumnsArrayAdapter(
		        getActivity(), R.layout.tencolumnrow, playersInfo,
		        ffapp.intScreenWidth);
		mlistTopScorers.setAdapter(adapter10);
		mlistTopScorers.setItemsCanFocus(false);
	}

	/**
	 * Unlike the other builders, this one has no match-number check and no division filter: the
	 * count and fetch take only the league id.
	 */
	void displayCupTopScorers() {
		TenColumnsType[] playersInfo;
		int i;
		int k;
		Globals g;

		g = new Globals();
		int size = dbHelper.getPlayerCountDivWithCGoals(ffapp.intLeagueID);

		if (size > 0) {

			playersInfo = new TenColumnsType[size + 1];
			for (i = 0; i < size + 1; i++) {
				playersInfo[i] = new TenColumnsType();
			}
			PlayerDBType[] player = new PlayerDBType[size];
			for (i = 0; i < size; i++) {
				player[i] = new PlayerDBType();
			}

			player = dbHelper.getPlayerInfoDivWithCGoals(ffapp.intLeagueID);
			for (i = 0; i < size; i++) {
				// Copies cup goals into _goals so the sort and rank logic rank players by cup
				// goals.
				player[i]._goals = player[i]._cgoals;
			}
			dbHelper.bubble_sort_players_by_goals(player, size);
			playersInfo[0]._data1 = "No.";
			playersInfo[0]._data2 = "Goals";

			playersInfo[0]._data3 = "Name";
			playersInfo[0]._data4 = "Role";
			playersInfo[0]._data5 = "Team";
			playersInfo[0].setWidth(0.07, 0.13, 0.4, 0.12, 0.28, 0.0, 0.0, 0.0,
			        0.0, 0.0);
			playersInfo[0]._isHeader = true;
			playersInfo[0]._headerBkColour = R.color.Grey;
			playersInfo[0]._headerColour = R.color.White;

			k = 1;
			int prev = 0;
			for (i = 0; i < size; i++) {

				if (player[i]._goals == prev) {
					playersInfo[k]._data1 = "";
					playersInfo[k]._data2 = "";
				} else {
					playersInfo[k]._data1 = Integer.toString(k);
					playersInfo[k]._data2 = Integer.toString(player[i]._goals);
				}

				playersInfo[k]._data3 = player[i]._name;
				playersInfo[k]._data4 = g.POSITION[player[i]._position];
				playersInfo[k]._data5 = dbHelper.getTeamName2ByID(
				        ffapp.intLeagueID, player[i]._teamID);

				playersInfo[k].setWidth(0.07, 0.13, 0.4, 0.12, 0.28, 0.0, 0.0,
				        0.0, 0.0, 0.0);
				if (player[i]._teamID == Globals.gleague._myTeamID) {
					playersInfo[k].setHighlight(5);
				}
				prev = player[i]._goals;
				k++;
			}
		} else {
			playersInfo = new TenColumnsType[1];
			playersInfo[0] = new TenColumnsType();
			playersInfo[0]._data1 = "There are no cup scorers.";
			playersInfo[0].setWidth(1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
			        0.0, 0.0);
		}

		final FFTenColumnsArrayAdapter adapter10 = new FFTenColumnsArrayAdapter(
		        getActivity(), R.layout.tencolumnrow, playersInfo,
		        ffapp.intScreenWidth);
		mlistTopScorers.setAdapter(adapter10);
		mlistTopScorers.setItemsCanFocus(false);
	}

	void clearlistTopScorers() {
		// An adapter over an empty array leaves the list with no rows.
		final String[] values = {};

		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(
		        getActivity(), android.R.layout.simple_list_item_1,
		        android.R.id.text1, values);

		mlistTopScorers.setAdapter(adapter);
	}
}
