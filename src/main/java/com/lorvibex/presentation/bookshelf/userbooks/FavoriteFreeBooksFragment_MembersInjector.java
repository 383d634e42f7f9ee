package com.lorvibex.presentation.bookshelf.userbooks;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import Lb.d_2;
import Lb.e_2;

import zb.b_2;

/**
 * Writes five injected fields of FavoriteFreeBooksFragment. Every injectMembers call runs each
 * provider's get() again, so any reuse of instances depends on the providers.
 */
public final class FavoriteFreeBooksFragment_MembersInjector implements b_2<FavoriteFreeBooksFragment> {
    private final d_2<BookRouting> bookRoutingProvider;
    private final d_2<CrashlyticsService> crashlyticsServiceProvider;
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;
    private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is view model factory, screen tracker, event tracker, book routing,
     * crashlytics service. Both create overloads keep this order.
     */
    public FavoriteFreeBooksFragment_MembersInjector(d_2<ViewModelProvider.Factory> viewModelFactoryProvider, d_2<GtmScreenTracker> gtmScreenTrackerProvider, d_2<GtmEventTracker> gtmEventTrackerProvider, d_2<BookRouting> bookRoutingProvider, d_2<CrashlyticsService> crashlyticsServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.bookRoutingProvider = bookRoutingProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    public static b_2<FavoriteFreeBooksFragment> create(d_2<ViewModelProvider.Factory> provider, d_2<GtmScreenTracker> provider2, d_2<GtmEventTracker> provider3, d_2<BookRouting> provider4, d_2<CrashlyticsService> provider5) {
        return new FavoriteFreeBooksFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Fields are set in constructor order. No assignment depends on another, so reordering only
     * changes which provider's get() runs first.
     */
    @Override
    public void injectMembers(FavoriteFreeBooksFragment favoriteFreeBooksFragment) {
        injectViewModelFactory(favoriteFreeBooksFragment, this.viewModelFactoryProvider.get());
        injectGtmScreenTracker(favoriteFreeBooksFragment, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(favoriteFreeBooksFragment, this.gtmEventTrackerProvider.get());
        injectBookRouting(favoriteFreeBooksFragment, this.bookRoutingProvider.get());
        injectCrashlyticsService(favoriteFreeBooksFragment, this.crashlyticsServiceProvider.get());
    }

    /**
     * These static setters write fields directly, so the fragment's injected fields must stay
     * reachable from this package.
     */
    public static void injectViewModelFactory(FavoriteFreeBooksFragment favoriteFreeBooksFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        favoriteFreeBooksFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectGtmScreenTracker(FavoriteFreeBooksFragment favoriteFreeBooksFragment, GtmScreenTracker gtmScreenTracker) {
        favoriteFreeBooksFragment.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectGtmEventTracker(FavoriteFreeBooksFragment favoriteFreeBooksFragment, GtmEventTracker gtmEventTracker) {
        favoriteFreeBooksFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectBookRouting(FavoriteFreeBooksFragment favoriteFreeBooksFragment, BookRouting bookRouting) {
        favoriteFreeBooksFragment.bookRouting = bookRouting;
    }

    public static void injectCrashlyticsService(FavoriteFreeBooksFragment favoriteFreeBooksFragment, CrashlyticsService crashlyticsService) {
        favoriteFreeBooksFragment.crashlyticsService = crashlyticsService;
    }

    /**
     * Overload for a_2 providers. Each one goes through e_2.a and is passed on in the same
     * five-slot order.
     */
    public static b_2<FavoriteFreeBooksFragment> create(a_2<ViewModelProvider.Factory> provider, a_2<GtmScreenTracker> provider2, a_2<GtmEventTracker> provider3, a_2<BookRouting> provider4, a_2<CrashlyticsService> provider5) {
        return new FavoriteFreeBooksFragment_MembersInjector(e_2.a(provider), e_2.a(provider2), e_2.a(provider3), e_2.a(provider4), e_2.a(provider5));
    }
}
