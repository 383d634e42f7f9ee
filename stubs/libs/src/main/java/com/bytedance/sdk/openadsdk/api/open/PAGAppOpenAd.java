// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk; not served by any registry here) with only the members
// the app calls. Initialisation is local and succeeds; it loads no ad: loads answer onError with no fill, on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class PAGAppOpenAd {
    /** The code this stand-in reports for "no ad". */
    private static final int NO_FILL = 20001;

    /** Answers onError with no fill. */
    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no ad"));
    }

    public abstract Map<String, Object> getMediaExtraInfo();

    public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

    public abstract void show(Activity activity);
}
