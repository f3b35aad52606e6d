/*
 * At launch the screens must appear in order: the start ad, the loading canvas, then the menu.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StartTest {

	@Test
	public void startShowsTheStartAdThenLoadingThenTheMenu() {
		Host.launch();
		List<Class<?>> seen = new ArrayList<Class<?>>();
		// Each poll records the shown class only when it differs from the last one recorded, so a
		// screen held over many polls counts once.
		Host.waitFor(() -> {
			Object shown = Host.current();
			if (shown != null && (seen.isEmpty() || seen.get(seen.size() - 1) != shown.getClass())) {
				seen.add(shown.getClass());
			}
			return shown instanceof MenuCanvas;
		});
		List<Class<?>> expected = new ArrayList<Class<?>>();
		expected.add(WrapperAd.class);
		expected.add(LoadingCanvas.class);
		expected.add(MenuCanvas.class);
		assertEquals(expected, seen);
	}
}
