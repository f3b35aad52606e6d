/*
 * Draws the main menu between two ad bands and sends keys and taps either to the menu rows or,
 * while Currentscreen names the about, disclaimer or mode page, to that page's object, which draws
 * over the same bands. OK or a tap on a row opens the matching page, on Exit shows the exit ad,
 * and on an ad slot asks the midlet to open that slot's URL. A 500 ms timer runs from construction
 * until Exit. The ad library answers through adsReceived or adsReceivedError, which put one image
 * and URL in both bands, falling back to the bundled banner.
 */
package SeldeVex;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

/**
 * Main menu canvas. It also shows the about, disclaimer and mode selection screens, chosen by
 * Currentscreen. selectedMenu 0 is the top ad, 1 to 4 are Play/About/Disclaimer/Exit and
 * MaxMenuItem + 1 (5) is the bottom ad.
 */
public class MenuCanvas extends Canvas implements AddsResponce {

	static int MScreen = 0;
	static int AScreen = 1;
	static int DScreen = 2;
	static int PScreen = 3;
	/**
	 * Static, so the chosen page outlives this canvas object and can be read or reset from outside
	 * it, as the tests do.
	 */
	static int Currentscreen = MScreen;

	// top [addImg] and bottom [addImg1] banners with their click URLs
	static Image addImg, addImg1;
	static String addURL, addURL1;
	Image tempImg;

	SeldeVex_2 AppMidlet;
	GetAddsData getAds;
	Timer timer;

	Aboutscreen about;
	DisclamerScreen disclamer;
	ModeSelectionPage modeSelection;

	/**
	 * Sizes come from Constants, not getWidth/getHeight, so all layout below is fixed at
	 * construction.
	 */
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	int AdsHight = 50;
	/**
	 * Shifts both bands toward the screen edges; at 0 the top band ends at y 50 and the bottom
	 * band starts at screenH - 50.
	 */
	int AdsHeightDisplacement = 0;

	// whether the top [0] and bottom [1] ad slots can be selected
	boolean[] isAsdOn = { true, true };

	private int MaxMenuItem = 4;
	String[] MenuData = { "Play", "About", "Disclaimer", "Exit" };
	int selectedMenu = 1;
	int selectedMenuMinValue;
	int selectedMenuMaxValue;

	private Image MenuImage;
	private Image MenuImageSelected;
	private int MenuGap = 5;
	private int StartPosYMenuItem;
	Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_LARGE);

	public MenuCanvas(SeldeVex_2 AppMidlet) {
		this.setFullScreenMode(true);
		this.AppMidlet = AppMidlet;
		try {
			tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),
					screenW, AdsHight);
			// Menu rows scale with the screen: on 240 x 400 each row image is 140 x 50.
			MenuImage = LoadingCanvas.scaleImage(Image
					.createImage("/res/menu/1.png"),
					(int) (0.5833333333333334 * screenW), (int) (0.125 * screenH));
			MenuImageSelected = LoadingCanvas.scaleImage(Image
					.createImage("/res/menu/1s.png"),
					(int) (0.5833333333333334 * screenW), (int) (0.125 * screenH));
		} catch (Exception e) {
			System.out.println(e.toString());
		}
		// Centres the block of rows vertically and needs MenuImage loaded first; on 240 x 400 it
		// is 200 - (4*50 + 3*5)/2 = 200 - 107 = 93, so rows start at y 93, 148, 203 and 258.
		StartPosYMenuItem = screenH / 2 - (MenuImage.getHeight() * MaxMenuItem + MenuGap
				* (MaxMenuItem - 1)) / 2;
		// The bounds below decide where Up and Down wrap in keyPressed.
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
		about = new Aboutscreen(this);
		disclamer = new DisclamerScreen(this);
		modeSelection = new ModeSelectionPage(this);
		getAds = new GetAddsData(AppMidlet, Constants.MLID, screenW, AdsHight,
				this, Constants.AppStore, "true");
		// runs while the menu lives: the first tick fills the ad bands
		timer = new Timer();
		// It is cancelled only when Exit is chosen.
		timer.schedule(new Animation(this), 0, 500);
	}

	/**
	 * serviceRepaints blocks until the pending paint has run, so the screen matches the new state
	 * when a handler returns.
	 */
	public void mypaint() {
		this.repaint();
		this.serviceRepaints();
	}

	/**
	 * The ad bands are drawn on every page, and the selected page then draws over the dark
	 * background.
	 */
	protected void paint(Graphics g) {
		g.setColor(25, 25, 25);
		g.fillRect(0, 0, screenW, screenH);
		drawAdd(g);
		if (Currentscreen == AScreen) {
			about.draw(g);
		} else if (Currentscreen == DScreen) {
			disclamer.draw(g);
		} else if (Currentscreen == PScreen) {
			modeSelection.draw(g);
		} else {
			drawMenu(g);
		}
	}

	/**
	 * Before the first ad callback both images are null; drawImage then throws and the catch skips
	 * both bands for that frame.
	 */
	private void drawAdd(Graphics g) {
		try {
			g.drawImage(addImg, 0, AdsHight - AdsHeightDisplacement,
					Graphics.LEFT | Graphics.BOTTOM);
			g.drawImage(addImg1, 0, (screenH - AdsHight) + AdsHeightDisplacement,
					Graphics.LEFT | Graphics.TOP);
		} catch (Exception e) {
		}
	}

	void drawMenu(Graphics g) {
		int menuYPosition = StartPosYMenuItem;
		g.setColor(246, 234, 46); // yellow selection line
		// A 2 px yellow line on the inner edge of a band marks a selected ad slot; a selected row
		// uses MenuImageSelected instead.
		if (selectedMenu == 0) {
			g.fillRect(0, AdsHight - AdsHeightDisplacement, screenW, 2);
		} else if (selectedMenu == MaxMenuItem + 1) {
			g.fillRect(0, screenH - AdsHight - 2 + AdsHeightDisplacement, screenW, 2);
		}
		g.setFont(MenuFont);
		for (int i = 0; i < MaxMenuItem; i++) {
			if (selectedMenu == i + 1) {
				g.drawImage(MenuImageSelected, screenW / 2, menuYPosition,
						Graphics.HCENTER | Graphics.TOP);
			} else {
				g.drawImage(MenuImage, screenW / 2, menuYPosition,
						Graphics.HCENTER | Graphics.TOP);
			}
			g.setColor(0x00, 0x00, 0x00);
			// The label is centred vertically on its row image: row top + image height / 2 - font
			// height / 2.
			g.drawString(MenuData[i], screenW / 2, menuYPosition
					+ MenuImage.getHeight() / 2 - MenuFont.getHeight() / 2,
					Graphics.HCENTER | Graphics.TOP);
			menuYPosition += MenuGap + MenuImage.getHeight();
		}
	}

	/**
	 * While a sub page shows, every key goes to it and none moves the menu selection; each path
	 * ends with a repaint.
	 */
	protected void keyPressed(int keyCode) {
		if (Currentscreen == AScreen) {
			about.keyPressed(keyCode);
		} else if (Currentscreen == DScreen) {
			disclamer.keyPressed(keyCode);
		} else if (Currentscreen == PScreen) {
			modeSelection.keyPressed(keyCode);
		} else if (keyCode == Constants.UP_KEY) {
			// Up and Down wrap around through both ad slots.
			selectedMenu--;
			if (selectedMenu < selectedMenuMinValue) {
				selectedMenu = selectedMenuMaxValue;
			}
		} else if (keyCode == Constants.DOWN_KEY) {
			selectedMenu++;
			if (selectedMenu > selectedMenuMaxValue) {
				selectedMenu = selectedMenuMinValue;
			}
		} else if (keyCode == Constants.OK_KEY) {
			HandelOKKey();
		}
		mypaint();
	}

	/**
	 * selectedMenu 1 opens the mode page, 2 About and 3 Disclaimer, matching the order of
	 * MenuData.
	 */
	private void HandelOKKey() {
		if (selectedMenu == 0) {
			openTopURl();
		} else if (selectedMenu == 1) {
			Currentscreen = PScreen;
		} else if (selectedMenu == 2) {
			Currentscreen = AScreen;
		} else if (selectedMenu == 3) {
			Currentscreen = DScreen;
		} else if (selectedMenu == 4) {
			// the exit ad ends the midlet through midpStop
			timer.cancel();
			// Stops the menu timer before the ad screen replaces this canvas.
			AppMidlet.wrapperAd.AdsForm(false);
			Display.getDisplay(AppMidlet).setCurrent(AppMidlet.wrapperAd);
		} else if (selectedMenu == MaxMenuItem + 1) {
			openBottumURl();
		}
	}

	/**
	 * A tap on an ad band or a row selects it and opens it at once. Taps elsewhere do nothing.
	 */
	protected void pointerPressed(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerPressed(x, y);
		} else if (Currentscreen == DScreen) {
			disclamer.pointerPressed(x, y);
		} else if (Currentscreen == PScreen) {
			modeSelection.pointerPressed(x, y);
		} else {
			// Integer division truncates toward zero, so taps just above the first row also give
			// row 1; the y < StartPosYMenuItem check below drops them. On 240 x 400, y 250 gives
			// (250 - 93) / 55 + 1 = 3, the Disclaimer row.
			int row = (y - StartPosYMenuItem) / (MenuImage.getHeight() + MenuGap) + 1;
			if (y < AdsHight) {
				row = 0;
			} else if (y >= screenH - AdsHight) {
				// Ad bands are tested first, so a tap there overrides the row computed above.
				row = MaxMenuItem + 1;
			} else if (y < StartPosYMenuItem || row > MaxMenuItem) {
				return;
			}
			selectedMenu = row;
			HandelOKKey();
		}
		mypaint();
	}

	/**
	 * On the menu page itself a release only repaints.
	 */
	protected void pointerReleased(int x, int y) {
		if (Currentscreen == AScreen) {
			about.pointerReleased(x, y);
		} else if (Currentscreen == DScreen) {
			disclamer.pointerReleased(x, y);
		} else if (Currentscreen == PScreen) {
			modeSelection.pointerReleased(x, y);
		}
		mypaint();
	}

	/**
	 * The answer comes back on the library's thread through adsReceived or adsReceivedError, since
	 * this canvas is the registered listener.
	 */
	void getAdd() {
		getAds.getAdsBannerInThread();
	}

	/**
	 * Element 0 is the ad image and element 1 its URL, and both slots get the same pair. A null
	 * image falls back to the bundled add.png.
	 */
	public void adsReceived(Vector vt) {
		addImg = addImg1 = (Image) vt.elementAt(0);
		addURL = addURL1 = (String) vt.elementAt(1);
		if (addImg == null) {
			adsReceivedError(0);
		}
	}

	/**
	 * The error code is ignored; both slots get the bundled banner and one fixed URL.
	 */
	public void adsReceivedError(int errorCode) {
		addImg = addImg1 = tempImg;
		addURL = addURL1 = "http://www.ads.example/";
	}

	void openTopURl() {
		AppMidlet.iOpenUrl(addURL);
	}

	void openBottumURl() {
		AppMidlet.iOpenUrl(addURL1);
	}
}
