/*
 * Read-through cache for the stored HistoryList. The cache field holds either an empty Maybe or
 * one emitting the last known list, and load combines it with a storage read. Other callbacks
 * update the field: the onLoaded consumer receives each list read from storage,
 * CacheSnapshotSetter and CacheValueSetter set it after writes, and CacheResetConsumer empties it
 * on errors.
 */
package app.callback;

import com.google.protobuf.Parser;

import io.reactivex.rxjava3.internal.functions.Functions;
import historyproto.HistoryList;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.rxjava3.core.Maybe;

public final class HistoryCache {

    public final ProtoStorage client;

    public static final HistoryList DEFAULT = HistoryList.getDefaultInstance();

    public Maybe<HistoryList> cache = (Maybe<HistoryList>) (Maybe) MaybeEmpty.INSTANCE;

    public HistoryCache(ProtoStorage client) {
        this.client = client;
    }

    // Serves the cached list, falling back to storage; a failure clears the cache.
    public final MaybePeek load() {
        // The field is read when load is called, so a later change to cache does not affect a
        // Maybe already built.
        Maybe<HistoryList> current = cache;
        Parser<HistoryList> parser = HistoryList.parser();
        ProtoReadTask readTask = new ProtoReadTask(client, parser);
        MaybeFromCallable fromStorage = new MaybeFromCallable<>(readTask);
        HistoryLoadedConsumer onLoaded = new HistoryLoadedConsumer(this);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        MaybePeek loaded = new MaybePeek<>(fromStorage, onLoaded, emptyConsumer);
        MaybeSwitchIfEmpty cachedOrLoaded = new MaybeSwitchIfEmpty<>(current, loaded);
        CacheResetConsumer onError = new CacheResetConsumer(this);
        // Errors from either the cache or the storage read reach CacheResetConsumer, which empties
        // the cache before the error continues downstream.
        return new MaybePeek<>(cachedOrLoaded, emptyConsumer, onError);
    }
}
