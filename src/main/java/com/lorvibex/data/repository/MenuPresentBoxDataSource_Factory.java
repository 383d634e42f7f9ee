/*
 * Builds MenuPresentBoxDataSource objects on demand: the stored LorviBexApiV2 provider is queried
 * in get(), and its result is passed through newInstance to the constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class MenuPresentBoxDataSource_Factory implements dagger.internal.Provider {
    /**
     * The only dependency of the produced data source; assigned once and never replaced.
     */
    private final dagger.internal.Provider<LorviBexApiV2> lorviBexApiV2Provider;

    public MenuPresentBoxDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> provider) {
        this.lorviBexApiV2Provider = provider;
    }

    public static MenuPresentBoxDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> provider) {
        return new MenuPresentBoxDataSource_Factory(provider);
    }

    /**
     * Bypasses the provider entirely, letting a caller build the data source from an API object it
     * already has.
     */
    public static MenuPresentBoxDataSource newInstance(LorviBexApiV2 lorviBexApiV2) {
        return new MenuPresentBoxDataSource(lorviBexApiV2);
    }

    @Override
    public MenuPresentBoxDataSource get() {
        return newInstance(this.lorviBexApiV2Provider.get());
    }

    /**
     * Overload for the javax.inject.Provider type; each argument first goes through dagger.internal.Providers.asDaggerProvider.
     */
    public static MenuPresentBoxDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> javaxProvider) {
        return new MenuPresentBoxDataSource_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider));
    }
}
