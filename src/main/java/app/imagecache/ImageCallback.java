/*
 * Receives a decoded bitmap, or the MediaSource error when loading fails.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.error.MediaSource;

public interface ImageCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed(MediaSource data);
}
