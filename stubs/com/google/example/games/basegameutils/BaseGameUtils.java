// Stand-in for the Google Games sample helper: there is nothing to resolve here, so it shows the
// error message it is given and answers false.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class BaseGameUtils {

	/**
	 * Always shows the fallback message in a dialog and returns false, ignoring client, result and
	 * requestCode. The sample helper instead starts the result's resolution for requestCode and
	 * returns true when one exists.
	 */
	public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
			ConnectionResult result, int requestCode, String fallbackErrorMessage) {
		new AlertDialog.Builder(activity).setMessage(fallbackErrorMessage)
				.setNeutralButton(android.R.string.ok, null).show();
		return false;
	}
}
