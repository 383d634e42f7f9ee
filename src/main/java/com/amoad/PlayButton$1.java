package com.amoad;

import android.graphics.Bitmap;

/**
 * Download callback; picks a bitmap by PlayButton.iconIndex.
 */
class PlayButton$1 implements AMoAdImageButton.BitmapDownloadHandler {
    @Override
    public final void onBitmapsLoaded(final Bitmap[] bitmaps) {

        int index = PlayButton.iconIndex;
        throw null;
    }
}
