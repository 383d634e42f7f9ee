// Stand-in for the Tapjoy SDK (com.tapjoy; not served by any registry here) with only the members the app calls.
// There is no offerwall server here: connect reports failure and placements report no content.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

/** A named content placement. Requests fail while Tapjoy is not connected, which here is always. */
public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void requestContent() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Tapjoy.isConnected()) {
                listener.onRequestSuccess(this);
            } else {
                listener.onRequestFailure(this, new TJError(0, "SDK not connected"));
            }
        });
    }

    /** No content is ever available. */
    public boolean isContentAvailable() {
        return false;
    }

    /** Shows nothing: there is no content. */
    public void showContent() {
    }
}
