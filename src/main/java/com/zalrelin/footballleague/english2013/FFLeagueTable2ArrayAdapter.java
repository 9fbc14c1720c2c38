/*
 * Renders a league standings list: each array entry becomes a row with a team name and eight
 * padded number columns. The constructor fixes the column widths from the screen width once.
 * getView inflates a row only when no recycled one is given, and caches its labels in a holder in
 * the row tag. It then styles row 0 grey with white text, stripes the rest, and fills and sizes
 * every label.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.LeagueTableType;

public class FFLeagueTable2ArrayAdapter extends ArrayAdapter<LeagueTableType>
{
	private static final String DEBUG_TAG = FFLeagueTable2ArrayAdapter.class.getSimpleName();
	
	/**
	 * Must be an Activity, because getView casts it to get the layout inflater.
	 */
	private final Context _context;
	
	LeagueTableType[] _values = null;
	int _layoutResourceId;
	private int _intScreenWidth;
	
	Globals g;
	
	private int _nameWidth;
	private int _numWidth;
	
	public FFLeagueTable2ArrayAdapter(Context context, int layoutResourceId,
			LeagueTableType[] values, int intScreenWidth) 
	{
		super(context, layoutResourceId, values);
		
		this._context = context;
		this._values = values;
		this._layoutResourceId = layoutResourceId;
		this._intScreenWidth = intScreenWidth;
	
		g = new Globals();
		
		// name column takes 30%, the nine number columns share the remaining 70%
		_nameWidth = (int)(_intScreenWidth*0.3);
		// The int cast drops fractions: a 480-pixel screen gives a 144-pixel name column and 336/9
		// = 37.33, so 37 pixels per number column.
		_numWidth = (int)((_intScreenWidth*0.7)/9);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;
		LeagueTableTypeHolder holder = null;
		
		//
		// inflating row view and holder if row view is null
		//
		if(row == null)
		{
			// A non-Activity context throws ClassCastException here.
			LayoutInflater inflater = ((Activity)_context).getLayoutInflater();
			
			// attachToRoot is false, so the list attaches the returned row itself while the parent
			// still supplies its layout params.
			row = inflater.inflate(_layoutResourceId, parent, false);
			
			holder = new LeagueTableTypeHolder();
			
			holder.lblName = (TextView)row.findViewById(R.id.lblName);
			
			holder.lblP = (TextView)row.findViewById(R.id.lblP);
			holder.lblW = (TextView)row.findViewById(R.id.lblW);
			holder.lblD = (TextView)row.findViewById(R.id.lblD);
			holder.lblL = (TextView)row.findViewById(R.id.lblL);
			holder.lblF = (TextView)row.findViewById(R.id.lblF);
			holder.lblA = (TextView)row.findViewById(R.id.lblA);
			holder.lblGD = (TextView)row.findViewById(R.id.lblGD);
			holder.lblPTS = (TextView)row.findViewById(R.id.lblPTS);
			
			// The holder is stored so recycled rows can skip findViewById; the else branch assumes
			// every recycled row was built here.
			row.setTag(holder);
		}//if
		else
		{	
			holder = (LeagueTableTypeHolder)row.getTag();
		}//else
	
		// position indexes the constructor's array directly, so it must be in range.
		LeagueTableType leagueTable = _values[position];
		
		
		// Whatever its data, the first row is shown grey with white text on all nine labels.
		if(position == 0)
		{
			row.setBackgroundResource(R.color.Grey);
			
			holder.lblName.setTextColor(_context.getResources().
					getColor(R.color.White));
			
			holder.lblP.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblW.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblD.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblL.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblF.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblA.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblGD.setTextColor(_context.getResources().
					getColor(R.color.White));
			holder.lblPTS.setTextColor(_context.getResources().
					getColor(R.color.White));
		}//if
		else
		{	
			// Striping counts from position 1, which gets the gradient; position 2 is white,
			// position 3 gradient, and so on.
			if(position%2 == 0)//even
			{
				row.setBackgroundResource(R.color.White);
			}
			else//odd
			{
				row.setBackgroundResource(R.xml.gradient_bkrowodd);
			}
			// A recycled header row would otherwise keep its white text.
			holder.lblName.setTextColor(0xFF111111);
			holder.lblP.setTextColor(0xFF111111);
			holder.lblW.setTextColor(0xFF111111);
			holder.lblD.setTextColor(0xFF111111);
			holder.lblL.setTextColor(0xFF111111);
			holder.lblF.setTextColor(0xFF111111);
			holder.lblA.setTextColor(0xFF111111);
			holder.lblGD.setTextColor(0xFF111111);
			holder.lblPTS.setTextColor(0xFF111111);
		}//else
		
		holder.lblName.setText(leagueTable._name);
		
		// %3s left-pads each value's string form with spaces to three characters, so 7 shows as "
		// 7" and 15 as " 15"; longer values such as 1234 are shown in full, not cut.
		holder.lblP.setText(String.format("%3s", leagueTable._P));
		holder.lblW.setText(String.format("%3s", leagueTable._W));
		holder.lblD.setText(String.format("%3s", leagueTable._D));
		holder.lblL.setText(String.format("%3s", leagueTable._L));
		holder.lblF.setText(String.format("%3s", leagueTable._F));
		holder.lblA.setText(String.format("%3s", leagueTable._A));
		holder.lblGD.setText(String.format("%3s", leagueTable._GD));
		holder.lblPTS.setText(String.format("%3s", leagueTable._PTS));
		
		// Widths are set on every call, so recycled rows get them too.
		holder.lblName.setWidth(_nameWidth);
		
		holder.lblP.setWidth(_numWidth);
		holder.lblW.setWidth(_numWidth);
		holder.lblD.setWidth(_numWidth);
		holder.lblL.setWidth(_numWidth);
		holder.lblF.setWidth(_numWidth);
		holder.lblA.setWidth(_numWidth);
		holder.lblGD.setWidth(_numWidth);
		holder.lblPTS.setWidth(_numWidth);
		
		return(row);
	}
	
	/**
	 * One holder is made per inflated row and reused through the row tag.
	 */
	static class LeagueTableTypeHolder
	{
		TextView lblID;
		TextView lblName;
		
		TextView lblP;
		TextView lblW;
		TextView lblD;
		TextView lblL;
		TextView lblF;
		TextView lblA;
		TextView lblGD;
		TextView lblPTS;
	}//LeagueTableTypeHolder
	
}//FFLeagueTable2ArrayAdapter
