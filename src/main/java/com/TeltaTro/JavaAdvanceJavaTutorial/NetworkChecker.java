/*
 * Reports whether the device has a connected mobile or Wi-Fi network, using the
 * ConnectivityManager system service.
 */
package com.TeltaTro.JavaAdvanceJavaTutorial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public static boolean isNetworkAvailable(Context con) {
        ConnectivityManager cm = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        // either network may be missing on a device
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only a CONNECTED state on either network gives true; a missing network, DISCONNECTED or
        // any other state such as CONNECTING yields false through one of the two later returns.
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        } else if ((mobile != null && mobile.getState() == NetworkInfo.State.DISCONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED)) {
            return false;

        }
        return false;
    }
}
