/*
 * Stores a copy of the downloaded bitmaps on the button, then passes that stored copy on to the
 * wrapped handler.
 */
package com.amoad;

import android.graphics.Bitmap;

class ButtonBitmapHandler implements AMoAdImageButton.BitmapDownloadHandler {
    public final AMoAdImageButton button;
    public final AMoAdImageButton.BitmapDownloadHandler handler;

    public ButtonBitmapHandler(SoundButton button, AMoAdImageButton.BitmapDownloadHandler handler) {
        this.button = button;
        this.handler = handler;
    }

    @Override
    public void onBitmapsLoaded(Bitmap[] bitmaps) {
        button.bitmaps = new Bitmap[bitmaps.length];
        // The copy is shallow: the array is new but holds the same Bitmap objects.
        System.arraycopy(bitmaps, 0, button.bitmaps, 0, bitmaps.length);
        handler.onBitmapsLoaded(button.bitmaps);
    }
}
