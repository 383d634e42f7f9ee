/*
 * A bitmap request for one tile that also records where its result belongs: an int array and a
 * slot index in it. Both callbacks only post a task to the manager's dispatcher, so the result and
 * the error are handled by those tasks, not inside the callback itself.
 */
package app.log;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.applovin.impl.X1_2;

import pool.PooledBitmap;

import ad.render.CallbackAdapter2;

public final class BitmapRequest2 extends BitmapRequest {

    public final PageRenderer2 tileManager;
    public final int index;
    public final BitmapKey tile;
    /**
     * TileFiller passes a grid's tileFlags with the tile's flat index, and manager.pixels with
     * index 0 for the base tile; a zero slot is what TileFiller treats as still needing a request.
     */
    public final int[] pixelBuffer;

    public BitmapRequest2(PageRenderer2 tileManager, int type, long id, BitmapKey key, int[] array, int index, BitmapKey tileKey) {
        super(type, id, key);
        this.tileManager = tileManager;
        this.pixelBuffer = array;
        this.index = index;
        this.tile = tileKey;
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        tileManager.dispatcher.post(new X1_2(this, tile, throwable, 2));
    }

    @Override
    public final void onBitmapReady(@NonNull Bitmap bitmap, @NonNull PooledBitmap pooledBitmap) {
        final CallbackAdapter2 dispatcher = tileManager.dispatcher;
        dispatcher.post(new DecodeResultTask(this, pooledBitmap, pixelBuffer, index, bitmap, tile));
    }
}
