/*
 * Scoring 10 and then losing must store the best score, and the next start must read it back.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HighScoreTest {

	@Test
	public void theHighScoreIsStoredAtGameOverAndReadAtTheNextStart() {
		boardcanvas board = Host.play(1);
		Host.freezeShowing(board);
		Host.moveTo(board, board.currentPosition);
		board.keyPressed(Constants.OK_KEY);
		Host.missUntilOver(board);
		// Game over stores the best score as text under the MAXscore key.
		assertEquals("10", rms_counter.Get("MAXscore"));

		// Clearing Hscore proves that the value after the restart comes from the record store.
		boardcanvas.Hscore = 0;
		SeldeVex_2.instance.startMainApp();
		Host.waitFor(() -> Host.current() instanceof LoadingCanvas);
		Host.menu();
		assertEquals(10, boardcanvas.Hscore);
	}
}
