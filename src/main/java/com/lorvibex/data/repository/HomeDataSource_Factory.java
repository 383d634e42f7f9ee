/*
 * Builds HomeDataSource objects for dependency injection: get() pulls a LorviBexStaticApiV2 from
 * the held provider and hands it to newInstance, which calls the constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class HomeDataSource_Factory implements dagger.internal.Provider {
    /**
     * Queried on every get(), so each new data source takes whatever this provider returns at that
     * moment.
     */
    private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

    public HomeDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> provider) {
        this.staticApiProvider = provider;
    }

    public static HomeDataSource_Factory create(dagger.internal.Provider<LorviBexStaticApiV2> provider) {
        return new HomeDataSource_Factory(provider);
    }

    public static HomeDataSource newInstance(LorviBexStaticApiV2 lorviBexStaticApiV2) {
        return new HomeDataSource(lorviBexStaticApiV2);
    }

    @Override
    public HomeDataSource get() {
        return newInstance(this.staticApiProvider.get());
    }

    /**
     * Overload for javax.inject.Provider callers; the argument is adapted to a dagger provider
     * before construction, then behaves like the other overload.
     */
    public static HomeDataSource_Factory create(javax.inject.Provider<LorviBexStaticApiV2> javaxProvider) {
        return new HomeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
