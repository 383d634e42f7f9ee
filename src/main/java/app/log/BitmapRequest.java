/*
 * Base for requests that want a pooled square bitmap. Priority and then sequence order these
 * requests in the bitmap queues, and the worker delivers the result through onBitmapReady.
 */
package app.log;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import pool.PooledBitmap;

public abstract class BitmapRequest extends Request {

    public final BitmapKey key;
    public final long sequence;
    public final int priority;

    public BitmapRequest(
        final int priority,
        final long sequence,
        @NonNull BitmapKey key
    ) {
        super();
        this.priority = priority;
        this.sequence = sequence;
        this.key = key;
    }

    public abstract void onBitmapReady(
        @NonNull Bitmap bitmap,
        @NonNull PooledBitmap pool
    );

}
