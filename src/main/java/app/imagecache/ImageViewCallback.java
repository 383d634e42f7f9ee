/*
 * Shows a loaded bitmap in its TargetImageView and ignores failures.
 */
package app.imagecache;

import android.graphics.Bitmap;

import app.error.MediaSource;

public final class ImageViewCallback implements ImageCallback {
    public final TargetImageView view;

    public ImageViewCallback(TargetImageView view) {
        this.view = view;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Runs on the thread the delivery task is posted to, which is the main thread for
        // ImageLoader's handler.
        this.view.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(MediaSource data) {
        // A failed load leaves the view unchanged.
    }
}
