// Stand-in for the AdBuddiz SDK: no ad service is reached here, so no ad is ever ready to show.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public final class AdBuddiz {

	public static void setPublisherKey(String publisherKey) {
	}

	public static void cacheAds(Activity activity) {
	}

	/**
	 * Always false, so a caller that checks first never calls showAd. The SDK answers true once an
	 * ad is cached.
	 */
	public static boolean isReadyToShowAd(Activity activity) {
		return false;
	}

	public static void showAd(Activity activity) {
	}

	public static void onDestroy() {
	}

	public static final class RewardedVideo {

		/**
		 * fetch and show do nothing here, so no rewarded video plays and no reward is ever
		 * granted.
		 */
		public static void fetch(Activity activity) {
		}

		public static void show(Activity activity) {
		}
	}
}
