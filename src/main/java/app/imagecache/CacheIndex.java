/*
 * Maps each resource to its CacheEntry for lookups by ImageLoader.
 */
package app.imagecache;

import java.util.HashMap;

public final class CacheIndex {
    public final HashMap entries;
    public boolean initialized;

    public CacheIndex(HashMap hashMap) {
        this.entries = hashMap;
        this.initialized = true;
    }

}
