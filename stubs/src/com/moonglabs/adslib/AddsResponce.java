/*
 * STAND-IN for the ad library's callback interface: the ad service is not rebuilt here.
 * Only the members that the game calls.
 */
package src.com.moonglabs.adslib;

import java.util.Vector;

public interface AddsResponce {

	/** Element 0 is the banner Image and element 1 its click URL. */
	void adsReceived(Vector vector);

	void adsReceivedError(int errorCode);
}
