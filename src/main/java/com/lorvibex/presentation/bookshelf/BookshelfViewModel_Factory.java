package com.lorvibex.presentation.bookshelf;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.BookshelfService;
import com.lorvibex.domain.service.FreemiumFavoriteTabBadgeService;

/**
 * A fresh BookshelfViewModel is built on every get(). Only the providers are kept.
 */
public final class BookshelfViewModel_Factory implements d_2 {
    private final d_2<BookshelfService> bookshelfServiceProvider;
    private final d_2<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider;

    /**
     * The parameters come badge service first, then bookshelf service. Fields are assigned by
     * name, not by declaration order.
     */
    public BookshelfViewModel_Factory(d_2<FreemiumFavoriteTabBadgeService> provider, d_2<BookshelfService> provider2) {
        this.favoriteTabBadgeServiceProvider = provider;
        this.bookshelfServiceProvider = provider2;
    }

    public static BookshelfViewModel_Factory create(d_2<FreemiumFavoriteTabBadgeService> provider, d_2<BookshelfService> provider2) {
        return new BookshelfViewModel_Factory(provider, provider2);
    }

    /**
     * The argument order matches the BookshelfViewModel constructor: badge service, then bookshelf
     * service.
     */
    public static BookshelfViewModel newInstance(FreemiumFavoriteTabBadgeService freemiumFavoriteTabBadgeService, BookshelfService bookshelfService) {
        return new BookshelfViewModel(freemiumFavoriteTabBadgeService, bookshelfService);
    }

    @Override
    public BookshelfViewModel get() {
        return newInstance(this.favoriteTabBadgeServiceProvider.get(), this.bookshelfServiceProvider.get());
    }

    public static BookshelfViewModel_Factory create(a_2<FreemiumFavoriteTabBadgeService> provider, a_2<BookshelfService> provider2) {
        return new BookshelfViewModel_Factory(e_2.a(provider), e_2.a(provider2));
    }
}
