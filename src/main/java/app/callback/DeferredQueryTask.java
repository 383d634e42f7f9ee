/*
 * Two-purpose callback whose two fields are read as different types for each interface. As a
 * Function it maps a MovieDataState to the Counter stored under the rate limit's key, defaulting
 * to a fresh zero counter. As a Guard.Section it loads the events for a target from an uploader's
 * store.
 */
package app.callback;

import events.EventTarget;
import functions.Function;
import guards.Guard;
import limits.RateLimit;
import scheduling.EventUploader;

public final class DeferredQueryTask implements Function, Guard.Section {

    public final Object firebaseBookCache;

    public final Object keyProvider;

    public DeferredQueryTask(Object firebaseBookCache, Object keyProvider) {
        this.firebaseBookCache = firebaseBookCache;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object apply(Object o) {
        MovieDataState value = (MovieDataState) o;
        StoreBookCache cache = (StoreBookCache) firebaseBookCache;
        // The default counter is built on every call, even when the key exists, and each one reads
        // the clock.
        return value.getCounterOrDefault(((RateLimit) keyProvider).getKey(), cache.defaultRequest());
    }

    @Override
    public Object execute() {
        return ((EventUploader) firebaseBookCache).store.loadEvents((EventTarget) keyProvider);
    }
}
