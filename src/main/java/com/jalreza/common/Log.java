/*
 * Sends messages and throwables to Android's log under the fixed tag AdStir, at debug or error
 * level. String.valueOf turns a null message into the text "null" rather than failing; the
 * throwable forms also pass the stack trace.
 */
package com.jalreza.common;

/**
 * Debug log of the AdStir SDK code: one tag, debug level.
 */
public final class Log {
    private static final String TAG = "AdStir";

    private Log() {
    }

    public static void d(String message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void d(Throwable throwable) {
        android.util.Log.d(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
