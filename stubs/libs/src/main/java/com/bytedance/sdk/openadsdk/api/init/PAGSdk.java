// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk; not served by any registry here) with only the members
// the app calls. Initialisation is local and succeeds; it loads no ad: loads answer onError with no fill, on the main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private static volatile boolean initialized;

    private PAGSdk() {
    }

    /** Needs an app id; reports the result on the main thread. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                if (callback != null) callback.fail(4000, "app id is empty");
                return;
            }
            initialized = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
