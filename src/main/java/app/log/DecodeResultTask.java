/*
 * Finishes a decoded tile on the dispatcher. Unless the request was cancelled, it hands the bitmap
 * to GlUtils.loadTexture for the request's slot, returns the pooled bitmap to its queue, clears
 * the pending entry and posts B1_2 to the manager's handler.
 */
package app.log;

import android.graphics.Bitmap;

import com.applovin.impl.B1_2;

import java.util.Queue;

import pool.PooledBitmap;

import app.render.GlUtils;

public final class DecodeResultTask implements Runnable {
    public final BitmapRequest2 task;
    public final PooledBitmap pool;
    public final int[] pixels;
    public final int offset;
    public final Bitmap bitmap;
    public final BitmapKey tile;

    public DecodeResultTask(BitmapRequest2 task, PooledBitmap pool, int[] pixels, int offset, Bitmap bitmap, BitmapKey tile) {
        this.task = task;
        this.pool = pool;
        this.pixels = pixels;
        this.offset = offset;
        this.bitmap = bitmap;
        this.tile = tile;
    }

    @Override
    public final void run() {
        // A cancelled request still gives its bitmap back to the pool, but leaves the pending map,
        // the state and the slot untouched.
        if (task.cancelled) {
            ((Queue) pool.queue).add((Bitmap) pool.bitmap);
            return;
        }

        GlUtils.loadTexture(pixels, offset, bitmap);
        ((Queue) pool.queue).add((Bitmap) pool.bitmap);

        final PageRenderer2 manager = task.tileManager;
        // Removing the pending entry lets TileFiller request this key again if its slot is still
        // zero.
        manager.pending.remove(tile);

        // Only cacheable keys switch the manager to RUNNING, ending the PREPARING_BASE_TILE state
        // set when a base request is queued.
        if (tile.cacheable) {
            manager.state = PageRenderer2.TileState.RUNNING;
        }

        manager.handler.post(new B1_2(2, task, tile));
    }
}
