/*
 * Worker thread that turns bitmap requests into filled square bitmaps. For each request it takes a
 * free bitmap of the key's size from the shared pool, or allocates one, and clears it. It then
 * fills the bitmap from the region cache or through the loader's region decoder, and caches a copy
 * for cacheable keys. Edge pixels are copied one pixel outward, and the bitmap goes to the request
 * with a PooledBitmap built from its queue. A request cancelled meanwhile has its bitmap returned
 * to the pool.
 */
package app.log;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.LruCache;

import androidx.annotation.NonNull;

import app.pdf.layout.RegionDecoder.Loader;
import app.ui.util.RegionCallback;
import errors.ImageLoadException;
import errors.RegionDecodeException;
import errors.RegionLoadException;
import pool.PooledBitmap;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;

public final class BitmapPoolWorker extends WorkerThread {

    public final Loader loader;
    /**
     * Free bitmaps grouped by side length. The map and its queues are concurrent, so several
     * workers can share them.
     */
    public final ConcurrentHashMap<Integer, Queue<Bitmap>> bitmapPool;

    public BitmapPoolWorker(
            @NonNull final Loader loader,
            @NonNull PriorityBlockingQueue<BitmapRequest> queue,
            @NonNull final ConcurrentHashMap<Integer, Queue<Bitmap>> bitmapPool,
            final int priority
    ) {
        super(queue, priority);
        this.loader = loader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final void process(
            @NonNull Request _request
    ) throws Throwable {
        final BitmapRequest request = (BitmapRequest) _request;
        final BitmapKey key = request.key;
        final ConcurrentHashMap<Integer, Queue<Bitmap>> pool = this.bitmapPool;
        final int size = key.size;
        Queue<Bitmap> bitmaps = pool.get(size);
        if (bitmaps == null) {
            bitmaps = new ConcurrentLinkedQueue<Bitmap>();
            // If two workers create a queue for the same size at once, the loser adopts the
            // winner's queue, so no bitmap lands in a queue the map does not hold.
            Queue<Bitmap> oldBitmaps = pool.putIfAbsent(size, bitmaps);
            if (oldBitmaps != null) bitmaps = oldBitmaps;
        }
        Bitmap bitmap = bitmaps.poll();
        if (bitmap == null) {
            // The pool is empty, so a new size x size ARGB bitmap is made; it enters the pool only
            // when returned.
            bitmap = Bitmap.createBitmap(key.size, key.size, Bitmap.Config.ARGB_8888);
        }
        final Canvas canvas = new Canvas(bitmap);
        // A recycled bitmap still holds its previous tile, so it is cleared to transparent before
        // drawing.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        final RegionCallback regionCallback = new RegionCallback();
        final String requestKey = key.key;
        // Drops the text up to and including the first underscore, so 3_img becomes img. With no
        // underscore, indexOf gives -1 and the whole key is kept.
        final String loadedKey = requestKey.substring(requestKey.indexOf("_") + 1);
        boolean cached = false;
        if (key.cacheable) {
            final LruCache regionCache = this.loader.regionDecoder.regionCache;
            Bitmap cacheCopy;
            if (regionCache != null) {
                cacheCopy = (Bitmap) regionCache.get(loadedKey);
            } else {
                cacheCopy = null;
            }
            if (cacheCopy == null && bitmap.getWidth() <= 256) {
                cacheCopy = null;
            }
            if (cacheCopy != null) {
                cached = true;
                // Cache hit: the stored copy is drawn at the origin, and decoding is skipped.
                new Canvas(bitmap).drawBitmap(cacheCopy, 0.0F, 0.0F, new Paint());
            }
        }
        if (!cached) {
            final Rect sourceRect = key.sourceRect;
            final Rect targetRect = key.targetRect;
            try {
                // Cacheable keys go through decodeRegion with only the target rect; the others go
                // through drawRegion with both the source and target rects.
                if (key.cacheable) {
                    this.loader.regionDecoder.decodeRegion(loadedKey, targetRect, bitmap, regionCallback);
                } else {
                    this.loader.regionDecoder.drawRegion(loadedKey, sourceRect, targetRect, bitmap, regionCallback);
                }
            } catch (final RegionLoadException _e) {
                RegionLoadException e = _e;
                if (key.cacheable) {
                    // For cacheable keys the load error is rethrown as a decode error, keeping its
                    // code, key, region and cause.
                    e = new RegionDecodeException(e.code, e.key, e.region, e.getCause());
                }
                throw e;
            } catch (final ImageLoadException e) {
                if (key.cacheable) {
                    throw new RegionDecodeException(e, sourceRect);
                } else {
                    throw new RegionLoadException(e, sourceRect);
                }
            }

            // Only results for cacheable, still-wanted requests are cached. The cache gets its own
            // copy sized to the target rect, so the pooled bitmap can be reused.
            if (!request.cancelled && key.cacheable && this.loader.regionDecoder.regionCache != null) {
                final Bitmap cacheCopy = Bitmap.createBitmap(targetRect.width(), targetRect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(cacheCopy).drawBitmap(bitmap, 0.0F, 0.0F, new Paint());
                final LruCache regionCache = this.loader.regionDecoder.regionCache;
                if (regionCache != null) {
                    regionCache.put(loadedKey, cacheCopy);
                }
            }

        }
        if (!request.cancelled) {
            // copy the last column/row of the region into the unused border of the bitmap
            final Rect targetRect = key.targetRect;
            // For example, a target of (0,0,250,256) in a 256 bitmap fills only the right margin:
            // column 249 is copied into column 250, and columns 251 to 255 stay clear.
            final boolean fillRight = targetRect.width() < bitmap.getWidth();
            final boolean fillBottom = targetRect.height() < bitmap.getHeight();
            if (fillRight || fillBottom) {
                final Canvas filling = new Canvas(bitmap);
                final Paint paint = new Paint();
                if (fillRight) {
                    filling.drawBitmap(bitmap,
                            new Rect(targetRect.right - 1, targetRect.top, targetRect.right, targetRect.bottom),
                            new Rect(targetRect.right, targetRect.top, targetRect.right + 1, targetRect.bottom),
                            paint);
                }
                if (fillBottom) {
                    filling.drawBitmap(bitmap,
                            new Rect(targetRect.left, targetRect.bottom - 1, targetRect.right, targetRect.bottom),
                            new Rect(targetRect.left, targetRect.bottom, targetRect.right, targetRect.bottom + 1),
                            paint);
                }
                // When both margins are present, the single corner pixel is copied diagonally,
                // because neither strip above covers it.
                if (fillRight && fillBottom) {
                    filling.drawBitmap(bitmap,
                            new Rect(targetRect.right - 1, targetRect.bottom - 1, targetRect.right, targetRect.bottom),
                            new Rect(targetRect.right, targetRect.bottom, targetRect.right + 1, targetRect.bottom + 1),
                            paint);
                }
            }
            // From here the bitmap belongs to the request. The PooledBitmap is built from it and
            // the queue for its size.
            request.onBitmapReady(bitmap, new PooledBitmap(bitmaps, bitmap));
        } else {
            // A request cancelled during processing returns the bitmap to its size queue instead
            // of being served.
            bitmaps.add(bitmap);
        }
    }
}
