/*
 * Completion action that stores the given HistoryList as the HistoryCache's cached Maybe, so later
 * loads return it without reading storage; FilteredHistoryFunction runs it once the filtered list
 * is written.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Action;
import historyproto.HistoryList;
import io.reactivex.rxjava3.core.Maybe;

public final class CacheSnapshotSetter implements Action {

    public final HistoryCache cache;

    public final HistoryList snapshot;

    public CacheSnapshotSetter(HistoryCache cache, HistoryList snapshot) {
        this.cache = cache;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        HistoryList value = snapshot;
        cache.cache = Maybe.just(value);
    }
}
