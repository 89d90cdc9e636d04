/*
 * Shows a full-screen portrait splash while an interstitial ad request starts, then hands off to
 * TelaInicialActivity. onCreate posts the activity itself to a Handler. Three seconds later, run()
 * on the main thread shows a progress dialog and starts a worker thread that waits half a second,
 * opens the home screen, dismisses the dialog and finishes the splash. onDestroy removes the
 * pending post.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity implements Runnable{
	
	private ProgressDialog progressDialog;
	private Handler handler;
	private InterstitialAd interstitial;
	

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_splash);
        
    	// Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);
        
        handler = new Handler();
        // The Handler is bound to the main looper here, so run() executes on the UI thread.
        handler.postDelayed(this, 3000);
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash before the delay ends cancels run(), so neither the dialog nor the
		// home screen comes after it.
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public void run() {
		final Dialog dialog = ProgressDialog.show(this, "", "Starting App...", false,
				true);
		// Overrides the cancelable flag passed to show(), so back cannot dismiss it.
		dialog.setCancelable(false);
		
		dialog.show();
        

		new Thread() {
			public void run() {

				try {
					/* Sleep for half a second */
					Thread.sleep(500);

					Intent trocatela = new Intent(Splash.this.getBaseContext(),
							TelaInicialActivity.class);
					startActivity(trocatela);
					dialog.dismiss();
					Splash.this.finish();
				} catch (Exception e) {
					// A failure here, such as an interrupted sleep, is only logged, and the splash
					// stays open.
					Log.e("Resposta Correta da Bíblia", e.getLocalizedMessage(), e);
				}
			}

		}.start();

	
	}
}
