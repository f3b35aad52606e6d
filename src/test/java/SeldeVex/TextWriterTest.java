/*
 * Checks where TextWriter draws its fixed 6 x 8 character cells for an anchor and how setXY turns
 * an anchor into a top-left corner.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextWriterTest {

	@Test
	public void drawsEachCharacterCellAtTheAnchor() {
		Host.menu();
		TextWriter writer = new TextWriter();
		Image screen = Image.createImage(100, 30);
		Graphics g = screen.getGraphics();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 100, 30);
		writer.paint(g, "Ab 9", 50, 10, TextWriter.RIGHT, TextWriter.BOTTOM);
		// four 6x8 cells end at x 50 and at y 10
		assertEquals(0xFFFFFF, pixel(screen, 26, 2));
		assertEquals(0xFFFFFF, pixel(screen, 49, 9));
		assertEquals(0, pixel(screen, 25, 2));
		assertEquals(0, pixel(screen, 50, 2));
		assertEquals(0, pixel(screen, 26, 10));

		writer.setXY(4, 50, 10, TextWriter.HCENTER, TextWriter.VCENTER);
		// Centred: x = 50 - 24/2 = 38 and y = 10 - 8/2 = 6.
		assertEquals(38, writer.X);
		assertEquals(6, writer.Y);
		writer.setXY(4, 50, 10, TextWriter.LEFT, TextWriter.TOP);
		assertEquals(50, writer.X);
		assertEquals(10, writer.Y);
	}

	private static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		// The mask drops alpha, so only the colour is compared.
		return rgb[0] & 0xFFFFFF;
	}
}
