/*
 * Draws the end-of-game page over the board background, showing the score from boardcanvas and a
 * separator above the bottom ad. The right soft key or a tap on the back image calls the MIDlet's
 * StartMenuScreen and points the menu canvas at its main menu screen. OK, or a tap on either ad
 * strip, opens the bottom ad's URL.
 */
package SeldeVex;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class DrawResultPage {

	public boardcanvas GC;
	int selectedMenu = 1;
	boolean[] isAsdOn = { false, true };

	SeldeVex_2 AppMidlet;

	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	private int selectedMenuMinValue;
	private int MaxMenuItem = 0;
	private int selectedMenuMaxValue;
	Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	public DrawResultPage(boardcanvas GC,
			SeldeVex_2 AppMidlet) {
		this.GC = GC;
		this.AppMidlet = AppMidlet;
	}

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

	void drawResultPage(Graphics g) {

		g.drawImage(boardcanvas.image1, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(ResultFont);
		g.setColor(0, 0, 0);
		// The label sits one font height above the screen centre, so the score drawn at the centre
		// falls just below it.
		g.drawString("Your Score is :", screenW / 2, (screenH / 2 - ResultFont
				.getHeight()), Graphics.HCENTER | Graphics.TOP);
		
		g.drawString(boardcanvas.Cscore+""  , screenW / 2, screenH / 2, Graphics.HCENTER
				| Graphics.TOP);

		 
		// At the 400-pixel height, the prompt's top is at 345 minus the font height.
		g.drawString("Press Back to Play Again", screenW / 2, screenH - 50 - ResultFont.getHeight() - 5, Graphics.HCENTER
				| Graphics.TOP);

		drawAdd(g);
	}

	private void drawAdd(Graphics g) {
		try {

			if (MenuCanvas.addImg1 != null) {
				g.setColor(246, 234, 46);
				// The bar is placed using the bottom ad image's own height rather than a stored ad
				// height.
				g.fillRect(0,
						screenH - MenuCanvas.addImg1.getHeight() - 2 + GC.AdsHeightDisplacement,
						screenW, 2);
			}
		} catch (Exception e) {			}
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		}

	}

	private void HandleUp() {

	}

	private void HandleDown() {
	}

	

	private void HandelOKKey() {

		try {
			GC.appMidlet.platformRequest(MenuCanvas.addURL1);

		} catch (Exception ee) {
		}

	}

	private void HandleLeft() {

	}

	private void HandleRight() {

		AppMidlet.StartMenuScreen();
		MenuCanvas.Currentscreen = MenuCanvas.MScreen;
	}

	protected void pointerPressed(int x, int y) {

	}

	protected void pointerReleased(int x, int y) {

		// The back corner is tested first. Both ad strips are then bounded using the top ad
		// image's height.
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			AppMidlet.StartMenuScreen();
			MenuCanvas.Currentscreen = MenuCanvas.MScreen;
		} else if (x > 0 && x < screenW
				&& y > screenH - MenuCanvas.addImg.getHeight()
				&& y < screenH - LoadingCanvas.back.getHeight() || 
				x>0 && x< screenW-LoadingCanvas.back.getWidth() && y>screenH-MenuCanvas.addImg.getHeight()
				&&y<screenH) {
			
			keyPressed(Constants.OK_KEY);
		}

		else if (x > 0 && x < screenW && y > 0 && y < MenuCanvas.addImg.getHeight()) {
			keyPressed(Constants.OK_KEY);
		}

	}

	protected void pointerDragged(int x, int y) {

	}
}
