package SeldeVex;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

	WrapperAd lc;

	public WrapperAnimation(WrapperAd lc) {
		this.lc = lc;
	}

	public void run() {
		lc.count++;
		// 30 ticks at 500 ms gives the ad about 15 seconds before moving on.
		if (lc.count >= 30) {
			if (lc.isOnStart) {
				lc.aMidlet.startMainApp();
			} else {
				lc.aMidlet.midpStop();
			}
			lc.endTimer();
		}
		lc.repaint();
		lc.serviceRepaints();

	}
}
