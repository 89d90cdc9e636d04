// Stand-in for a Google Play services connection result: the sign-in stand-in never fails, so it
// carries nothing.
package com.google.android.gms.common;

/**
 * Empty here; the library's class carries an error code and a resolution intent.
 */
public class ConnectionResult {
}
