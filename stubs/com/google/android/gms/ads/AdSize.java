// Stand-in for the AdMob banner sizes: only the names the app chooses between.
package com.google.android.gms.ads;

/**
 * These sizes carry no width or height, unlike the library, where BANNER is 320 by 50 dp.
 */
public final class AdSize {

	public static final AdSize BANNER = new AdSize();
	public static final AdSize FULL_BANNER = new AdSize();
	public static final AdSize LEADERBOARD = new AdSize();
}
