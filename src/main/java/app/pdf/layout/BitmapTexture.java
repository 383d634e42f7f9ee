/*
 * Wraps one size-checked bitmap and records its size both as a Rect at the origin and as a Size2.
 */
package app.pdf.layout;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.log.Size2;

public final class BitmapTexture extends BitmapBuffer {
    public final android.graphics.Rect bounds;
    public final Size2 texture;

    public BitmapTexture(final @NonNull Bitmap data) {
        super(checkBitmap(data));
        this.bounds = new android.graphics.Rect(0, 0, data.getWidth(), data.getHeight());
        this.texture = new Size2(data.getWidth(), data.getHeight());
    }

    /**
     * Runs inside the super call, so a null bitmap, or one with a side above 2048 pixels, is
     * rejected before the buffer is built.
     */
    private static Bitmap checkBitmap(final Bitmap data) {
        if (data == null) {
            throw new IllegalArgumentException("bitmap=null");
        } else if (Math.max(data.getWidth(), data.getHeight()) > 2048) {
            String a = "bitmap(width=" + data.getWidth();
            String b = ", height=" + data.getHeight();
            throw new IllegalArgumentException(a + b + ")");
        }
        return data;
    }
}
