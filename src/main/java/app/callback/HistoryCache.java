package app.callback;

import com.google.protobuf.Parser;

import functionsupport.Functions;
import historyproto.HistoryList;
import maybes.CallableMaybe;
import maybes.EmptyMaybe;
import maybes.PeekMaybe;
import maybes.SwitchIfEmptyMaybe;
import reactive.Maybe;

/**
 * Keeps the history list in memory and reads it from storage when nothing is cached.
 */
public final class HistoryCache {

    public final ProtoStorage client;

    public static final HistoryList DEFAULT = HistoryList.getDefaultInstance();

    /**
     * Starts empty, so the first load always goes to storage.
     */
    public Maybe<HistoryList> cache = (Maybe<HistoryList>) (Maybe) EmptyMaybe.INSTANCE;

    public HistoryCache(ProtoStorage client) {
        this.client = client;
    }

    // Serves the cached list, falling back to storage; a failure clears the cache.
    public final PeekMaybe load() {
        // The field is read when load is called, so a later change to the cache does not affect a
        // chain already built.
        Maybe<HistoryList> current = cache;
        Parser<HistoryList> parser = HistoryList.parser();
        ProtoReadTask readTask = new ProtoReadTask(client, parser);
        CallableMaybe fromStorage = new CallableMaybe<>(readTask);
        HistoryLoadedConsumer onLoaded = new HistoryLoadedConsumer(this);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        PeekMaybe loaded = new PeekMaybe<>(fromStorage, onLoaded, emptyConsumer);
        SwitchIfEmptyMaybe cachedOrLoaded = new SwitchIfEmptyMaybe<>(current, loaded);
        CacheResetConsumer onError = new CacheResetConsumer(this);
        return new PeekMaybe<>(cachedOrLoaded, emptyConsumer, onError);
    }
}
