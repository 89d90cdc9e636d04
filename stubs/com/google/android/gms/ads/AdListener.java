// Stand-in for the AdMob ad listener: the stand-in ads never load, so it is never called here.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the library class also declares onAdLoaded and onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
