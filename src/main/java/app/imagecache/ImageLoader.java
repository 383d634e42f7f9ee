/*
 * Looks up a resource's CacheEntry and then posts a bitmap still held in memory, joins a load
 * already under way, or starts one by queueing the entry's BitmapLoadRequest as a file callback. A
 * missing or deleted entry leads to a task posted on the main handler, and bitmaps found in memory
 * are delivered there too.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.error.MediaSource;
import app.error.MovieDataErrorCode;
import app.loader.LoaderTask;
import app.result.ValueResult;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Resolves cached resources to bitmaps and delivers them asynchronously.
 */
public final class ImageLoader {
    public final CacheIndex cache;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageLoader(CacheIndex index) {
        this.cache = index;
    }

    public final TargetImageView display(Context context, ad.model.Resource resource) {
        // Each call builds a new view, and the load starts at once using the view's key.
        TargetImageView imageView = new TargetImageView(context, this, resource);
        ImageViewCallback callback = new ImageViewCallback(imageView);
        // The loader holds callbacks weakly, so the view keeps its own callback reachable.
        imageView.setTag(callback);
        imageView.loader.load(imageView.key, callback);
        return imageView;
    }

    public final void load(ad.model.Resource resource, ImageCallback imageCallback) {
        CacheEntry entry = (CacheEntry) this.cache.entries.get(resource);
        if (entry == null) {
            // When the resource has no entry, a LoaderTask of kind 1 is posted for the callback
            // instead.
            LoaderTask task = new LoaderTask(imageCallback, 1);
            mainHandler.post(task);
            return;
        }
        String url = resource.url;
        Handler handler = this.mainHandler;
        ValueResult result;
        synchronized (entry.lock) {
            if (entry.deleted) {
                MediaSource mediaSource = new MediaSource(MovieDataErrorCode.LOCAL_CACHE_FILE_GET_IMAGE_RESOURCE_CACHE_ALREADY_DELETED, null, null, null);
                result = new ValueResult(false, mediaSource, null);
            } else {
                // The request is created once per entry under its lock, so concurrent loads share
                // one request.
                if (entry.request == null) {
                    entry.request = new BitmapLoadRequest(entry, url, handler);
                }
                BitmapLoadRequest request = entry.request;
                result = new ValueResult(true, null, request);
            }
        }
        if (!result.success) {
            DeliveryTask task = new DeliveryTask(imageCallback, result);
            mainHandler.post(task);
            return;
        }
        BitmapLoadRequest request = (BitmapLoadRequest) result.value;
        Bitmap bitmap;
        synchronized (request.lock) {
            // A load is already pending, so the callback is only added and will be served when
            // that load finishes.
            if (request.loaded) {
                ((ArrayList) request.callbacks.backing).add(new WeakReference(imageCallback));
                return;
            }

            Reference ref = request.bitmapRef;
            bitmap = ref != null ? (Bitmap) ref.get() : null;

            // With no live bitmap, this registers the callback and marks a load pending; the entry
            // is asked for the file only after the lock is released.
            if (bitmap == null) {
                ((ArrayList) request.callbacks.backing).add(new WeakReference(imageCallback));
                request.bitmapRef = null;
                request.loaded = true;
            }
        }
        if (bitmap != null) {
            request.handler.post(new BitmapDeliveryTask(imageCallback, bitmap));
            return;
        }
        // Queues the request on the entry; if the entry is already ready or deleted, this posts
        // the drain at once.
        request.entry.addCallback(request);
    }
}
