/*
 * Static setters that each write exactly one property onto a platform window or media-metrics
 * object.
 */
package com.lorvibex.dialog;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.WindowManager;

public final class DialogWindowHelper {
    public static void applyBlurBehind(WindowManager.LayoutParams layoutParams) {
        // The blur radius is fixed at 70 pixels, and setBlurBehindRadius needs API level 31 or
        // later.
        layoutParams.setBlurBehindRadius(70);
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String type) {
        builder.setSampleMimeType(type);
    }
}
