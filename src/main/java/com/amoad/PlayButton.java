/*
 * An AMoAdImageButton subclass carrying an icon index constant and a handler type for its bitmap
 * download callback.
 */
package com.amoad;

import android.graphics.Bitmap;

final class PlayButton extends AMoAdImageButton {

    public static final int iconIndex = 0;

    protected PlayButton() {
        super(null);
    }

    static class IconDownloadHandler implements AMoAdImageButton.BitmapDownloadHandler {
        @Override
        public final void onBitmapsLoaded(final Bitmap[] bitmaps) {

            int index = PlayButton.iconIndex;
            throw null;
        }
    }
}
