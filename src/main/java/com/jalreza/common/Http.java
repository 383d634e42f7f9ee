package com.jalreza.common;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * The user agent sent with VAST requests and tracking pings: the WebView's default one.
 */
public final class Http {
    private Http() {
    }

    public static String getUA(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            // No WebView provider on this device.
            return System.getProperty("http.agent", "");
        }
    }
}
