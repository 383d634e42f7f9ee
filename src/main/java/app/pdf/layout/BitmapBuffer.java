/*
 * Pairs a fixed Android bitmap with a one-element int array that subclasses can share.
 */
package app.pdf.layout;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapBuffer {
    public final int[] pixelBuffer = new int[1];
    public final Bitmap bitmap;

    public BitmapBuffer(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
