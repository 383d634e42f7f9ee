/*
 * Read-through cache for the stored MovieDataState, which maps rate-limit keys to Counters. The
 * cache field starts as an empty Maybe, and load falls back to a storage read whenever it is
 * empty. A LoadedValueConsumer receives each value read, StoreCacheResetConsumer clears the field
 * on errors, and DeferredStoreTask type 0 stores updated states. The clock stamps fresh counters
 * and is read by the rate-limit predicate.
 */
package app.callback;

import com.google.protobuf.Parser;

import clocks.Clock;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.rxjava3.core.Maybe;

public final class StoreBookCache {

    public final ProtoStorage client;

    public final Clock keyProvider;

    public static final MovieDataState DEFAULT = MovieDataState.getDefaultInstance();

    public Maybe<MovieDataState> cache = (Maybe<MovieDataState>) (Maybe) MaybeEmpty.INSTANCE;

    public StoreBookCache(ProtoStorage client, Clock keyProvider) {
        this.client = client;
        this.keyProvider = keyProvider;
    }

    // Serves the cached state, falling back to storage; a failure clears the cache.
    public final MaybePeek load() {
        // The field is captured when load is called, not when the result is subscribed.
        Maybe<MovieDataState> current = cache;
        Parser<MovieDataState> parser = MovieDataState.parser();
        ProtoReadTask readTask = new ProtoReadTask(client, parser);
        MaybeFromCallable fromStorage = new MaybeFromCallable<>(readTask);
        LoadedValueConsumer onLoaded = new LoadedValueConsumer(this, 1);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        MaybePeek loaded = new MaybePeek<>(fromStorage, onLoaded, emptyConsumer);
        MaybeSwitchIfEmpty cachedOrLoaded = new MaybeSwitchIfEmpty<>(current, loaded);
        StoreCacheResetConsumer onError = new StoreCacheResetConsumer(this);
        return new MaybePeek<>(cachedOrLoaded, emptyConsumer, onError);
    }

    /**
     * Returns a counter of value 0 stamped with the current clock time, used when a key has no
     * counter yet.
     */
    public final Counter defaultRequest() {
        Counter.Builder builder = Counter.newBuilder();
        builder.setValue(0L);
        builder.setTimestamp(keyProvider.now());
        return builder.build();
    }
}
