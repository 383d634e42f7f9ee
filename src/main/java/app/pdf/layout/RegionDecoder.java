/*
 * Base for decoders that read page sizes and draw regions. Sizes are read once per path through
 * the subclass's readSize and kept in a concurrent map. decodeRegion looks up that size and passes
 * the full page rectangle, together with the requested region, to drawRegion. Size-reading
 * failures are converted to PdfLoadException, and finalization closes the decoder.
 */
package app.pdf.layout;

import app.exception.ImageLoadException;
import error.PdfLoadException;
import app.log.Size2;
import app.store.Errors;
import cache.KeyValueStore;
import app.ui.util.DecodeOptions;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RegionDecoder implements Closeable {
    public final ConcurrentHashMap<String, Size2> sizeMap;
    public final Object lock;
    public KeyValueStore<String> cache;

    protected RegionDecoder() {
        this.lock = new Object() {
        };
        this.sizeMap = new ConcurrentHashMap<>();
    }

    @Nullable
    public final Size2 getCachedSize(@NonNull String path, @Nullable DecodeOptions options) throws PdfLoadException {
        // A cached entry skips readSize entirely.
        Size2 size = this.sizeMap.get(path);
        if (size != null) {
            return size;
        } else {
            try {
                size = this.readSize(path);
            } catch (Throwable e) {
                // Every throwable is mapped. PdfLoadException passes through; ImageLoadException
                // keeps its code, path and cause; OutOfMemoryError gets code 1; anything else gets
                // code 999999.
                PdfLoadException pe;
                if (e instanceof PdfLoadException) {
                    pe = (PdfLoadException)e;
                } else if (e instanceof ImageLoadException) {
                    ImageLoadException ie = (ImageLoadException)e;
                    pe = new PdfLoadException(ie.code, ie.path, ie.getCause());
                } else if (e instanceof OutOfMemoryError) {
                    pe = new PdfLoadException(1, path, e);
                } else {
                    pe = new PdfLoadException(999999, path, e);
                }

                throw pe;
            }
            // A null size is returned but not stored, so the next call runs readSize again.
            if (size != null) {
                this.sizeMap.put(path, size);
            }
            return size;
        }
    }

    @Nullable
    public Size2 getSize(@NonNull String path) throws PdfLoadException {
        return this.getCachedSize(path, (DecodeOptions)null);
    }

    public void decodeRegion(@NonNull String path, @NonNull Rect region, @NonNull Bitmap canvas, @Nullable DecodeOptions options) throws ImageLoadException {
        Size2 size = this.getCachedSize(path, options);
        // The full page rectangle starts at the origin and uses the cached size.
        Rect pageSize = new Rect(0, 0, size.width, size.height);
        this.drawRegion(path, pageSize, region, canvas, options);
    }

    /**
     * Closes the decoder on garbage collection. An IOException is reported instead of thrown, and
     * the superclass finalizer runs either way.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            this.close();
        } catch (IOException e) {
            Errors.report(e);
        } finally {
            super.finalize();
        }

    }

    public abstract void drawRegion(@NonNull String path, @NonNull Rect entireRegion, @NonNull Rect dstRegion, @NonNull Bitmap dst, @Nullable DecodeOptions options) throws ImageLoadException;

    @Nullable
    public abstract Size2 readSize(@NonNull String path) throws ImageLoadException;
}
