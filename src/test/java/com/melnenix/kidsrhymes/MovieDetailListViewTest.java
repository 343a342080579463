/*
 * Starts the part list for a given rhyme name, then checks its rows and the video a tap plays, and
 * checks that an unknown name yields an empty list.
 */
package com.melnenix.kidsrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailListViewTest {

	private static MovieDetailListView start(String natakName) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailListView.class)
				.putExtra("natakName", natakName);
		// setup() runs create, start and resume, so onCreate has read the extra and filled the
		// list before the test looks at it.
		return Robolectric.buildActivity(MovieDetailListView.class, intent).setup().get();
	}

	@Test
	public void showsTheRhymesPartsAndATapPlaysThePart() {
		MovieDetailListView activity = start("Humpty Dumpty");
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Humpty Dumpty : 1", ((TextView) row.findViewById(R.id.nameofmovie)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.imageView1)).getDrawable());

		shadowOf(list).performItemClick(0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The id is the same one the main list plays for Humpty Dumpty, whose only part this is.
		assertEquals("vnd.youtube://humptyVid002", intent.getDataString());
	}

	@Test
	public void anUnknownRhymeShowsNoParts() {
		ListView list = (ListView) start("No Such Rhyme").findViewById(R.id.list);
		// No rhyme name matches, so the activity's part list stays empty and the adapter reports
		// zero rows.
		assertEquals(0, list.getAdapter().getCount());
	}
}
