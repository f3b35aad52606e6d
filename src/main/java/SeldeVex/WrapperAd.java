/*
 * Full-screen ad interstitial shown either at launch or at exit, as chosen by isOnStart. AdsForm
 * starts a 500 ms animation timer and asks GetAddsData for a banner on a background thread; the
 * reply comes back through adsReceived or adsReceivedError. An image is shown with Click plus Skip
 * or Exit commands, while no image, an error or 30 timer ticks hand control on, to startMainApp at
 * launch or midpStop at exit.
 */
package SeldeVex;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class WrapperAd extends Canvas implements AddsResponce, CommandListener {
	public static GetAddsData getAds;
	Image addImg = null;
	Command Click, exit, Skip;
	String addURL;
	String[] loadingdata = { "Loading Data.", "Loading Data..",
			"Loading Data..." };
	boolean isOnStart = true;
	SeldeVex_2 aMidlet;

	public void sizeChanged(int w, int h) {
		ScreenH = h;
		ScreenW = w;
	}

	/**
	 * Read before the constructor switches to full-screen mode, so AdsForm and sizeChanged refresh
	 * them.
	 */
	int ScreenW = this.getWidth();
	int ScreenH = this.getHeight();
	Timer Wrappertimer;
	Font WrapperFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
			Font.SIZE_SMALL);
	int count = 0;

	public WrapperAd(SeldeVex_2 appMidlet) {
		this.setFullScreenMode(true);
		this.aMidlet = appMidlet;
		getAds = new GetAddsData(aMidlet, Constants.MLID, ScreenW, ScreenH,
				this, Constants.AppStore, "true");
	}

	public void AdsForm(boolean AdPosition) {
		count = 0;
		ScreenW = this.getWidth();
		ScreenH = this.getHeight();
		this.isOnStart = AdPosition;
		// The timer runs before the request, so an early answer's endTimer finds it.
		startTimer();
		getAds.getAdsBannerInThread();

	}

	protected void paint(Graphics g) {
		if (Constants.AppStore.equals("ovi")) {
			g.setColor(255, 255, 255);
		} else {
			g.setColor(0, 0, 0);
		}
		g.fillRect(0, 0, ScreenW, ScreenH);
		g.setFont(WrapperFont);
		if (Constants.AppStore.equals("ovi")) {
			g.setColor(0, 0, 0);
		} else {
			g.setColor(255, 255, 255);
		}
		if (addImg != null) {
			g.drawImage(addImg, ScreenW / 2, ScreenH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		} else {
			// While waiting, the tick count cycles the text through one, two and three dots.
			g.drawString(loadingdata[count % 3], ScreenW / 2, ScreenH / 2,
					Graphics.HCENTER | Graphics.TOP);
		}
	}

	public void startTimer() {
		// The null check keeps repeated AdsForm calls from stacking timers; endTimer clears the
		// field so a later call can start a fresh one.
		if (Wrappertimer == null) {
			Wrappertimer = new Timer();
			Wrappertimer.schedule(new WrapperAnimation(this), 500, 500);
		}

	}

	void endTimer() {
		if (Wrappertimer != null) {

			Wrappertimer.cancel();
			Wrappertimer = null;
		}
	}

	void ShowAd() {
		this.repaint();
		this.serviceRepaints();
		try {
			// Commands from an earlier showing are removed before new objects replace the fields
			// that commandAction compares by identity.
			this.removeCommand(Click);
			this.removeCommand(Skip);
			this.removeCommand(exit);
		} catch (Exception E) {
		}
		Click = new Command("Click", Command.OK, 1);
		Skip = new Command("Skip", Command.CANCEL, 2);
		exit = new Command("Exit", Command.EXIT, 3);
		if (isOnStart) {
			this.addCommand(Click);
			this.addCommand(Skip);
		} else {
			this.addCommand(Click);
			this.addCommand(exit);
		}

		this.setCommandListener(this);
	}

	public void adsReceived(Vector vector) {
		// Element 0 is the banner image and element 1 its click-through URL.
		addImg = (Image) vector.elementAt(0);
		addURL = (String) vector.elementAt(1);
		if (addImg != null) {
			ShowAd();
			endTimer();
		} else {
			if (isOnStart) {
				aMidlet.startMainApp();
			} else {
				aMidlet.midpStop();
			}
			endTimer();
		}

	}

	public void adsReceivedError(int i) {
		if (isOnStart) {
			aMidlet.startMainApp();
		} else {
			aMidlet.midpStop();
		}
		endTimer();

	}

	public void commandAction(Command c, Displayable d) {
		if (c == Click) {
			try {
				this.aMidlet.platformRequest(addURL);
			} catch (ConnectionNotFoundException ex) {
				ex.printStackTrace();
			}

		}
		if (c == Skip) {
			this.aMidlet.startMainApp();
		}
		if (c == exit) {
			this.aMidlet.midpStop();
		}

	}

}
