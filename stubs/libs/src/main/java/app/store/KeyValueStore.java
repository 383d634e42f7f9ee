// Stand-in for the absent reader engine's keyed memory cache (app.store.KeyValueStore), written from
// its callers (RegionDecoder, CachingRegionDecoder): an LRU cache from a key string to V.
package app.store;

import android.util.LruCache;

public class KeyValueStore<V> extends LruCache<String, V> {
    public KeyValueStore(int maxSize) {
        super(maxSize);
    }
}
