/*
 * Plays real boards in the host with the game timer stopped while the cockroach shows, then checks
 * scoring, lives, wrapping of the hammer, game over, resume after a pause and screen size
 * handling.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class GameTest {

	@Test
	public void fireAndTapScoreOnTheCockroachAndCostALifeElsewhere() {
		boardcanvas board = Host.play(1);
		Host.freezeShowing(board);
		// Firing on the cockroach's cell scores 10 and keeps all 10 lives.
		Host.moveTo(board, board.currentPosition);
		board.keyPressed(Constants.OK_KEY);
		assertEquals(10, boardcanvas.Cscore);
		assertEquals(10, boardcanvas.lives);
		// One step right is a miss: no points, one life lost and the miss flag set.
		board.keyPressed(Constants.RIGHT_KEY);
		board.keyPressed(Constants.OK_KEY);
		assertEquals(10, boardcanvas.Cscore);
		assertEquals(9, boardcanvas.lives);
		assertTrue(board.boolformissed);

		Host.freezeShowing(board);
		int cell = board.currentPosition;
		int half = boardcanvas.image2.getWidth() / 2;
		// A tap aims at the centre of a cell, offset from its top-left corner by half the cell
		// image width on both axes.
		board.pointerPressed(board.cellX[cell] + half, board.cellY[cell] + half);
		assertEquals(20, boardcanvas.Cscore);
		// Mode 1 has 9 cells, so the next index wrapped by 9 is always a cell without the
		// cockroach.
		int other = (cell + 1) % 9;
		board.pointerPressed(board.cellX[other] + half, board.cellY[other] + half);
		assertEquals(8, boardcanvas.lives);
		// A tap also moves the hammer to the tapped cell.
		assertEquals(other, board.selector);

		int before = Host.urls.size();
		board.pointerPressed(120, 10); // the top ad band
		assertEquals(board.addURL, Host.nextUrl(before));
		// Opening the ad leaves the game not started, as after a pause.
		assertFalse(board.beginGame);
	}

	@Test
	public void theHammerWrapsAtEachEdge() {
		// Modes 1 to 3 give square boards of side 3, 4 and 5.
		for (int side = 3; side <= 5; side++) {
			boardcanvas board = Host.play(side - 2);
			board.endTimer();
			board.keyPressed(Constants.UP_KEY);
			// Up from cell 0 wraps to the start of the bottom row, e.g. 4 * 3 = 12 when side is 4.
			assertEquals(side * (side - 1), board.selector);
			board.keyPressed(Constants.DOWN_KEY);
			assertEquals(0, board.selector);
			board.keyPressed(Constants.LEFT_KEY);
			assertEquals(side - 1, board.selector);
			board.keyPressed(Constants.RIGHT_KEY);
			assertEquals(0, board.selector);
		}
	}

	@Test
	public void theTenthMissEndsTheGameAndTheResultPageReturnsToTheMenu() {
		boardcanvas board = Host.play(2);
		Host.freezeShowing(board);
		boardcanvas.Hscore = 50; // an earlier best
		Host.missUntilOver(board);
		assertTrue(board.gameover);
		List<String> drawn = new ArrayList<String>();
		// This Graphics only records strings, in drawing order.
		board.drawResult.drawResultPage(new Graphics() {
			public void drawString(String text, int x, int y, int anchor) {
				drawn.add(text);
			}
		});
		assertEquals("0", drawn.get(1)); // this game's score follows "Your Score is :"
		board.keyPressed(Constants.RIGHT_SOFT_KEY);
		Host.waitFor(() -> Host.current() instanceof MenuCanvas);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void aResumedGameTicksAndScoresAgain() throws Exception {
		boardcanvas board = Host.play(1);
		// Pausing and restarting as the host would must bring back this same board.
		MIDletAccess host = MIDletBridge.getMIDletAccess(SeldeVex_2.instance);
		host.pauseApp();
		host.startApp();
		Host.waitFor(() -> Host.current() == board);
		Host.freezeShowing(board);
		assertTrue(board.beginGame); // not left on the pause banner
		Host.moveTo(board, board.currentPosition);
		board.keyPressed(Constants.OK_KEY);
		assertEquals(10, boardcanvas.Cscore);
	}

	@Test
	public void anotherScreenSizeBlocksTheKeysUntilItIsBack() {
		boardcanvas board = Host.play(1);
		// In a 400 x 240 landscape size the board ignores keys, so the hammer stays on cell 0.
		board.sizeChanged(400, 240);
		board.keyPressed(Constants.RIGHT_KEY);
		assertEquals(0, board.selector);
		board.sizeChanged(240, 400);
		board.keyPressed(Constants.RIGHT_KEY);
		assertEquals(1, board.selector);
	}
}
