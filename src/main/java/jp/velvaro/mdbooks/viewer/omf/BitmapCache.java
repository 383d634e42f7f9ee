/*
 * LRU cache of bitmaps keyed by integer, where each entry costs its bitmap's byte count.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache extends LruCache<Integer, Bitmap> {
    public BitmapCache(int maxSize) {
        super(maxSize);
    }
    @Override
    public int sizeOf(Integer key, Bitmap value) {
        return value.getByteCount();
    }
}
