// Stand-in for the Google Play services client: a sign-in stand-in. connect() signs in at once,
// with no account or server, and tells the registered callbacks; isConnected() is then true.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {

	private final List<ConnectionCallbacks> callbacks;
	private boolean conectado = false;

	private GoogleApiClient(List<ConnectionCallbacks> callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Marks the client connected at once and calls each registered callback's onConnected
	 * synchronously, in the order added, with a null hint. The library connects asynchronously and
	 * may fail. A second call here fires every callback again.
	 */
	public void connect() {
		conectado = true;
		for (ConnectionCallbacks callback : callbacks) {
			callback.onConnected(null);
		}
	}

	/**
	 * There is no disconnect here, so once connect() has run this stays true.
	 */
	public boolean isConnected() {
		return conectado;
	}

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {

		private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();

		/**
		 * The context is ignored.
		 */
		public Builder(Context context) {
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
			callbacks.add(callback);
			return this;
		}

		/**
		 * The listener is dropped, so onConnectionFailed is never called, unlike the library,
		 * which reports failed connections to it.
		 */
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		/**
		 * Takes and ignores a String, where the library's addApi takes an Api object; addScope
		 * below likewise ignores its argument instead of a Scope.
		 */
		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(callbacks);
		}
	}
}
