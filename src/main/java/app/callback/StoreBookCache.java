package app.callback;

import com.google.protobuf.Parser;

import clocks.Clock;
import functionsupport.Functions;
import maybes.CallableMaybe;
import maybes.EmptyMaybe;
import maybes.PeekMaybe;
import maybes.SwitchIfEmptyMaybe;
import reactive.Maybe;

public final class StoreBookCache {

    public final ProtoStorage client;

    public final Clock keyProvider;

    public static final MovieDataState DEFAULT = MovieDataState.getDefaultInstance();

    /**
     * Starts empty, so the first load reads from storage.
     */
    public Maybe<MovieDataState> cache = (Maybe<MovieDataState>) (Maybe) EmptyMaybe.INSTANCE;

    public StoreBookCache(ProtoStorage client, Clock keyProvider) {
        this.client = client;
        this.keyProvider = keyProvider;
    }

    // Serves the cached state, falling back to storage; a failure clears the cache.
    public final PeekMaybe load() {
        // The field is read when load is called, so a cache set afterwards is not seen by this
        // chain.
        Maybe<MovieDataState> current = cache;
        Parser<MovieDataState> parser = MovieDataState.parser();
        ProtoReadTask readTask = new ProtoReadTask(client, parser);
        CallableMaybe fromStorage = new CallableMaybe<>(readTask);
        LoadedValueConsumer onLoaded = new LoadedValueConsumer(this, 1);
        Functions.EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        PeekMaybe loaded = new PeekMaybe<>(fromStorage, onLoaded, emptyConsumer);
        SwitchIfEmptyMaybe cachedOrLoaded = new SwitchIfEmptyMaybe<>(current, loaded);
        StoreCacheResetConsumer onError = new StoreCacheResetConsumer(this);
        return new PeekMaybe<>(cachedOrLoaded, emptyConsumer, onError);
    }

    /**
     * Counter used when a key has none stored: value 0, stamped with the current time, so counting
     * for that key starts fresh now.
     */
    public final Counter defaultRequest() {
        Counter.Builder builder = Counter.newBuilder();
        builder.setValue(0L);
        builder.setTimestamp(keyProvider.now());
        return builder.build();
    }
}
