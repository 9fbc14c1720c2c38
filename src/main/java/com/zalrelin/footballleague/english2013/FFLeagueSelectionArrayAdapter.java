/*
 * Builds the rows of a league choice list: each array entry becomes a three-column row of number,
 * name text and a checkable cell. The constructor splits the given screen width 10/70/20 once.
 * getView then reuses recycled rows through a holder kept in the row tag, restyling and refilling
 * every row on each call.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.LeagueMinInfoType;

public class FFLeagueSelectionArrayAdapter extends ArrayAdapter<LeagueMinInfoType>
{	
	private static final String DEBUG_TAG = FFLeagueSelectionArrayAdapter.class.getSimpleName();
	
	/**
	 * Must be an Activity, because getView casts it to get the layout inflater.
	 */
	private final Context _context;
	
	LeagueMinInfoType[] _values = null;
	int _layoutResourceId;
	private int _intCount = 0;
	private int _intScreenWidth;
	private int _numWidth;
	private int _dataWidth;
	private int _radioWidth;
	
	
	public FFLeagueSelectionArrayAdapter(Context context, int layoutResourceId,
			LeagueMinInfoType[] values, int intScreenWidth) 
	{
		super(context, layoutResourceId, values);
		
		this._context = context;
		this._values = values;
		this._layoutResourceId = layoutResourceId;
		this._intScreenWidth = intScreenWidth;
				
		// The int casts drop fractions; a 480-pixel width gives 48, 336 and 96.
		_numWidth = (int)(_intScreenWidth*0.1);
		_dataWidth = (int)(_intScreenWidth*0.7);
		_radioWidth = (int)(_intScreenWidth*0.2);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;
		ThreeColumnsTypeHolder holder = null;
		
		//
		// inflating row view and holder if row view is null
		//
		if(row == null)
		{
			// A non-Activity context throws ClassCastException here.
			LayoutInflater inflater = ((Activity)_context).getLayoutInflater();
			
			// Passing the parent with attachToRoot false gives the row the list's layout params,
			// while leaving the list to attach the returned row itself.
			row = inflater.inflate(_layoutResourceId, parent, false);
			
			holder = new ThreeColumnsTypeHolder();
			
			holder.lblNum = (TextView)row.findViewById(R.id.lblLeagueSelectionNum);
			holder.lblData = (TextView)row.findViewById(R.id.lblLeagueSelectionData);
			
			holder.rbChoice = (CheckedTextView) 
					row.findViewById(android.R.id.text1);
			
			// Caching the labels in the tag lets recycled rows skip findViewById; the else branch
			// assumes every row passed back was built here.
			row.setTag(holder);
		}//if
		else
		{	
			holder = (ThreeColumnsTypeHolder)row.getTag();
		}//else

		// The stripe colour follows the position, not this call counter.
		_intCount++;
		
		// Indexes the array given to the constructor, so position must lie within it.
		LeagueMinInfoType league = _values[position];
				
		// The background is set on every call because a recycled row keeps its old stripe;
		// position 0 is white and position 1 uses the gradient.
		if(position%2 == 0)//even
		{
			row.setBackgroundResource(R.color.White);
		}
		else//odd
		{
			row.setBackgroundResource(R.xml.gradient_bkrowodd);
		}
		
		holder.lblNum.setText(Integer.toString(league._no));
		
		String text = league._leagueName+" ("+league._noDivsions+" Divisions)";
		
		// IDs up to and including 10 gain the suffix; a league with _noDivsions 4 and _leagueID 10
		// shows "Name (4 Divisions) - FREE".
		if(league._leagueID<=10)
		{
			text += " - FREE";
		}
		
		holder.lblData.setText(text);
		
		// Widths are reapplied on every call, so a recycled row also gets them.
		holder.lblNum.setWidth(_numWidth);
		holder.lblData.setWidth(_dataWidth);
		holder.rbChoice.setWidth(_radioWidth);
		
		return(row);
	}
	
	static class ThreeColumnsTypeHolder
	{
		TextView lblNum;
		TextView lblData;
		
		CheckedTextView rbChoice;
	}//ThreeColumnsTypeHolder
	
}//FFLeagueSelectionArrayAdapter
