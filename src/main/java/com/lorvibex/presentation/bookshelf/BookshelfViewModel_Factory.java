/*
 * Builds BookshelfViewModel instances from two service providers, with the favorite-tab badge
 * service passed before the bookshelf service. get pulls one value from each provider on every
 * call and hands them to newInstance. Callers that already hold both services can use newInstance
 * directly.
 */
package com.lorvibex.presentation.bookshelf;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.BookshelfService;
import com.lorvibex.domain.service.FreemiumFavoriteTabBadgeService;

public final class BookshelfViewModel_Factory implements Provider {
    private final Provider<BookshelfService> bookshelfServiceProvider;
    private final Provider<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider;

    /**
     * The badge provider comes first even though the bookshelf field is declared first, so call
     * sites must follow this parameter order.
     */
    public BookshelfViewModel_Factory(Provider<FreemiumFavoriteTabBadgeService> provider, Provider<BookshelfService> provider2) {
        this.favoriteTabBadgeServiceProvider = provider;
        this.bookshelfServiceProvider = provider2;
    }

    public static BookshelfViewModel_Factory create(Provider<FreemiumFavoriteTabBadgeService> provider, Provider<BookshelfService> provider2) {
        return new BookshelfViewModel_Factory(provider, provider2);
    }

    public static BookshelfViewModel newInstance(FreemiumFavoriteTabBadgeService freemiumFavoriteTabBadgeService, BookshelfService bookshelfService) {
        return new BookshelfViewModel(freemiumFavoriteTabBadgeService, bookshelfService);
    }

    @Override
    public BookshelfViewModel get() {
        // Each call builds a new view model; nothing is cached here.
        return newInstance(this.favoriteTabBadgeServiceProvider.get(), this.bookshelfServiceProvider.get());
    }

    /**
     * Adapts javax.inject providers with Providers.asDaggerProvider and keeps the same
     * badge-then-bookshelf order.
     */
    public static BookshelfViewModel_Factory create(javax.inject.Provider<FreemiumFavoriteTabBadgeService> provider, javax.inject.Provider<BookshelfService> provider2) {
        return new BookshelfViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
