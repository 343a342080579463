/*
 * Binds the parts of one rhyme to list_row views, labelling each row with the rhyme name and its
 * part number. Each getView reuses the recycled view when given one, finds its child views and
 * loads an image from assets named after the rhyme. If that asset is missing it loads loading.jpg
 * instead. Every row therefore shows the same picture, since the image name depends only on the
 * rhyme name.
 */
package com.melnenix.kidsrhymes;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MovieListAdaptor extends BaseAdapter {

	private Activity activity;
	/**
	 * Static, so constructing any new adapter replaces the list that every instance of this class
	 * reads.
	 */
	private static ArrayList<NatakDetail> data;
	private LayoutInflater inflater = null;

	/**
	 * Overwritten on each getView call; they only point at the most recently bound row's views.
	 */
	private TextView txtMovieName, txtMovieRate, txtMovieTime;
	private ImageView imgVedio;
	private String natakName;
	
	public MovieListAdaptor(Activity a, ArrayList<NatakDetail> d, String natakName) {
		activity = a;
		data = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.natakName = natakName;
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position boxed as an Integer, not the NatakDetail, so callers must index the
	 * data themselves.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.list_row, null);

		txtMovieName = (TextView) vi.findViewById(R.id.nameofmovie); // title
		txtMovieRate = (TextView) vi.findViewById(R.id.movieRate);
		imgVedio = (ImageView) vi.findViewById(R.id.imageView1);
		txtMovieTime = (TextView) vi.findViewById(R.id.txt_movie_Time);

		// Setting all values in listview
		NatakDetail natakDetail = data.get(position);

		// For rhyme "Baa Baa" and part 2, the row reads "Baa Baa : 2".
		txtMovieName.setText(natakName + " : " + natakDetail.getPartNo());
		txtMovieRate.setText("");
		
		String imgName = natakName;
		Pattern p = Pattern.compile(" ");
	    Matcher m = p.matcher(imgName);
	    
	    // Only space characters are replaced, so "Row Your Boat" becomes "Row_Your_Boat.jpg" after
	    // the suffix is added; other characters pass through unchanged.
	    imgName = m.replaceAll("_");	
	    imgName += ".jpg";
		
		Log.i("IMG_NAME:", imgName);
		
        try {
	  	    InputStream is = activity.getAssets().open(imgName);
	  	    Drawable d = Drawable.createFromStream(is, null);
	  	    is.close();
	  	    imgVedio.setImageDrawable(d);
        } catch (IOException e) {
        	// If loading.jpg also fails, the exception is swallowed and a recycled view keeps
        	// whatever image it showed before.
        	try {
        		InputStream is = activity.getAssets().open("loading.jpg");
        		Drawable d = Drawable.createFromStream(is, null);
        		is.close();
        		imgVedio.setImageDrawable(d);
    	  	} catch (Exception e1) { }
         } 

		return vi;
	}

}
