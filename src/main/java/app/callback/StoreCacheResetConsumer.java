package app.callback;

import functions.Consumer;
import maybes.EmptyMaybe;
import reactive.Maybe;

/**
 * Error callback that empties the store book cache, so later loads go back to storage for the
 * state.
 */
public final class StoreCacheResetConsumer implements Consumer<Throwable> {

    public final StoreBookCache firebaseBookCache;

    public StoreCacheResetConsumer(StoreBookCache firebaseBookCache) {
        this.firebaseBookCache = firebaseBookCache;
    }

    @Override
    public final void accept(Throwable e) {
        firebaseBookCache.cache = (Maybe<MovieDataState>) (Maybe) EmptyMaybe.INSTANCE;
    }
}
