/*
 * Error callback for HistoryCache.load: on any throwable it resets the cache field to the empty
 * Maybe, so the next load reads from storage again.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Consumer;
import historyproto.HistoryList;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.core.Maybe;

public final class CacheResetConsumer implements Consumer<Throwable> {

    public final HistoryCache cache;

    public CacheResetConsumer(HistoryCache cache) {
        this.cache = cache;
    }

    @Override
    public final void accept(Throwable e) {
        cache.cache = (Maybe<HistoryList>) (Maybe) MaybeEmpty.INSTANCE;
    }
}
