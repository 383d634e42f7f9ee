/*
 * Dagger factory that, on each get, builds a new StoreBookCache from the provided ProtoStorage and
 * a new SystemTimeClock.
 */
package app.callback;

import clocks.SystemTimeClock;
import dagger.internal.Factory;
import javax.inject.Provider;
import modules.ClockModule;

public final class StoreBookCacheProvider implements Factory {

    public final Provider<ProtoStorage> client;

    public final ClockModule keyProvider;

    public StoreBookCacheProvider(Provider clientProvider, ClockModule keyProvider) {
        super();
        this.client = clientProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every get, so whether the storage is shared depends on
        // that provider's scope.
        ProtoStorage clientInstance = client.get();
        SystemTimeClock provider = new SystemTimeClock();
        return new StoreBookCache(clientInstance, provider);
    }
}
