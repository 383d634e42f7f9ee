package com.lorvibex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Runs an action only while the device has a network; otherwise shows the connection error toast
 * and drops the action.
 */
public class NetworkManager {

    public interface OnConnected {
        void onConnected();
    }

    public void checkNetworkStatus(Context context, OnConnected onConnected) {
        if (isConnected(context)) {
            onConnected.onConnected();
        } else {
            Utility.showConnectionError(context);
        }
    }

    private static boolean isConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // as NetworkStatusServiceImpl asks: a connected active network
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
