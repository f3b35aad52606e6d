/*
 * Checks how DisclamerScreen.getTextRows breaks text into rows that fit a pixel width, each
 * measured with one small bold monospace font.
 */
package SeldeVex;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class DisclamerScreenTest {

	static Font font;

	@BeforeClass
	public static void start() {
		// Launching the midlet first gives the host a display, so Font calls work.
		Host.menu();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	}

	@Test
	public void aWordThatOverflowsStartsTheNextRow() {
		assertArrayEquals(new String[] { "aaa bbb", "ccc" },
				DisclamerScreen.getTextRows("aaa bbb ccc", font, font.stringWidth("aaa bbb")));
	}

	@Test
	public void theBangMarkerEndsTheRowAndIsDropped() {
		assertArrayEquals(new String[] { "Help", "more text" },
				DisclamerScreen.getTextRows("Help ! more text", font, 1000));
	}

	@Test
	public void aLoneWordWiderThanTheWidthKeepsARowOfItsOwn() {
		// A word is never split: one wider than the limit stands alone in its row.
		assertArrayEquals(new String[] { "a", "verylongword", "b" },
				DisclamerScreen.getTextRows("a verylongword b", font, font.stringWidth("very")));
	}
}
