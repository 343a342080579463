package com.melnenix.kidsrhymes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the parts of the rhyme named by the extra "natakName"; a tap plays that part's video.
 */
public class MovieDetailListView extends Activity {

	private ListView list;
	private MovieListAdaptor adapter;
	private ArrayList<NatakDetail> parts;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_movie);

		String natakName = getIntent().getStringExtra("natakName");
		// A name that is not in the list leaves the part list empty.
		parts = new ArrayList<NatakDetail>();
		for (Natak natak : new NatakList(this).getMovieList()) {
			if (natak.getNatakName().equals(natakName)) {
				parts.addAll(natak.getNataks());
			}
		}

		list = (ListView) findViewById(R.id.list);
		adapter = new MovieListAdaptor(this, parts, natakName);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> myAdapter, View myView,
					int myItemInt, long mylng) {
				// display you tube window of the part's movie id
				Intent intent = new Intent(
						android.content.Intent.ACTION_VIEW,
						Uri.parse("vnd.youtube://"
								+ parts.get(myItemInt).getNatakID()));
				startActivity(intent);
			}
		});
	}
}
