package SeldeVex;

import java.util.TimerTask;

class Animation extends TimerTask {

	MenuCanvas lc;
	int adscount = 1;

	public Animation(MenuCanvas lc) {
		this.lc = lc;

	}

	/**
	 * Every 25th tick fetches new ads (adscount is reset to 0, then incremented to 1). A missing
	 * ad falls back to tempImg.
	 */
	public void run() {

		lc.mypaint();
		if (lc.addImg == null) {
			lc.addImg = lc.tempImg;
			lc.addURL = "http://www.sample-games.example/";
		}
		if (lc.addImg1 == null) {
			lc.addImg1 = lc.tempImg;
			lc.addURL1 = "http://www.sample-games.example/";
		}
		if (adscount % 25 == 0) {
			lc.getAdd();

			adscount = 0;
		}
		adscount++;

	}

}
