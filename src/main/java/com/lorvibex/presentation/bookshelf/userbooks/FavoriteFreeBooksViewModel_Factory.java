/*
 * Creates FavoriteFreeBooksViewModel from three services: favorite comics, updated comics and the
 * comics master. On every call, get pulls one value from each stored provider in that order and
 * passes them to newInstance. Callers that already hold the services can use newInstance directly.
 * The javax.inject create overload adapts its providers before storing them.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.FreemiumComicsMasterService;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;

public final class FavoriteFreeBooksViewModel_Factory implements Provider {
    /**
     * Supplies the comics master service, the third constructor argument.
     */
    private final Provider<FreemiumComicsMasterService> comicsMasterServiceProvider;
    /**
     * Supplies the favorite-comic service, the first constructor argument.
     */
    private final Provider<FreemiumFavoriteComicService> serviceProvider;
    /**
     * Supplies the updated-comics service, the second constructor argument.
     */
    private final Provider<FreemiumUpdatedComicsService> updatesComicsServiceProvider;

    /**
     * The parameters come in the order favorite, updated, master, while the fields are declared
     * master, favorite, updated. The assignments below pair each parameter with its field.
     */
    public FavoriteFreeBooksViewModel_Factory(Provider<FreemiumFavoriteComicService> provider, Provider<FreemiumUpdatedComicsService> provider2, Provider<FreemiumComicsMasterService> provider3) {
        this.serviceProvider = provider;
        this.updatesComicsServiceProvider = provider2;
        this.comicsMasterServiceProvider = provider3;
    }

    public static FavoriteFreeBooksViewModel_Factory create(Provider<FreemiumFavoriteComicService> provider, Provider<FreemiumUpdatedComicsService> provider2, Provider<FreemiumComicsMasterService> provider3) {
        return new FavoriteFreeBooksViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Argument order must match the view model constructor: favorite, then updated, then master.
     */
    public static FavoriteFreeBooksViewModel newInstance(FreemiumFavoriteComicService freemiumFavoriteComicService, FreemiumUpdatedComicsService freemiumUpdatedComicsService, FreemiumComicsMasterService freemiumComicsMasterService) {
        return new FavoriteFreeBooksViewModel(freemiumFavoriteComicService, freemiumUpdatedComicsService, freemiumComicsMasterService);
    }

    @Override
    public FavoriteFreeBooksViewModel get() {
        // No caching: two get calls give two separate view models, each built from fresh provider
        // lookups.
        return newInstance(this.serviceProvider.get(), this.updatesComicsServiceProvider.get(), this.comicsMasterServiceProvider.get());
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider and keeps the favorite,
     * updated, master order.
     */
    public static FavoriteFreeBooksViewModel_Factory create(javax.inject.Provider<FreemiumFavoriteComicService> provider, javax.inject.Provider<FreemiumUpdatedComicsService> provider2, javax.inject.Provider<FreemiumComicsMasterService> provider3) {
        return new FavoriteFreeBooksViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }
}
