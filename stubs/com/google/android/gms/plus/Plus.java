// Stand-in for Google+ sign-in, part of the sign-in stand-in: only the names the client is built with.
package com.google.android.gms.plus;

public final class Plus {

	/**
	 * Plain Strings here; in the library Plus.API is an Api object and the login scope a Scope.
	 */
	public static final String API = "Plus.API";
	public static final String SCOPE_PLUS_LOGIN = "https://www.googleapis.com/auth/plus.login";
}
