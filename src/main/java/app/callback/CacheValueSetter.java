/*
 * Action that replaces a HistoryCache's cached Maybe with one emitting the held HistoryList, doing
 * what CacheSnapshotSetter does without the local copy.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Action;
import historyproto.HistoryList;
import io.reactivex.rxjava3.core.Maybe;

public final class CacheValueSetter implements Action {

    public final HistoryCache cache;

    public final HistoryList snapshot;

    public CacheValueSetter(HistoryCache cache, HistoryList snapshot) {
        this.cache = cache;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        cache.cache = Maybe.just(snapshot);
    }
}
