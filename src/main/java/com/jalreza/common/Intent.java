/*
 * Builds an intent from the given action, URL, optional MIME type and optional package, adds the
 * caller's flags and starts it. A null activity or an empty URL does nothing; having no app to
 * handle the intent is only logged.
 */
package com.jalreza.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a click-through URL outside the ad (browser or the app that handles it).
 */
public final class Intent {
    private Intent() {
    }

    public static void send(Activity activity, String action, String url, String mimeType, String packageName, int flags) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        final android.content.Intent intent = new android.content.Intent(action);
        // Data and type go in one call because setData and setType each clear the other.
        if (mimeType != null) {
            intent.setDataAndType(Uri.parse(url), mimeType);
        } else {
            intent.setData(Uri.parse(url));
        }
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        intent.addFlags(flags);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(e);
        }
    }
}
