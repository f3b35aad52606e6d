/*
 * Choosing Exit shows the exit ad, not the start ad, and the midlet then ends without further
 * input.
 */
package SeldeVex;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitShowsTheExitAdThenEndsTheMidlet() {
		SeldeVex_2 midlet = Host.menu();
		midlet.MC.selectedMenu = 4;
		midlet.MC.keyPressed(Constants.OK_KEY);
		assertTrue(Host.current() instanceof WrapperAd);
		assertTrue(!midlet.wrapperAd.isOnStart);
		// The host dropping the midlet's context is taken as the midlet having ended.
		Host.waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
