// Stand-in for the AdMob banner view: no ad service is reached here, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	/**
	 * Only the code constructor exists, so this stub cannot be inflated from layout XML, unlike
	 * the library's AdView.
	 */
	public AdView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// No ad is ever loaded, so the banner takes no room on the screen.
		setMeasuredDimension(0, 0);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Does nothing, so no ad is fetched and nothing is shown, unlike the library, which requests
	 * an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
