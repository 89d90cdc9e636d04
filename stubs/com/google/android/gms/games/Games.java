// Stand-in for Google Games, part of the sign-in stand-in: no server is reached. A submitted score
// is logged with its leaderboard id, and the signed-in player is a local one.
package com.google.android.gms.games;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

	/**
	 * Plain Strings here, where the library's Games.API is an Api object and its games scope a
	 * Scope.
	 */
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static final class Leaderboards {

		/**
		 * Only logs the id and score; the library sends the score to the leaderboard service.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.i("Games", "submitScore " + leaderboardId + " " + score);
		}
	}

	public static final class Players {

		public static Player getCurrentPlayer(GoogleApiClient client) {
			// Gives a new player with a fixed display name when connected, not the signed-in
			// account's profile, and null otherwise.
			return client.isConnected() ? new Player("Local player") : null;
		}
	}
}
