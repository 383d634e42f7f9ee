// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk; not served by any registry here) with only the members
// the app calls. Initialisation is local and succeeds; it loads no ad: loads answer onError with no fill, on the main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.openadsdk.api.PAGMInitSuccessModel;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;

public final class PAGMSdk {
    private PAGMSdk() {
    }

    /** Needs an app id; reports the result on the main thread. */
    public static void init(Context context, PAGMConfig config, PAGMInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(new PAGErrorModel(4000, "app id is empty"));
            } else {
                callback.success(new PAGMInitSuccessModel());
            }
        });
    }

    public interface PAGMInitCallback {
        void success(PAGMInitSuccessModel successModel);

        void fail(PAGErrorModel errorModel);
    }
}
