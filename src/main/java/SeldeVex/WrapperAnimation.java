/*
 * Timer task for WrapperAd: each tick advances the loading counter and repaints; at 30 ticks it
 * stops waiting, continuing or stopping the app.
 */
package SeldeVex;

import java.util.TimerTask;

class WrapperAnimation extends TimerTask {

	WrapperAd wrapperAd;

	public WrapperAnimation(WrapperAd wrapperAd) {
		this.wrapperAd = wrapperAd;
	}

	public void run() {
		wrapperAd.count++;
		if (wrapperAd.count >= 30) {
			if (wrapperAd.isOnStart) {
				wrapperAd.aMidlet.startMainApp();
			} else {
				wrapperAd.aMidlet.midpStop();
			}
			wrapperAd.endTimer();
		}
		wrapperAd.repaint();
		wrapperAd.serviceRepaints();

	}
}
