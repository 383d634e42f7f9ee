package com.jalreza.videoincentive;

/**
 * Result of AdstirVideoCache.cache, on the thread that finished it.
 */
public interface AdstirVideoCacheListener {
    void cacheCompleted(String cachePath);

    void cacheFailed(AdstirVideoIncentivizedError error);
}
