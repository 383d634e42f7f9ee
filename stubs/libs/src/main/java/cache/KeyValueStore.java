// Stand-in for the absent reader engine's image cache (cache.KeyValueStore), written from its caller
// EpubBookContainer: an LRU cache of the given size.
package cache;

import android.util.LruCache;

public class KeyValueStore<K, V> extends LruCache<K, V> {
    public KeyValueStore(int maxSize) {
        super(maxSize);
    }
}
