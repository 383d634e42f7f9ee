/*
 * LRU cache of byte buffers keyed by integer, where each entry costs its buffer's capacity, so
 * maxSize is a byte budget.
 */
package jp.velvaro.mdbooks.viewer.omf;

import android.util.LruCache;

import java.nio.ByteBuffer;

class ByteBufferCache extends LruCache<Integer, ByteBuffer> {
    public ByteBufferCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Integer key, ByteBuffer value) {
        return value.capacity();
    }
}
