/*
 * Reports whether the device has a connected active network. It returns false when the
 * connectivity service is unavailable, when there is no active network, or when that network is
 * not connected.
 */
package com.quatera.pokey.discover;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks used before the meter's requests.
 */
public class ConnectionChecker {

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
