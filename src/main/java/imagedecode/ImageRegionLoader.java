package imagedecode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Size2;

import cache.KeyValueStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import jp.welvimex.android.brdex.BitmapRegionDecoder;

import app.exception.ImageLoadException;
import error.PdfLoadException;

/**
 * Loads bitmap regions using shared cache and locking behavior.
 */
public abstract class ImageRegionLoader {
    /**
     * One global lock serialises every BitmapFactory decode in decodeBitmap, across all instances
     * and names.
     */
    public static final Object decodeLock = new Object();

    /**
     * The MIME type is known only after getImageSize has cached it for a name. Until then
     * decodeRegionInto always takes the full-decode fallback.
     */
    public static final String[] supportedMimeTypes = {
            "image/png",
            "image/jpeg",
    };

    public final TypedCache<BitmapRegionDecoder> regionDecoderCache;
    public final KeyValueStore<String> bitmapCache;
    public final boolean fastPathEnabled;
    public final boolean bitmapCacheEnabled;

    /**
     * In this class, only getImageSize writes these two maps.
     */
    public final ConcurrentHashMap<String, String> cachedMimeTypes = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Size2> cachedSizes = new ConcurrentHashMap<>();

    /**
     * Creates a loader with the provided decoding and cache settings.
     *
     * @param params builder-style decode configuration
     */
    public ImageRegionLoader(@NonNull DecoderBuilder params) {
        fastPathEnabled = params.fastPathEnabled;
        bitmapCacheEnabled = params.bitmapCacheEnabled;
        regionDecoderCache = params.regionDecoderCache;
        bitmapCache = params.bitmapCache;
    }

    /**
     * Throws {@link ImageLoadException} when a decode result is null.
     *
     * @param value decoded object
     * @param name source identifier
     * @throws ImageLoadException when value is null
     */
    public static void checkDecoded(@Nullable Object value, @NonNull String name)
            throws ImageLoadException {
        if (value == null) {
            throw new ImageLoadException(1500, name, null);
        }
    }

    /**
     * Opens an input stream for the given source.
     *
     * @param name source identifier
     * @return stream or null when unavailable
     * @throws IOException when stream cannot be opened
     */
    public abstract @Nullable InputStream openStream(@NonNull String name) throws IOException;

    /**
     * Decodes a full bitmap using the requested preferred config and sample size.
     *
     * @param name source identifier
     * @param config preferred bitmap config
     * @param sampleSize BitmapFactory sample size
     * @return decoded bitmap
     * @throws ImageLoadException on read or decode failure
     */
    public final @NonNull Bitmap decodeBitmap(
            @NonNull String name,
            @NonNull Bitmap.Config config,
            int sampleSize
    ) throws ImageLoadException {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = config;
        opts.inSampleSize = sampleSize;

        // per-key lock: same-key decode blocks, different-key proceeds
        synchronized (LockRegistry.getLock(name)) {
            try (InputStream is = openStream(name)) {
                // A null stream means the source is absent and is reported as 1010. I/O failures
                // are reported as 1501.
                if (is == null) {
                    throw new ImageLoadException(1010, name, null);
                }
                // Locks are taken in the order per-key lock, then decodeLock. Taking them in the
                // opposite order elsewhere could deadlock.
                Bitmap bitmap;
                // serialize BitmapFactory decoding globally
                synchronized (decodeLock) {
                    bitmap = BitmapFactory.decodeStream(is, null, opts);
                }
                checkDecoded(bitmap, name);
                return bitmap;
            } catch (IOException e) {
                throw new ImageLoadException(
                        1501,
                        name,
                        e
                );
            }
        }
    }

    /**
     * Returns a cached or newly opened {@link BitmapRegionDecoder}.
     *
     * @param name source identifier
     * @return decoder instance
     * @throws ImageLoadException when decoder cannot be created
     */
    public final @NonNull BitmapRegionDecoder getRegionDecoder(
            @NonNull String name
    ) throws ImageLoadException {
        // Lookup and creation happen under the per-key lock. With a cache present, concurrent
        // callers for one name open only one decoder.
        synchronized (LockRegistry.getLock(name)) {
            BitmapRegionDecoder cached = null;
            if (regionDecoderCache != null) {
                Object entry = regionDecoderCache.inner.get(name);
                Class<BitmapRegionDecoder> type = regionDecoderCache.valueType;
                // An entry of any other type under this key counts as a miss.
                cached = type.isInstance(entry) ? type.cast(entry) : null;
            }
            if (cached != null) {
                return cached;
            }
            BitmapRegionDecoder decoded;
            try (InputStream is = openStream(name)) {
                if (is == null) {
                    throw new ImageLoadException(1010, name, null);
                }
                decoded = BitmapRegionDecoder.b(is);
                checkDecoded(decoded, name);
            } catch (IOException e) {
                throw new ImageLoadException(
                        1501,
                        name,
                        e
                );
            }
            if (regionDecoderCache != null) {
                regionDecoderCache.inner.put(name, decoded);
            }
            return decoded;
        }
    }

    /**
     * Renders a region from {@code name} into {@code dst} against {@code target}.
     *
     * @param name source identifier
     * @param region requested source rectangle
     * @param target destination rectangle
     * @param dst destination bitmap
     * @throws ImageLoadException on decode/render failure
     */
    public final void decodeRegionInto(
            @NonNull String name,
            @NonNull Rect region,
            @NonNull Rect target,
            @NonNull Bitmap dst
    ) throws ImageLoadException {
        System.currentTimeMillis();
        // Region decoder path for supported formats
        if (fastPathEnabled) {
            boolean isSupported = false;
            for (String mime : supportedMimeTypes) {
                if (mime.equals(cachedMimeTypes.get(name))) {
                    isSupported = true;
                    break;
                }
            }
            if (isSupported) {
                boolean isAligned = false;
                if (target.left == 0 && target.top == 0) {
                    // Integer / and % throw ArithmeticException on a zero-width or zero-height
                    // target, so the target must have positive size.
                    int mod1 = region.width() % target.width();
                    int mod2 = region.height() % target.height();
                    int div1 = region.width() / target.width();
                    int div2 = region.height() / target.height();
                    // The region is aligned when it is the same whole multiple of the target on
                    // both axes and that multiple is a power of two. For example, 800x600 into
                    // 200x150 gives 4, which is aligned; 600x600 into 200x200 gives 3, which is
                    // not.
                    boolean equals = mod1 == 0 && mod2 == 0 && div1 == div2;
                    boolean isPow2 = div1 >= 1 && (div1 & (div1 - 1)) == 0;
                    isAligned = equals && isPow2;
                }
                if (isAligned) {
                    // Exact power-of-two scale: decode straight into dst
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // dst is offered for reuse. The check below handles a decoder that returns a
                    // different bitmap.
                    opts.inMutable = true;
                    opts.inBitmap = dst;

                    int sampleSize = 1;
                    int srcW = region.width();
                    int srcH = region.height();
                    int dstW = target.width();
                    int dstH = target.height();
                    float minRatio = Math.min((float) srcW / dstW, (float) srcH / dstH);
                    // This picks the largest power of two not above the smaller ratio, so the
                    // sampled bitmap is never smaller than the target. For example, 1000x800 into
                    // 300x300 gives ratios 3.33 and 2.67, so sampleSize is 2. In the aligned case
                    // it equals the exact multiple: 800x600 into 200x150 gives 4.
                    while (sampleSize * 2 <= minRatio) { sampleSize *= 2; }
                    opts.inSampleSize = sampleSize;

                    Bitmap srcBitmap = this.getRegionDecoder(name).a(region, opts);
                    checkDecoded(srcBitmap, name);

                    // When the decoder did not reuse dst, draw the result into it.
                    if (srcBitmap != dst) {
                        // Drawing at 0,0 without scaling fits because the target starts at the
                        // origin and the sampled size equals the target size.
                        new Canvas(dst).drawBitmap(srcBitmap, 0, 0, new Paint());
                    }
                    System.currentTimeMillis();
                    return;
                }
                // Other scales: decode the region sampled, then scale it into target
                BitmapFactory.Options opts = new BitmapFactory.Options();
                int sampleSize = 1;
                int srcW = region.width();
                int srcH = region.height();
                int dstW = target.width();
                int dstH = target.height();
                float minRatio = Math.min((float) srcW / dstW, (float) srcH / dstH);
                while (sampleSize * 2 <= minRatio) { sampleSize *= 2; }
                opts.inSampleSize = sampleSize;

                Bitmap srcBitmap = this.getRegionDecoder(name).a(region, opts);
                checkDecoded(srcBitmap, name);
                Rect srcRect = new Rect(0, 0, srcBitmap.getWidth(), srcBitmap.getHeight());
                // The whole sampled region is scaled into target, which absorbs any leftover ratio
                // above sampleSize.
                new Canvas(dst).drawBitmap(srcBitmap, srcRect, target, new Paint());
                System.currentTimeMillis();
                return;
            }
        }
        // Fallback: decode the whole image via BitmapFactory
        Bitmap fullBitmap;
        int sampleSize = 1;
        boolean fullScale = true;

        // With the bitmap cache, the image is decoded at full scale so one cached bitmap serves
        // any region. Without it, the image is decoded sampled to the target ratio.
        if (!bitmapCacheEnabled) {
            int sampleSize2 = 1;
            int srcW = region.width();
            int srcH = region.height();
            int dstW = target.width();
            int dstH = target.height();
            float minRatio = Math.min((float) srcW / dstW, (float) srcH / dstH);
            while (sampleSize2 * 2 <= minRatio) { sampleSize2 *= 2; }
            sampleSize = sampleSize2;
            fullBitmap = null;
            fullScale = false;
        } else {
            fullBitmap = bitmapCache != null
                    ? bitmapCache.get(name)
                    : null;
        }
        if (fullBitmap == null) {
            try {
                // First attempt: ARGB_8888
                fullBitmap = decodeBitmap(
                        name,
                        Bitmap.Config.ARGB_8888,
                        sampleSize
                );
            } catch (OutOfMemoryError e) {
                try {
                    // On OOM, fall back to RGB_565 once
                    fullBitmap = decodeBitmap(
                            name,
                            Bitmap.Config.RGB_565,
                            sampleSize
                    );
                } catch (OutOfMemoryError oomError) {
                    throw new ImageLoadException(
                            1,
                            name,
                            oomError
                    );
                }
            }
        }
        // Only full-scale bitmaps are cached, because a sampled one depends on this call's ratio.
        // A bitmap taken from the cache is put back again.
        if (fullScale) {
            if (bitmapCache != null) {
                bitmapCache.put(name, fullBitmap);
            }
        } else {
            // Without the bitmap cache, the region is mapped into the sampled bitmap's coordinates.
            region = new Rect(
                    region.left / sampleSize,
                    region.top / sampleSize,
                    region.right / sampleSize,
                    region.bottom / sampleSize
            );
        }
        // Draw the source region into the destination bitmap
        new Canvas(dst).drawBitmap(fullBitmap, region, target, new Paint());
        System.currentTimeMillis();
    }

    /**
     * Reads the image bounds metadata without loading pixels.
     *
     * @param name source identifier
     * @return source image size
     * @throws ImageLoadException when bounds decoding fails
     */
    public final @NonNull Size2 getImageSize(@NonNull String name) throws ImageLoadException {
        // The cache is checked outside the lock, so two threads may both decode the bounds of one
        // name; each stores its own result.
        Size2 cachedSize = cachedSizes.get(name);
        if (cachedSize != null) {
            return cachedSize;
        }
        System.currentTimeMillis();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        // same-key decode blocks, different-key proceeds
        synchronized (LockRegistry.getLock(name)) {
            try (InputStream is = openStream(name)) {
                if (is == null) {
                    throw new ImageLoadException(1010, name, null);
                }
                BitmapFactory.decodeStream(is, null, opts);
            } catch (IOException e) {
                throw new PdfLoadException(
                        1501,
                        name,
                        e
                );
            } finally {
                System.currentTimeMillis();
            }
        }
        // A null outMimeType means BitmapFactory did not recognise the stream. This is reported as
        // 1500, and nothing is cached.
        checkDecoded(opts.outMimeType, name);

        // Recording the MIME type is what lets decodeRegionInto use the region-decoder path for
        // this name.
        cachedMimeTypes.put(name, opts.outMimeType);
        Size2 size = new Size2(opts.outWidth, opts.outHeight);
        cachedSizes.put(name, size);
        return size;
    }
}
