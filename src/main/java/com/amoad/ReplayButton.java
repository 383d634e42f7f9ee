/*
 * An AMoAdImageButton subclass with an icon index constant and a handler type for the callback
 * that delivers its downloaded bitmaps.
 */
package com.amoad;

import android.graphics.Bitmap;

final class ReplayButton extends AMoAdImageButton {

    public static final int iconIndex = 0;

    protected ReplayButton() {
        super(null);
    }

    static class IconDownloadHandler implements AMoAdImageButton.BitmapDownloadHandler {
        @Override
        public final void onBitmapsLoaded(final Bitmap[] bitmaps) {

            int index = ReplayButton.iconIndex;
            throw null;
        }
    }
}
