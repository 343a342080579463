/*
 * Shows the list of rhymes read from the bundled CSV by NatakList, under a banner ad, and starts
 * Airpush notification, icon and smart wall ads when the screen is created. Tapping a row opens
 * MovieDetailListView when the rhyme has more than one part. Otherwise it opens the first part's
 * id as a vnd.youtube link. The static movieList and the adapter both come from the same
 * NatakList, so a tapped row's position indexes the matching rhyme.
 */
package com.melnenix.kidsrhymes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.okoMFFsg.AytpuNbd70061.Airpush;

import java.util.ArrayList;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class KidsRhymesActivity extends Activity {

	private ListView list;
	private NatakKeyWordListAdaptor adapter;
	private Airpush airpush;
	/**
	 * Static, so it is shared by every instance of this activity and replaced on each onCreate.
	 */
	private static ArrayList<Natak> movieList;
	
	private AdView adv;
	private AdRequest request;
	
	private Context context;
	HttpClient client = new DefaultHttpClient();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_movie);

		context = this;
		airpush = new Airpush(getApplicationContext());
		airpush.startPushNotification(false);
		airpush.startIconAd();
		airpush.startSmartWallAd();

		list = (ListView) findViewById(R.id.list);
		// Reads and parses the asset CSV on the calling thread before the list is shown; movieList
		// must be set here because the click listener indexes it by row position.
		natakList = new NatakList(context);
		movieList = natakList.getMovieList();
				
		// AdView instantiation on runtime.
		adv = (AdView) findViewById(R.id.adView);
		// Code to Add Ad Start
		request = new AdRequest();
		// Asks the ad SDK for live ads rather than test ads.
		request.setTesting(false);
		adv.loadAd(request);
		// Code to Add Ad End

		
		adapter = new NatakKeyWordListAdaptor(this, natakList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> myAdapter, View myView,
					int myItemInt, long mylng) {
				Log.i("INFO", ""
						+ movieList.get(myItemInt).getNatakName());

				// more than one part: show the part list, otherwise play directly
				if (movieList.get(myItemInt).getNataks()
						.size() > 1) {
					// display new movie list window with part no and name.
					Log.i("INFO", "Display another list");
					// The rhyme name goes under the "natakName" key. With the shown loader each
					// rhyme has one part, so taps take the video branch instead.
					Intent movieListIntent = new Intent(context, MovieDetailListView.class);
					movieListIntent.putExtra("natakName", movieList.get(myItemInt).getNatakName());
					startActivity(movieListIntent);
				} else {
					// display you tube window of movie id
					Log.i("INFO", "Display you tube");
					Intent intent = new Intent(
							android.content.Intent.ACTION_VIEW,
							Uri.parse("vnd.youtube://"
									+ movieList.get(myItemInt).getNataks().get(0)
											.getNatakID()));
					startActivity(intent);
				}
			}

		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat count of zero fires the ad once per press rather than for every repeat of a
		// held key; default handling still runs afterwards.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			airpush.startSmartWallAd();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Holds the loader whose list backs both the adapter and movieList.
	 */
	NatakList natakList;
}
