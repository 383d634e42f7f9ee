/*
 * Error callback for StoreBookCache.load: any throwable replaces the cached Maybe with the empty
 * one, so the next load reads the MovieDataState from storage again.
 */
package app.callback;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.core.Maybe;

public final class StoreCacheResetConsumer implements Consumer<Throwable> {

    public final StoreBookCache firebaseBookCache;

    public StoreCacheResetConsumer(StoreBookCache firebaseBookCache) {
        this.firebaseBookCache = firebaseBookCache;
    }

    @Override
    public final void accept(Throwable e) {
        firebaseBookCache.cache = (Maybe<MovieDataState>) (Maybe) MaybeEmpty.INSTANCE;
    }
}
