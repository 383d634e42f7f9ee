/*
 * Static helpers that forward a duration in milliseconds to a PlaybackMetrics builder and a
 * container MIME type to a TrackChangeEvent builder.
 */
package com.lorvibex.initializer;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsSetters {
    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j2) {
        builder.setMediaDurationMillis(j2);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }
}
