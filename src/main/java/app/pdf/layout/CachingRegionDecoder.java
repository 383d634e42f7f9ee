/*
 * Decodes page regions and sizes by handing the work to an ImageRegionLoader that uses two caches:
 * an LRU of at most ten region-decoder entries and a memory store for bitmaps. The loader opens
 * image streams through the owning container. Subclasses must therefore be
 * ContentContainer.ContainerDecoder instances, or the cast in openStream fails. readSize and
 * drawRegion pass their calls straight to the loader.
 */
package app.pdf.layout;

import app.exception.ImageLoadException;
import app.log.Size2;
import app.ui.util.DecodeOptions;

import cache.KeyValueStore;

import imagedecode.DecoderBuilder;
import imagedecode.ImageRegionLoader;
import imagedecode.TypedCache;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbeza.bookreader.container.ContentContainer;

import java.io.IOException;
import java.io.InputStream;

import jp.welvimex.android.brdex.BitmapRegionDecoder;

public abstract class CachingRegionDecoder extends RegionDecoder {
    @NonNull
    public final ImageRegionLoader regionDecoder;
    @NonNull
    public final CachingRegionDecoder.EntryCache entryCache;
    @NonNull
    public final KeyValueStore<String> memoryCache;

    public CachingRegionDecoder() {
        this.entryCache = new CachingRegionDecoder.EntryCache(10);
        // The budget is one eighth of the maximum heap in kilobytes, so a 256 MiB heap gives
        // 262144 / 8 = 32768.
        this.memoryCache = new KeyValueStore<>((int)(Runtime.getRuntime().maxMemory() / 1024L / 8L));
        TypedCache<BitmapRegionDecoder> decoderCache = new TypedCache<BitmapRegionDecoder>(this.entryCache) {};
        DecoderBuilder builder = new DecoderBuilder();
        builder.fastPathEnabled = true;
        builder.bitmapCacheEnabled = true;
        builder.regionDecoderCache = decoderCache;
        builder.bitmapCache = this.memoryCache;
        this.regionDecoder = new ImageRegionLoader(builder) {
            @Override
            @Nullable
            public InputStream openStream(@NonNull String path) throws IOException {
                // The cast reaches the owning container, and every stream is read from that
                // container's content.
                return ((ContentContainer.ContainerDecoder)CachingRegionDecoder.this).owner.openContent(path);
            }
        };
    }

    @Override
    @Nullable
    public final Size2 readSize(@NonNull String path) throws ImageLoadException {
        return this.regionDecoder.getImageSize(path);
    }

    @Override
    public final void drawRegion(@NonNull String path, @NonNull Rect entireRegion, @NonNull Rect dstRegion, @NonNull Bitmap dst, @Nullable DecodeOptions options) throws ImageLoadException {
        // The loader receives only the path, both rectangles and the destination bitmap; options
        // goes no further than this method.
        this.regionDecoder.decodeRegionInto(path, entireRegion, dstRegion, dst);
    }

    public static class EntryCache extends LruCache<String, Object> {
        EntryCache(int maxSize) {
            super(maxSize);
        }

        @Override
        protected int sizeOf(String key, Object value) {
            // Each entry counts as one unit, so maxSize caps the number of entries whatever their
            // memory use.
            return 1;
        }
    }
}
