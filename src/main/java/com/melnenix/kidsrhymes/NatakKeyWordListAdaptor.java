/*
 * Binds each rhyme from NatakList to a list_row view for the main screen, showing its name and an
 * image from assets. It reuses the recycled view when given one and clears the unused text fields.
 * The image name comes from the rhyme name with spaces turned into underscores plus .jpg. If that
 * asset cannot be opened it falls back to loading.jpg.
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

public class NatakKeyWordListAdaptor extends BaseAdapter {

	private Activity activity;
	private ArrayList<Natak> data;
	private LayoutInflater inflater = null;

	private TextView txtMovieName, txtMovieRate, txtTime;
	private ImageView btnImg;

	public NatakKeyWordListAdaptor(Activity a, NatakList natakList) {
		activity = a;
		// Keeps a reference to the list NatakList holds rather than a copy, so the activity's
		// movieList and this adapter see the same rows.
		data = natakList.getMovieList();
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	/**
	 * Returns the position boxed as an Integer rather than the Natak.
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
		txtTime = (TextView) vi.findViewById(R.id.txt_movie_Time);
		
		// Cleared on every bind so a recycled row never keeps earlier text.
		txtTime.setText("");
		
		// Setting all values in listview
		Natak natak = data.get(position);

		txtMovieName.setText(natak.getNatakName());
		txtMovieRate.setText("");		
		

		// display image if exist
		btnImg = (ImageView) vi.findViewById(R.id.imageView1);
		
		String imgName = data.get(position).getNatakName();
		Pattern p = Pattern.compile(" ");
	    Matcher m = p.matcher(imgName);
	    
	    // For "Humpty Dumpty" this yields "Humpty_Dumpty.jpg"; only spaces are replaced.
	    imgName = m.replaceAll("_");	
	    imgName += ".jpg";
		
		Log.i("IMG_NAME:", imgName);
		
        try {
	  	    InputStream is = activity.getAssets().open(imgName);
	  	    Drawable d = Drawable.createFromStream(is, null);
	  	    is.close();
	  	    btnImg.setImageDrawable(d);
        } catch (IOException e) {
        	// Any failure here is swallowed, leaving the image view with whatever it showed
        	// before.
        	try {
        		InputStream is = activity.getAssets().open("loading.jpg");
        		Drawable d = Drawable.createFromStream(is, null);
        		is.close();
        		btnImg.setImageDrawable(d);
    	  	} catch (Exception e1) { }
         } 

		return vi;
	}

}
