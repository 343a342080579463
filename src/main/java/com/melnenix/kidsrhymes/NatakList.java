package com.melnenix.kidsrhymes;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Loads the rhyme list once from the asset "rhymes_name.csv".
 */
public class NatakList {
	private ArrayList<Natak> movieList;

	public NatakList(Context context) {	
		this.movieList = new ArrayList<Natak>();
		
		AssetManager am = context.getAssets();
		InputStream is = null;
		try {
			is = am.open("rhymes_name.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}		
		readFile(is);		
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Each line is "name,videoId"; every rhyme gets a single part.
	public void readFile(InputStream fis) {
		try {
			int ch;
			String strQuote = "";
			// Reads one byte at a time and turns each byte into one char.
			ch = fis.read();
			while (ch != -1) {
				char c = (char)ch;
				strQuote += c;
				// An entry is only added when '\n' arrives, so text after the last newline is
				// never added.
				if (c == '\n') {
					// Only the first two comma-separated fields are used, so any extra fields are
					// ignored; the id is kept without its line end. A line without a comma, such as
					// a blank one, is skipped.
					String[] parts = strQuote.split(",");
					
					if (parts.length > 1) {
						Natak natak = new Natak(parts[0]);
						ArrayList<NatakDetail> natakDetails = new ArrayList<NatakDetail>();
						natakDetails.add(new NatakDetail(parts[1].trim(), 1));
						natak.setNataks(natakDetails);
						
						movieList.add(natak);	
					}
					strQuote = "";
				}
				ch = fis.read();
			}								
	    } catch (IOException ioe) {
			// An I/O error stops reading, but the entries read before it remain in the list.
			System.out.println(ioe);
		}
	}
	
	public ArrayList<Natak> getMovieList() {
		return movieList;
	}

	public void setMovieList(ArrayList<Natak> movieList) {
		this.movieList = movieList;
	}
}
