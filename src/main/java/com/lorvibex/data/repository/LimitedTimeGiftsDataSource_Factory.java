/*
 * Produces LimitedTimeGiftsDataSource instances through the dagger Provider interface, feeding
 * each one the LorviBexApiV2 obtained from the stored provider at get() time.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class LimitedTimeGiftsDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexApiV2> apiProvider;

    public LimitedTimeGiftsDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider) {
        this.apiProvider = provider;
    }

    public static LimitedTimeGiftsDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider) {
        return new LimitedTimeGiftsDataSource_Factory(provider);
    }

    /**
     * Direct constructor call with no provider lookup; get() and any caller that already holds the
     * API share this path.
     */
    public static LimitedTimeGiftsDataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new LimitedTimeGiftsDataSource(lorviBexApiV2);
    }

    @Override
    public LimitedTimeGiftsDataSource get() {
        return newInstance(this.apiProvider.get());
    }

    /**
     * Accepts a javax.inject.Provider and adapts it, so both provider types end in the same
     * constructor.
     */
    public static LimitedTimeGiftsDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider) {
        return new LimitedTimeGiftsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
