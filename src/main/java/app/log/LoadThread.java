/*
 * Worker thread that resolves image sizes for keyed requests. It strips the key prefix, then takes
 * the size from the decoder's size cache or loads it and caches it. The size is delivered unless
 * the request was cancelled. Every failure is turned into a SizeLoadException, which the base loop
 * passes to onError.
 */
package app.log;

import androidx.annotation.NonNull;

import app.pdf.layout.RegionDecoder.Loader;
import errors.ImageLoadException;
import errors.SizeLoadException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoadThread extends WorkerThread {

    public final Loader loader;

    public LoadThread(
            @NonNull final Loader loader,
            @NonNull final LinkedBlockingQueue<KeyedRequest> queue
    ) {
        // Thread priority 7 is passed to the base class, which applies it when run starts.
        super(queue, 7);
        this.loader = loader;
    }

    @Override
    public final void process(
            @NonNull Request _request
    ) throws Throwable {
        final KeyedRequest request = (KeyedRequest) _request;
        final String requestKey = request.key;
        // Same prefix stripping as BitmapPoolWorker: the text up to and including the first
        // underscore is dropped.
        final String key = requestKey.substring(requestKey.indexOf("_") + 1);
        final ConcurrentHashMap sizes = this.loader.regionDecoder.sizeCache;
        Size2 size = (Size2) sizes.get(key);
        if (size == null) {
            try {
                size = this.loader.regionDecoder.getSize(key);
            } catch (final Throwable t) {
                final SizeLoadException error;
                if (!(t instanceof SizeLoadException)) {
                    if (!(t instanceof ImageLoadException)) {
                        // A SizeLoadException passes through as is. An ImageLoadException keeps
                        // its code, key and cause. An OutOfMemoryError gets code 1, and anything
                        // else gets 999999.
                        error = t instanceof OutOfMemoryError ? new SizeLoadException(1, key, t) : new SizeLoadException(999999, key, t);
                    } else {
                        final ImageLoadException e = (ImageLoadException) t;
                        error = new SizeLoadException(e.code, e.key, e.getCause());
                    }
                } else {
                    error = (SizeLoadException) t;
                }
                throw error;
            }
            // The size is cached even if the request was cancelled meanwhile, so a cancelled
            // request still fills the cache but gets no callback.
            sizes.put(key, size);
        }
        if (request.cancelled) {
            return;
        }
        request.onLoaded(size);
    }

}
