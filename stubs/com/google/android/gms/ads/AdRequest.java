// Stand-in for the AdMob ad request: it carries nothing, since no ad service is reached here.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {

		/**
		 * Builds an empty request; the library's Builder also takes keywords and test devices.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
