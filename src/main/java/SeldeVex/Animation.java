/*
 * Repaints the menu canvas on each tick, fills any empty ad slot with the fallback image and URL,
 * and requests new ads on every 25th run.
 */
package SeldeVex;

import java.util.TimerTask;

class Animation extends TimerTask {

	MenuCanvas mc;
	int adscount = 1;

	public Animation(MenuCanvas mc) {
		this.mc = mc;

	}

	public void run() {

		mc.mypaint();
		if (mc.addImg == null) {
			mc.addImg = mc.tempImg;
			mc.addURL = "http://www.sample-games.example/";
		}
		if (mc.addImg1 == null) {
			mc.addImg1 = mc.tempImg;
			mc.addURL1 = "http://www.sample-games.example/";
		}
		if (adscount % 25 == 0) {
			mc.getAdd();

			adscount = 0;
		}
		adscount++;

	}

}
