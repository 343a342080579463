/*
 * Drives the main rhyme list through Robolectric and checks its rows, pictures, taps and back key
 * against the bundled rhyme data and the ad calls it logs. Rows are built by asking the adapter
 * for views directly, taps are checked through the shadow's queue of started intents, pictures are
 * compared by one pixel and ad calls by the first word of each log line.
 */
package com.melnenix.kidsrhymes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KidsRhymesActivityTest {

	/**
	 * JUnit builds a new test instance for each test, so each test runs against its own activity,
	 * already taken through create, start and resume.
	 */
	private final KidsRhymesActivity activity = Robolectric.setupActivity(KidsRhymesActivity.class);
	private final ListView list = (ListView) activity.findViewById(R.id.list);

	@Test
	public void listShowsEveryRhymeOfTheCsvWithItsPictureAndStartsTheAds() throws Exception {
		String[] names = { "Twinkle Twinkle Little Star", "Humpty Dumpty", "Hickory Dickory Dock",
				"Baa Baa Black Sheep" };
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) row(i).findViewById(R.id.nameofmovie)).getText().toString());
		}
		// The pixel at (5, 5) stands for the whole image, so this only tells two pictures apart if
		// they differ at that point.
		assertEquals(pixelOf("Twinkle_Twinkle_Little_Star.jpg"), pixelOfRow(0));
		// "Baa Baa Black Sheep" has no picture of its own.
		assertEquals(pixelOf("loading.jpg"), pixelOfRow(3));
		assertTrue(logs().containsAll(List.of("loadAd", "startPushNotification", "startIconAd", "startSmartWallAd")));
	}

	@Test
	public void tapOnARhymeOfOnePartPlaysItsVideo() {
		String[] ids = { "twinkleVid01", "humptyVid002", "hickoryVid03", "baabaaVid004" };
		for (int i = 0; i < ids.length; i++) {
			shadowOf(list).performItemClick(i);
			// getNextStartedActivity removes the intent it returns, so each pass of the loop reads
			// the intent of its own tap.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("vnd.youtube://" + ids[i], intent.getDataString());
		}
	}

	@Test
	public void tapOnARhymeOfSeveralPartsOpensItsPartList() {
		// Giving Humpty Dumpty, row 1, a second part before the tap turns the tap that played a
		// video in the test above into one that opens the part list.
		activity.natakList.getMovieList().get(1).getNataks().add(new NatakDetail("humptyVid2", 2));
		shadowOf(list).performItemClick(1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MovieDetailListView.class.getName(), intent.getComponent().getClassName());
		assertEquals("Humpty Dumpty", intent.getStringExtra("natakName"));
	}

	@Test
	public void firstBackPressAsksForTheSmartWallAdThenClosesTheList() {
		// Setup already logs one wall ad request, so the test compares counts before and after
		// rather than looking for the word.
		int wallAds = Collections.frequency(logs(), "startSmartWallAd");
		// The last argument is a repeat count of 1, as for a held-down key, and the test expects
		// that to ask for no wall ad.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertEquals(wallAds, Collections.frequency(logs(), "startSmartWallAd"));

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(wallAds + 1, Collections.frequency(logs(), "startSmartWallAd"));
		assertTrue(activity.isFinishing());
	}

	private View row(int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private int pixelOfRow(int position) {
		ImageView picture = (ImageView) row(position).findViewById(R.id.imageView1);
		return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(5, 5);
	}

	private int pixelOf(String asset) throws Exception {
		return BitmapFactory.decodeStream(activity.getAssets().open(asset)).getPixel(5, 5);
	}

	/** The first word of each logged line: the ad stand-ins log what was asked of them. */
	private static List<String> logs() {
		List<String> words = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			words.add(item.msg.split(" ")[0]);
		}
		return words;
	}
}
