package com.amoad;

import android.graphics.Bitmap;

/**
 * Download callback; picks a bitmap by ReplayButton.iconIndex.
 */
class ReplayButton$1 implements AMoAdImageButton.BitmapDownloadHandler {
    @Override
    public final void onBitmapsLoaded(final Bitmap[] bitmaps) {

        int index = ReplayButton.iconIndex;
        throw null;
    }
}
