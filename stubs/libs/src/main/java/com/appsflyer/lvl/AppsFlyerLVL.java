package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification add-on (not served here), which the AppsFlyer SDK links
 * against when it starts. There is no licence server: every check is refused.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    /** Answers on the listener; the check always fails. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }

    /** The SDK's callback for the result of a check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
