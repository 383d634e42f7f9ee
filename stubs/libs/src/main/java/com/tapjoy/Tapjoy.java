// Stand-in for the Tapjoy SDK (com.tapjoy; not served by any registry here) with only the members the app calls.
// There is no offerwall server here: connect reports failure and placements report no content.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public final class Tapjoy {
    private static String userId;

    private Tapjoy() {
    }

    /** There is no Tapjoy server to reach: reports failure on the main thread. */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> connectFlags,
            TJConnectListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onConnectFailure);
        return false;
    }

    public static boolean isConnected() {
        return false;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setUserID(String userId) {
        Tapjoy.userId = userId;
    }

    /** Nothing is ever shown over the activity, so it is not kept. */
    public static void setActivity(Activity activity) {
    }
}
