/*
 * Entry point that builds the ad wrapper, loading canvas and menu canvas up front, then switches
 * the display between ads, menu and game. ScreenNo records the current stage so that startApp,
 * which MIDP calls again after a pause, can resume there. pauseApp stops the game timer.
 */
package SeldeVex;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class SeldeVex_2 extends MIDlet {

	WrapperAd wrapperAd;

	boolean game = false;

	boolean menu = false;
	LoadingCanvas lc;
	MenuCanvas  MC;
	boardcanvas  GC;

	static String App_ID = "";

	public static int ScreenNo;

	public static SeldeVex_2 instance;

	Display display;

	public SeldeVex_2() {
		// Read from the MIDlet's App-ID property. The static instance refers to the running MIDlet.
		App_ID = getAppProperty("App-ID");
		instance = this;
		ScreenNo = 0;
		wrapperAd = new WrapperAd(this);
		lc = new LoadingCanvas(this);
		MC =new MenuCanvas(this);
	}

	protected void startMainApp() {
		Display.getDisplay(this).setCurrent(lc);
	}

	public void modeselectionPage() {

	}

	public void constructorMainApp() {

	}

	void gameResume() {
		GC.startTimer();
		// Showing the canvas that still shows would hide it again and leave the game paused.
		if (Display.getDisplay(this).getCurrent() != GC) {
			Display.getDisplay(this).setCurrent(GC);
		}
	}

	public void startApp() {
		// ScreenNo stays 0 until the menu or a game has been shown, and in that case the ad form
		// is shown.
		if (ScreenNo == 0) {
			
			wrapperAd.AdsForm(true);
			Display.getDisplay(this).setCurrent(wrapperAd);
		} else if (ScreenNo == 1) {
			StartMenuScreen();
		} else if (ScreenNo == 2) {
			gameResume();
		}
	}

	void midpStop() {

		// Cleanup runs before notifyDestroyed tells the platform the MIDlet is finished.
		destroyApp(false);
		notifyDestroyed();
	}

	protected void pauseApp() {
		pauseMainApp();

	}
	
	protected void pauseMainApp() {
		// no game canvas exists before the first game is started
		if (GC != null) {
			GC.endTimer();
		}

	}
	void midpMainStop() {

		destroyApp(false);
		notifyDestroyed();
	}

	void StartMenuScreen() {
		ScreenNo = 1;
		Display.getDisplay(this).setCurrent(MC);
	}
	
	
	void StartGameScreen(int mode) {
		ScreenNo = 2;
		
		// A new board canvas is made for each game; a mode other than 1 to 3 leaves the display
		// unchanged.
		GC = new boardcanvas(this);
		GC.setinitials();
		if(mode == 1){
			GC.Easy();
			Display.getDisplay(this).setCurrent(GC);
		}else if(mode == 2){
			GC.Medium();
			Display.getDisplay(this).setCurrent(GC);
		}else if(mode == 3){
			GC.Hard();
			Display.getDisplay(this).setCurrent(GC);
		}
		

	}

	public void destroyApp(boolean unconditional) {

	}

	public void iOpenUrl(String s) {
		System.out.println("oepn URL" + s);
		try {

			// Any failure to open the URL is ignored.
			platformRequest(s);

		} catch (Exception exception) {
		}

	}
}
