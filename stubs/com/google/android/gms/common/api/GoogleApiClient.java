// Stand-in for the Google Play services client, which the app only declares.
package com.google.android.gms.common.api;

/**
 * Declares no members; the real client has connect and disconnect.
 */
public abstract class GoogleApiClient {
}
