package imagedecode;

import cache.KeyValueStore;

import jp.welvimex.android.brdex.BitmapRegionDecoder;

/**
 * Holds the decoding options and the optional caches for region decoders and bitmaps.
 */
public final class DecoderBuilder {
    public boolean fastPathEnabled;
    public boolean bitmapCacheEnabled;
    public TypedCache<BitmapRegionDecoder> regionDecoderCache;
    /**
     * The bitmap cache, read by ImageRegionLoader as bitmapCache. It may be null.
     */
    public KeyValueStore<String> bitmapCache;
}
