package com.jalreza.common;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size of the activity's display, in pixels.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static DisplaySize displaySize(Activity activity) {
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new DisplaySize(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class DisplaySize {
        private final int width;
        private final int height;

        DisplaySize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /** The width, or fallback when it is unknown (0). */
        public int getWidth(int fallback) {
            return width > 0 ? width : fallback;
        }

        /** The height, or fallback when it is unknown (0). */
        public int getHeight(int fallback) {
            return height > 0 ? height : fallback;
        }
    }
}
