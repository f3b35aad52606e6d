/*
 * Runs a difficulty picker drawn and driven by MenuCanvas: three stacked buttons (Easy, Medium,
 * Hard) between a top and a bottom ad strip. One index, selectedMenu, links it all: 0 is the top
 * ad, 1 to 3 the buttons, 4 the bottom ad. Keys move it with wraparound, taps set it from the
 * touch position, draw highlights it, and HandelOKKey acts on it by starting the game or opening
 * an ad link.
 */
package SeldeVex;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModeSelectionPage {
	/**
	 * Set only by the MenuCanvas constructor; drawing, the OK handler and touch handling all read
	 * it.
	 */
	public MenuCanvas GC;

	// whether the top [0] and bottom [1] ad slots can be selected
	boolean[] isAsdOn = { true, true };

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	private int MaxMenuItem = 3;

	private Image[] MenuImage = new Image[MaxMenuItem];
	private Image[] MenuImageSelected = new Image[MaxMenuItem];

	/**
	 * Static and holding the last chosen difficulty (1 Easy, 2 Medium, 3 Hard), set just before
	 * StartGameScreen receives the same value.
	 */
	static int mode;
	private int MenuGap = 10;

	private int OneMenuHight = 30;
	private int OneMenuWidth = 160;
	private int StartPosYMenuItem =

	screenH / 2 - (OneMenuHight * MaxMenuItem + MenuGap * (MaxMenuItem - 1))
			/ 2;
	private int selectedMenu = 1;

	int AdsHeightDisplacement = 0;
	private int StartPosXMenuItem = screenW / 2;

	/**
	 * Wraparound bounds for the key handlers; the MenuCanvas constructor replaces these initial
	 * values through selectedMenuMinMaxValue.
	 */
	private int selectedMenuMaxValue = 1;
	private int selectedMenuMinValue = MaxMenuItem;

	SeldeVex_2 midlet;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);

	String[][] MenuData =
	{ { "Easy", "Medium", "Hard" } };
	private Image temp;
	private Image tempSelected;

	public ModeSelectionPage(MenuCanvas GC) {
		// At 240 pixels tall or less the buttons touch (no gap) and use the small font; taller
		// screens get a 5-pixel gap and the large font.
		if (screenH <= 240) {
			AdsHeightDisplacement = 15;
			MenuGap = 0;
			MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
					Font.SIZE_SMALL);

		} else {
			AdsHeightDisplacement = 0;
			MenuGap = 5;
			MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
					Font.SIZE_LARGE);
		}
		this.GC = GC;
		// Images load first because the button height is read from the first scaled image; if
		// loading failed the array holds nulls and that read throws.
		loadImage();
		OneMenuHight = MenuImage[0].getHeight();
		StartPosXMenuItem = screenW / 2;
		// Centres the button block vertically: at height 320 the image is 40 tall and the gap 5,
		// so the block is 40*3+5*2=130 and starts at 160-65=95.
		StartPosYMenuItem = screenH / 2 - (OneMenuHight * MaxMenuItem + MenuGap
				* (MaxMenuItem - 1)) / 2;
		selectedMenuMinMaxValue();
	}

	ModeSelectionPage(SeldeVex_2 midlet) {
		this.midlet = midlet;
	}

	/**
	 * Min is 0 only when the top ad is selectable and max is 4 only when the bottom one is, so the
	 * keys skip disabled ads.
	 */
	void selectedMenuMinMaxValue() {
		if (isAsdOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1]) {
			selectedMenuMaxValue = MaxMenuItem + 1;
		} else {
			selectedMenuMaxValue = MaxMenuItem;
		}

	}

	void draw(Graphics g) {

		int menuYPosition = StartPosYMenuItem;

		// A selected ad slot is marked by a 2-pixel yellow bar on the inner edge of its ad image.
		if (selectedMenu == 0) {
			g.setColor(246, 234, 46); // yellow selection line
			g.fillRect(0, GC.addImg1.getHeight(), GC.addImg1.getWidth(), 2);
		}
		if (selectedMenu == 4) {
			g.setColor(246, 234, 46); // yellow selection line
			g
					.fillRect(0, screenH - GC.addImg1.getHeight() - 2,
							GC.addImg1.getWidth(), 2);
		}
		for (int i = 0; i < MaxMenuItem; i++) {
			if (selectedMenu == i + 1) {
				g.drawImage(MenuImageSelected[i], screenW / 2, menuYPosition,
						Graphics.HCENTER | Graphics.TOP);
			} else {

				g.drawImage(MenuImage[i], screenW / 2, menuYPosition,
						Graphics.HCENTER | Graphics.TOP);
			}
			g.setFont(MenuFont);
			g.setColor(0x00, 0x00, 0x00);
			g.drawString(MenuData[0][i], screenW / 2, menuYPosition
					+ MenuImage[0].getHeight() / 2
					- MenuFont.getHeight() / 2,
					Graphics.HCENTER | Graphics.TOP);
			// Rows advance by button height plus gap, the same stride calculateSelectionitem uses
			// to map taps back to rows.
			menuYPosition += MenuGap + OneMenuHight;
		}
		drawBack(g);
	}

	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, screenW - (LoadingCanvas.back.getWidth()),screenH - LoadingCanvas.back.getHeight(),
				Graphics.TOP | Graphics.LEFT);
	}

	void loadImage() {
		try {
			// Both images are scaled to about 58% of the screen width and one eighth of its
			// height; every button shares these two Image objects and only its label differs.
			temp = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"),
					(int) (0.5833333333333334 * screenW),
					(int) (0.125 * screenH));
			tempSelected = LoadingCanvas.scaleImage(Image
					.createImage("/res/menu/1s.png"),
					(int) (0.5833333333333334 * screenW),
					(int) (0.125 * screenH));
			for (int i = 0; i < MaxMenuItem; i++) {
				System.out.println("Loading " + i + "");
				MenuImage[i] = temp;
				MenuImageSelected[i] = tempSelected;
			}
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}

	protected void keyPressed(int keyCode) {

		System.out.println("selectedMenu by Keycode =" + selectedMenu);
		switch (keyCode) {

		// The right soft key returns to GC.MScreen and the left soft key does nothing.
		case Constants.DOWN_KEY:

			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;

		case Constants.OK_KEY:
			HandelOKKey();
			break;

		default:
			break;
		}
	}

	private void HandleUp() {

		selectedMenu--;
		// With both ads on, Up from the top ad gives -1 and wraps to the bottom ad (4).
		if (selectedMenu < (selectedMenuMinValue)) {
			selectedMenu = (selectedMenuMaxValue);
		}
	}

	private void HandleDown() {

		selectedMenu++;
		if (selectedMenu > (selectedMenuMaxValue)) {
			selectedMenu = (selectedMenuMinValue);
		}
	}

	private void HandelOKKey() {
		if (selectedMenu == 0) {
			GC.openTopURl();
		}

		if (selectedMenu == 1) {
			mode = 1;
			GC.AppMidlet.StartGameScreen(mode);
		}

		else if (selectedMenu == 2) {
			mode = 2;
			System.out.println("Starting tutorial");
			GC.AppMidlet.StartGameScreen(mode);
		}

		else if (selectedMenu == 3) {
			mode = 3;
			System.out.println("Starting tutorial");
			GC.AppMidlet.StartGameScreen(mode);
		}

		else if (selectedMenu == 4) {
			GC.openBottumURl();
		}

		// Reads MenuCanvas's own selection and bounds, not this page's, and opens the matching ad
		// link whenever that selection sits on either end.
		if (GC.selectedMenu == GC.selectedMenuMaxValue) {
			GC.openBottumURl();
		} else if (GC.selectedMenu == GC.selectedMenuMinValue) {
			GC.openTopURl();
		}
	}

	private void HandleLeft() {

	}

	private void HandleRight() {
		GC.Currentscreen = GC.MScreen;
	}

	void calculateSelectionitem(int x, int y) {
		System.out.println(StartPosXMenuItem + "  " + StartPosYMenuItem);

		// Only y is tested, ad strips first; a tap outside the strips and the button block selects
		// nothing.
		if (y < GC.AdsHight) {
			selectedMenu = 0;
			HandelOKKey();
		}

		else if (y >= screenH - GC.AdsHight) {
			selectedMenu = MaxMenuItem + 1;
			HandelOKKey();

		}

		else if (y >= StartPosYMenuItem
				&& y < StartPosYMenuItem + MaxMenuItem * (OneMenuHight + MenuGap)) {
			// The stride includes the gap, so a tap in a gap belongs to the row above. With start
			// 95, height 40 and gap 5, y=150 gives 55/45=1, plus 1, so Medium.
			selectedMenu = (y - StartPosYMenuItem) / (OneMenuHight + MenuGap)
					+ 1;

			System.out.println("selectedMenu = " + selectedMenu);

			HandelOKKey();

		}

		System.out.println("selectedMenu =" + selectedMenu);

	}

	protected void pointerPressed(int x, int y) {
		// The back button's bottom-right rectangle is tested before the ad strips, so it wins
		// where the two overlap.
		if (x>(screenW - (LoadingCanvas.back.getWidth()))&&y>screenH - (LoadingCanvas.back.getHeight())) {
			GC.Currentscreen =GC.MScreen;
		} else {
			calculateSelectionitem(x, y);
        }

	}

	protected void pointerReleased(int x, int y) {
	}

	protected void pointerDragged(int x, int y) {
	}

}
