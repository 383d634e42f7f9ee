/*
 * Downloads a URL into the activity's cache directory on a new thread. It reports either the
 * file's absolute path or an AdstirVideoIncentivizedError to the listener on the UI thread. The
 * file name comes from the URL's hash code, so one URL always maps to the same file, and a later
 * download truncates and rewrites it.
 */
package com.jalreza.videoincentive;

import android.app.Activity;

import com.jalreza.common.Http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a video file into the app's cache directory before it is played.
 */
public final class AdstirVideoCache {
    /**
     * In milliseconds, used as both the connect and the read timeout.
     */
    private static final int TIMEOUT = 30000;

    private AdstirVideoCache() {
    }

    /** Downloads on a background thread; the listener hears back on the activity's UI thread. */
    public static void cache(final Activity activity, final String url, final AdstirVideoCacheListener listener) {
        final String userAgent = Http.getUA(activity);
        new Thread(() -> {
            final File file = new File(activity.getCacheDir(), "adstir_video_" + Integer.toHexString(url.hashCode()));
            AdstirVideoIncentivizedError error = null;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                connection.setRequestProperty("User-Agent", userAgent);
                // Any status other than 200 counts as FILE_NOT_FOUND_ERROR, and no body is read.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error = AdstirVideoIncentivizedError.FILE_NOT_FOUND_ERROR;
                } else {
                    try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                        final byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Every IOException or RuntimeException maps here, not only timeouts. A file
                // written in part stays in the cache.
                error = AdstirVideoIncentivizedError.TIMEOUT_ERROR;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // Copied into an effectively final local so the UI-thread lambda can capture it; null
            // means success.
            final AdstirVideoIncentivizedError result = error;
            activity.runOnUiThread(() -> {
                if (result == null) {
                    listener.cacheCompleted(file.getAbsolutePath());
                } else {
                    listener.cacheFailed(result);
                }
            });
        }).start();
    }
}
