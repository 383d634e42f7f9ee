/*
 * Supplies HomeFeatureTabBadgeDataSource instances through the dagger Provider interface: a single
 * LorviBexStaticApiV2 provider is stored at construction and read again on each get(), and its
 * value goes through newInstance to the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class HomeFeatureTabBadgeDataSource_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider<LorviBexStaticApiV2> apiProvider;

    public HomeFeatureTabBadgeDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> provider) {
        this.apiProvider = provider;
    }

    public static HomeFeatureTabBadgeDataSource_Factory create(dagger.internal.Provider<LorviBexStaticApiV2> provider) {
        return new HomeFeatureTabBadgeDataSource_Factory(provider);
    }

    /**
     * Static entry that skips the provider, for callers that already hold the API object; get()
     * routes through it as well.
     */
    public static HomeFeatureTabBadgeDataSource newInstance(LorviBexStaticApiV2 lorviBexStaticApiV2) {
        return new HomeFeatureTabBadgeDataSource(lorviBexStaticApiV2);
    }

    @Override
    public HomeFeatureTabBadgeDataSource get() {
        // No caching happens here: every call builds a separate HomeFeatureTabBadgeDataSource.
        return newInstance(this.apiProvider.get());
    }

    /**
     * Overload for the javax.inject.Provider type; each argument first goes through dagger.internal.Providers.asDaggerProvider.
     */
    public static HomeFeatureTabBadgeDataSource_Factory create(javax.inject.Provider<LorviBexStaticApiV2> javaxProvider) {
        return new HomeFeatureTabBadgeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
