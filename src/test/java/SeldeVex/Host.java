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
		if (SeldeVex_2.Jigsaw == null) {
			launch();
		}
		waitFor(() -> current() instanceof MenuCanvas);
		return SeldeVex_2.Jigsaw;
	}

	static Displayable current() {
		return SeldeVex_2.Jigsaw == null ? null : Display.getDisplay(SeldeVex_2.Jigsaw).getCurrent();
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

	/** Waits until the host has logged one more URL request and returns it. */
	static String nextUrl(int before) {
		waitFor(() -> urls.size() > before);
		return urls.get(before);
	}
}
