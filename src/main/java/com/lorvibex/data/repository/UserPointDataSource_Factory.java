/*
 * Supplies UserPointDataSource objects for dependency injection: get draws a LorviBexApiV2 from
 * the stored provider and passes it to newInstance, which calls the single-argument constructor.
 * The two create overloads differ only in whether the incoming provider is wrapped first.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class UserPointDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

    public UserPointDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
        this.apiV2Provider = apiV2Provider;
    }

    /**
     * javax.inject.Provider input is passed through dagger.internal.Providers.asDaggerProvider. The dagger.internal.Provider overload below stores its argument
     * unchanged.
     */
    public static UserPointDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
        return new UserPointDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
    }

    public static UserPointDataSource newInstance(LorviBexApiV2 apiV2) {
        return new UserPointDataSource(apiV2);
    }

    public static UserPointDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
        return new UserPointDataSource_Factory(apiV2Provider);
    }

    @Override
    public UserPointDataSource get() {
        // The provider is consulted on every call, and each call returns a new
        // UserPointDataSource.
        return newInstance(apiV2Provider.get());
    }
}
