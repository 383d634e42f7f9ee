/*
 * Forwards ad receive and failure events to an AMoAdNativeListener when one is set, converting the
 * result first; the constructor sets that listener to null.
 */
package com.amoad;

import android.view.View;

class NativeListener {

    public final AMoAdNativeListener listener;

    public NativeListener() {
        this.listener = null;
    }

    public void notifyReceived(final String zoneId, final String tag, final View creative, final Result result) {
        final AMoAdNativeListener listener = this.listener;
        if (listener != null) {
            convertResult(result);
            listener.onReceived();
        }
    }

    public void notifyFailed(final String zoneId, final String tag, final View creative, final Result result, final AMoAdError error) {
        final AMoAdNativeListener listener = this.listener;
        if (listener != null) {
            convertResult(result);
            listener.onFailed();
        }
    }

    /**
     * Success and Empty map by name and any other value becomes Failure; a null result throws a
     * NullPointerException from the switch.
     */
    public static AMoAdNativeListener.Result convertResult(final Result result) {
        switch (result) {
            case Success:
                return AMoAdNativeListener.Result.Success;
            case Empty:
                return AMoAdNativeListener.Result.Empty;
            default:
                return AMoAdNativeListener.Result.Failure;
        }
    }
}
