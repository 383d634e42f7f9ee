/*
 * Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk), not the SDK itself. The served SDK loads its
 * own code through an in-memory dex loader that no JVM has, and its failing worker ends the test process. This keeps the
 * members the app calls (AppsFlyerManager, AppsFlyerEventTrackerInitializer): it starts, takes the customer id, the deep
 * link listener and events, and sends nothing, as offline; so no attribution and no deep link ever arrives.
 */
package com.appsflyer;

import android.content.Context;
import com.appsflyer.deeplink.DeepLinkListener;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void setCustomerUserId(String id) {
    }

    /** No attribution server answers here, so the listener is never called. */
    public void subscribeForDeepLink(DeepLinkListener listener) {
    }

    public void start(Context context) {
    }

    /** Sent nowhere: there is no attribution server here. */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
