/*
 * Drives the one shared menu canvas through its key and tap paths and checks the page and URL each
 * one reaches.
 */
package SeldeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {

	MenuCanvas menu;

	@Before
	public void openMenu() {
		menu = Host.menu().MC;
		// The canvas and its static page outlast each test, so both are reset to the menu with
		// Play selected.
		MenuCanvas.Currentscreen = MenuCanvas.MScreen;
		menu.selectedMenu = 1;
	}

	@Test
	public void upAndDownWrapThroughTheAdSlotsAndOkOpensTheAd() {
		// Up from Play reaches the top ad slot, and Up again wraps to the bottom slot 5.
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, menu.selectedMenu);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(5, menu.selectedMenu);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, menu.selectedMenu);
		int before = Host.urls.size();
		// Before the ad callback, addURL may still be null; the URL is compared with whatever the
		// slot holds.
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.addURL, Host.nextUrl(before));
		menu.pointerPressed(120, 250); // the Disclaimer row
		assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void aboutCyclesItsItemsOpensTheLinkAndGoesBack() {
		menu.selectedMenu = 2;
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);
		// About's selection starts at 1 and Down walks 2, 0, 1, so it wraps over three items.
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(2, menu.about.SelectedItem);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(0, menu.about.SelectedItem);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(1, menu.about.SelectedItem);
		int before = Host.urls.size();
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(Constants.HyperLink, Host.nextUrl(before));
		// The right soft key leaves About for the menu page.
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void disclaimerOpensTheBottomAdAndTheBackCornerReturns() {
		menu.selectedMenu = 3;
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);
		int before = Host.urls.size();
		// OK on the disclaimer page opens the bottom slot's URL.
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.addURL1, Host.nextUrl(before));
		// The tap lands on the bottom-right corner, where the back image is drawn.
		menu.pointerPressed(235, 395);
		menu.pointerReleased(235, 395);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	@Test
	public void easyMediumAndHardStartTheirBoards() {
		menu.keyPressed(Constants.OK_KEY);
		assertEquals(MenuCanvas.PScreen, MenuCanvas.Currentscreen);
		menu.pointerPressed(120, 100); // between the top ad and the Easy row
		assertEquals(1, SeldeVex_2.ScreenNo);
		menu.keyPressed(Constants.OK_KEY); // Easy is selected first
		assertBoard(9);
		menu.pointerPressed(120, 200); // the Medium row
		assertBoard(16);
		menu.pointerPressed(120, 255); // the Hard row
		assertBoard(25);
		// The right soft key leaves the mode page for the menu page.
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
	}

	/** The board shows with that many cells; its right soft key returns to the menu canvas. */
	private void assertBoard(int cells) {
		Host.waitFor(() -> Host.current() instanceof boardcanvas);
		boardcanvas board = (boardcanvas) Host.current();
		// Easy, Medium and Hard give 3 x 3, 4 x 4 and 5 x 5 boards.
		assertEquals(cells, board.cellX.length);
		board.keyPressed(Constants.RIGHT_SOFT_KEY);
		Host.waitFor(() -> Host.current() == menu);
		assertTrue(SeldeVex_2.ScreenNo == 1);
	}
}
