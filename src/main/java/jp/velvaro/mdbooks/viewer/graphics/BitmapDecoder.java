/*
 * Keeps decoded bitmaps in a memory-bounded LRU cache keyed by integer. Mutable bitmaps that leave
 * the cache go into a concurrent map behind soft references. The constructor hands that one map to
 * the cache, gets the shared HardwareConfigState singleton through double-checked locking, and
 * must run on the main thread, where it sets hardwareConfigAllowed to true.
 */
package jp.velvaro.mdbooks.viewer.graphics;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.SoftReference;
import java.util.Map;

public class BitmapDecoder {
    public static class BitmapCache extends LruCache<Integer, Bitmap> {

        public final Map<Integer, SoftReference<Bitmap>> evictedBitmaps;

        public BitmapCache(Map<Integer, SoftReference<Bitmap>> evictedBitmaps) {
            // Capacity is half the max heap in kilobytes, matching sizeOf's unit; a 256 MB heap
            // gives 262144 KB times 0.5, so 131072 KB.
            super((int) (Runtime.getRuntime().maxMemory() / 1024L * 0.5));
            this.evictedBitmaps = evictedBitmaps;
        }

        @Override
        public final int sizeOf(Integer key, Bitmap bitmap) {
            return bitmap.getAllocationByteCount() / 1024;
        }

        // Mutable bitmaps leaving the cache are kept softly reachable for reuse.
        @Override
        public final void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            if(oldValue.isMutable()) {
                SoftReference<Bitmap> reference = new SoftReference<>(oldValue);
                // A later removal under the same key replaces any earlier reference.
                this.evictedBitmaps.put(key, reference);
            }

        }
    }

    public interface OnDecodeBoundsListener {

    }

    public final BitmapDecoder.BitmapCache bitmapCache;

    public final HardwareConfigState configState;
    public final Map<Integer, SoftReference<Bitmap>> softBitmaps;

    public BitmapDecoder() {
        Map<Integer, SoftReference<Bitmap>> bitmaps = new ConcurrentHashMap<>();
        this.softBitmaps = bitmaps;
        this.bitmapCache = new BitmapDecoder.BitmapCache(bitmaps);
        if(HardwareConfigState.instance == null) {
            synchronized(HardwareConfigState.class) {
                if(HardwareConfigState.instance == null) {
                    HardwareConfigState.instance = new HardwareConfigState();
                }
            }
        }

        this.configState = HardwareConfigState.instance;

        // This check runs after the singleton is created, so a call off the main thread still
        // leaves the singleton set.
        if(Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        } else {
            this.configState.hardwareConfigAllowed.set(true);
        }
    }
}
