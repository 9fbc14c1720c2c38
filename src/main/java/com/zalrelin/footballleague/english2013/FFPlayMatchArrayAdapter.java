/*
 * Builds the rows of a fixture list, each showing home team and score, a separator, and away team
 * and score. Every PlayMatchType item carries its own styling: a header flag with header colours,
 * a stripe flag, a small-font flag, an optional highlight, and column widths given as fractions of
 * the screen width. getView inflates a row only when no recycled view is given and caches its
 * children in a holder tag. Each call then sets colours, typeface, text size, text and widths in a
 * fixed order, because later steps override earlier ones.
 */
package com.zalrelin.footballleague.english2013;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zalrelin.footballleague.datatype.PlayMatchType;

public class FFPlayMatchArrayAdapter extends ArrayAdapter<PlayMatchType>{	
	private final static String DEBUG_TAG = FFPlayMatchArrayAdapter.class.getSimpleName();
	private final Context _context;
	PlayMatchType[] _values=null;
	int _layoutResourceId;
	private int _intScreenWidth;
    Globals g = new Globals();
		
	/**
	 * The context must be an Activity, since getView casts it to get the layout inflater.
	 */
	public FFPlayMatchArrayAdapter(Context context, int textViewResourceId, PlayMatchType[] values, int intScreenWidth) {
		super(context, textViewResourceId, values);
		this._context = context;
		this._values = values;
		this._layoutResourceId = textViewResourceId;
		this._intScreenWidth=intScreenWidth;  
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;
		PlayMatchTypeHolder holder = null;

		// first time we create the view
		if(row == null) {
			LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
			row = inflater.inflate(_layoutResourceId, parent, false);
		
			holder=new PlayMatchTypeHolder();
			holder.lblTeamHome = (TextView) row.findViewById(R.id.lblTeamHome);
			holder.lblScoreHome   = (TextView) row.findViewById(R.id.lblScoreHome);
			holder.lblID   = (TextView) row.findViewById(R.id.lblFixtureID);
			holder.lblTeamAway = (TextView) row.findViewById(R.id.lblTeamAway);
			holder.lblScoreAway = (TextView) row.findViewById(R.id.lblScoreAway);
			holder.lblVS = (TextView) row.findViewById(R.id.lblVS);

			row.setTag(holder);		
		}
		else{
			holder = (PlayMatchTypeHolder)row.getTag();
		}
		
		PlayMatchType playmatch = _values[position];
		
		// _headerBkColour and _headerColour are resource ids, looked up here, so a header item
		// must fill both with valid ids or getColor fails.
		if(playmatch._isHeader){
			row.setBackgroundResource(playmatch._headerBkColour);	
			holder.lblScoreAway.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
			holder.lblTeamHome.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
			holder.lblScoreHome.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
			holder.lblID.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
			holder.lblTeamAway.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
			holder.lblVS.setTextColor(_context.getResources().getColor(playmatch._headerColour));			
		} else {
			// The stripe comes from the item's _isEven flag and not from the row's position, so
			// the caller decides the banding, for example to restart it after each header.
			if(playmatch._isEven){		// even numbered rows
				row.setBackgroundResource(R.color.White);
			} else {		// odd numbered rows
				row.setBackgroundResource(R.xml.gradient_bkrowodd);	
			}			
			
			holder.lblScoreAway.setTextColor(0xFF111111);			
			holder.lblTeamHome.setTextColor(0xFF111111);			
			holder.lblScoreHome.setTextColor(0xFF111111);			
			holder.lblID.setTextColor(0xFF111111);			
			holder.lblTeamAway.setTextColor(0xFF111111);			
			holder.lblVS.setTextColor(0xFF111111);			
		}
		
		// Both team names go back to normal weight first, because a recycled row may still be bold
		// from a highlighted match.
		holder.lblTeamAway.setTypeface(null, Typeface.NORMAL);
		holder.lblTeamHome.setTypeface(null, Typeface.NORMAL);

		// The small-font branch runs after the header and stripe colours, so both team names
		// always get the fixed colour set below, header rows included, and any highlight is
		// ignored.
		if(playmatch._smallerFont){
			holder.lblTeamHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_SMALL);			
			holder.lblTeamAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_SMALL);			
					
			holder.lblScoreHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_SMALL);
			holder.lblScoreAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_SMALL);
			holder.lblVS.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_SMALL);	
			
			holder.lblTeamHome.setTextColor(0xFF3333EE);			
			holder.lblTeamAway.setTextColor(0xFF3333EE);			
		} else {			
			holder.lblTeamHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_NORMAL);			
			holder.lblTeamAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_NORMAL);			

			holder.lblScoreHome.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_NORMAL);
			holder.lblScoreAway.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_NORMAL);
			holder.lblVS.setTextSize(TypedValue.COMPLEX_UNIT_SP, g.FONTSIZE_NORMAL);

			// display blue text if need
			if(playmatch._bHighight==true){		
				// Only values 1 (home) and 2 (away) do anything. Any other value leaves both names
				// in the colour they already have.
				switch(playmatch._highlightCol){
				case 1: 
					holder.lblTeamHome.setTextColor(Color.BLUE);
					holder.lblTeamHome.setTypeface(null, Typeface.BOLD);
					break;
				case 2:
					holder.lblTeamAway.setTextColor(Color.BLUE);
					holder.lblTeamAway.setTypeface(null, Typeface.BOLD);
					break;
				}
			}             
		}
		
		holder.lblTeamHome.setText(playmatch._teamHome);
		holder.lblScoreHome.setText(playmatch._scoreHome);
		// The ID column is always blanked, but it still takes its share of the width below.
		holder.lblID.setText("");
		holder.lblTeamAway.setText(playmatch._teamAway);
		holder.lblScoreAway.setText(playmatch._scoreAway);
		holder.lblVS.setText(playmatch._vs);
	
		// Each width is a screen fraction cut down to whole pixels, so a _widthTH of 0.35 on a 720
		// px screen gives (int)252.0 = 252. The fractions of one item add up to the share of the
		// screen that row uses.
		holder.lblID.setWidth((int) (playmatch._widthID * _intScreenWidth));		
		holder.lblTeamHome.setWidth((int) (playmatch._widthTH * _intScreenWidth));
		holder.lblScoreHome.setWidth((int) (playmatch._widthSH * _intScreenWidth));
		holder.lblVS.setWidth((int) (playmatch._widthVS * _intScreenWidth));
		holder.lblTeamAway.setWidth((int) (playmatch._widthTA * _intScreenWidth));
		holder.lblScoreAway.setWidth((int) (playmatch._widthSA * _intScreenWidth));

		return row;
	}


	/**
	 * Caches the six child views of one inflated fixture row so that recycled rows skip
	 * findViewById.
	 */
	static class PlayMatchTypeHolder {
		TextView lblTeamHome;
		TextView lblScoreHome;
		TextView lblID;
		TextView lblTeamAway;
		TextView lblScoreAway;
		TextView lblVS;
	}
	
}
