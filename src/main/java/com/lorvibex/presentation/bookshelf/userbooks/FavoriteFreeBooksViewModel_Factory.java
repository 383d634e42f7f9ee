package com.lorvibex.presentation.bookshelf.userbooks;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.FreemiumComicsMasterService;
import com.lorvibex.domain.service.FreemiumFavoriteComicService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;

/**
 * A new FavoriteFreeBooksViewModel is built on every get(). Only the three providers are kept.
 */
public final class FavoriteFreeBooksViewModel_Factory implements d_2 {
    private final d_2<FreemiumComicsMasterService> comicsMasterServiceProvider;
    private final d_2<FreemiumFavoriteComicService> serviceProvider;
    private final d_2<FreemiumUpdatedComicsService> updatesComicsServiceProvider;

    /**
     * The parameter order is favorite comic service, updated comics service, comics master
     * service. This differs from the field declaration order, which does not matter because fields
     * are assigned by name.
     */
    public FavoriteFreeBooksViewModel_Factory(d_2<FreemiumFavoriteComicService> provider, d_2<FreemiumUpdatedComicsService> provider2, d_2<FreemiumComicsMasterService> provider3) {
        this.serviceProvider = provider;
        this.updatesComicsServiceProvider = provider2;
        this.comicsMasterServiceProvider = provider3;
    }

    public static FavoriteFreeBooksViewModel_Factory create(d_2<FreemiumFavoriteComicService> provider, d_2<FreemiumUpdatedComicsService> provider2, d_2<FreemiumComicsMasterService> provider3) {
        return new FavoriteFreeBooksViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * The argument order matches the FavoriteFreeBooksViewModel constructor: favorite, updated,
     * master.
     */
    public static FavoriteFreeBooksViewModel newInstance(FreemiumFavoriteComicService freemiumFavoriteComicService, FreemiumUpdatedComicsService freemiumUpdatedComicsService, FreemiumComicsMasterService freemiumComicsMasterService) {
        return new FavoriteFreeBooksViewModel(freemiumFavoriteComicService, freemiumUpdatedComicsService, freemiumComicsMasterService);
    }

    @Override
    public FavoriteFreeBooksViewModel get() {
        // serviceProvider supplies the favorite comic service, the first constructor argument.
        return newInstance(this.serviceProvider.get(), this.updatesComicsServiceProvider.get(), this.comicsMasterServiceProvider.get());
    }

    public static FavoriteFreeBooksViewModel_Factory create(a_2<FreemiumFavoriteComicService> provider, a_2<FreemiumUpdatedComicsService> provider2, a_2<FreemiumComicsMasterService> provider3) {
        return new FavoriteFreeBooksViewModel_Factory(e_2.a(provider), e_2.a(provider2), e_2.a(provider3));
    }
}
