/*
 * Feeds readFile a stream of rhyme lines and checks which lines become rhymes and what name and
 * video id each one gets.
 */
package com.melnenix.kidsrhymes;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NatakListTest {

	@Test
	public void readFileKeepsTheIdWithoutItsLineEndAndSkipsCommalessAndUnendedLines() {
		NatakList natakList = new NatakList(RuntimeEnvironment.getApplication());
		// Starting from an empty list means the count of 3 reflects only the lines of this stream.
		natakList.setMovieList(new ArrayList<Natak>());
		natakList.readFile(new ByteArrayInputStream(
				"Unix,id1\n\nNo comma\nWindows,id2\r\nThird,id3,ignored\nUnended,id4".getBytes()));

		ArrayList<Natak> rhymes = natakList.getMovieList();
		// Of six lines, the blank one, the commaless one and the last one, which has no line end,
		// are dropped; Windows keeps id2 without its carriage return and Third keeps only id3.
		assertEquals(3, rhymes.size());
		String[][] expected = { { "Unix", "id1" }, { "Windows", "id2" }, { "Third", "id3" } };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], rhymes.get(i).getNatakName());
			assertEquals(expected[i][1], rhymes.get(i).getNataks().get(0).getNatakID());
		}
	}
}
