/*
 * STAND-IN for the ad library's banner request: the ad service is not rebuilt here. There is no
 * ad network, so every request fails on its own thread, after the pause a failed request takes.
 */
package src.com.moonglabs.adslib;

import javax.microedition.midlet.MIDlet;

public class GetAddsData {

	/** The error code handed to adsReceivedError when no ad could be had. */
	public static final int NO_AD = -1;

	private static final long REQUEST_TIME = 1000;

	private final AddsResponce listener;

	public GetAddsData(MIDlet midlet, String appId, int width, int height,
			AddsResponce listener, String store, String flag) {
		this.listener = listener;
	}

	public void getAdsBannerInThread() {
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(REQUEST_TIME);
				} catch (InterruptedException e) {
				}
				listener.adsReceivedError(NO_AD);
			}
		}).start();
	}
}
