package SeldeVex;

import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import static org.junit.Assert.assertTrue;

/** Starts the real MIDlet in the host, headless, once per test JVM, and waits on its screens. */
class Host {

	/** The URLs the MIDlet asked the host to open, in order. */
	static final List<String> urls = new Vector<String>();

	static void launch() {
		Message.addListener((level, title, text, thrown) -> urls.add(text.substring(text.lastIndexOf(' ') + 1)));
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "240", "400", "SeldeVex.SeldeVex_2" });
	}

	/** Launches once and returns the MIDlet once the main menu shows. */
	static SeldeVex_2 menu() {
		if (SeldeVex_2.instance == null) {
			launch();
		}
		waitFor(() -> current() instanceof MenuCanvas);
		return SeldeVex_2.instance;
	}

	static Displayable current() {
		return SeldeVex_2.instance == null ? null : Display.getDisplay(SeldeVex_2.instance).getCurrent();
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			sleep(10);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts a game in that mode, as the mode page does, and waits past the ready banner. */
	static boardcanvas play(int mode) {
		SeldeVex_2 midlet = SeldeVex_2.instance == null ? menu() : SeldeVex_2.instance;
		midlet.StartGameScreen(mode);
		waitFor(() -> current() == midlet.GC);
		sleep(1600);
		return midlet.GC;
	}

	/** Waits for the next tick that shows the cockroach, then stops the game timer there. */
	static void freezeShowing(boardcanvas board) {
		board.startTimer();
		waitFor(() -> !board.enemyShown);
		waitFor(() -> board.enemyShown);
		board.endTimer();
		sleep(300); // the tick under way finishes
	}

	/** Moves the hammer onto that cell with the arrow keys. */
	static void moveTo(boardcanvas board, int cell) {
		int side = (int) Math.sqrt(board.cellX.length);
		while (board.selector % side != cell % side) {
			board.keyPressed(Constants.RIGHT_KEY);
		}
		while (board.selector / side != cell / side) {
			board.keyPressed(Constants.DOWN_KEY);
		}
	}

	/** With the game frozen, fires beside the cockroach until no life is left and the result page shows. */
	static void missUntilOver(boardcanvas board) {
		moveTo(board, (board.currentPosition + 1) % board.cellX.length);
		while (boardcanvas.lives > 0) {
			board.keyPressed(Constants.OK_KEY);
			board.keyReleased(Constants.OK_KEY);
		}
		waitFor(() -> board.CurrentScreen == board.RScreen);
	}

	/** Waits until the host has logged one more URL request and returns it. */
	static String nextUrl(int before) {
		waitFor(() -> urls.size() > before);
		return urls.get(before);
	}
}
