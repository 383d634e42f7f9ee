// Stand-in for the absent reader engine's bitmap cache (cache.KeyValueStore), written from its callers
// (EpubBookContainer, RegionDecoder, imagedecode.ImageRegionLoader, epub.resource.PdfPageRenderer): an LRU cache of
// bitmaps by key whose size is counted in KB (callers pass one eighth of the heap in KB, or 20480).
package cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class KeyValueStore<K> extends LruCache<K, Bitmap> {
    public KeyValueStore(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(K key, Bitmap value) {
        return Math.max(1, value.getByteCount() / 1024);
    }
}
