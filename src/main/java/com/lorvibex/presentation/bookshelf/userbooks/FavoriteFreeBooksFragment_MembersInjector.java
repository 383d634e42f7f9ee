/*
 * Fills five fields of a FavoriteFreeBooksFragment: view-model factory, screen tracker, event
 * tracker, book routing and crash reporting service. The constructor or a create overload stores
 * the providers in a fixed five-slot order. injectMembers pulls one value from each provider in
 * that order and writes it through a per-field static setter. Each setter can also be called on
 * its own to set one field without touching the rest.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.presentation.common.router.BookRouting;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.internal.Providers;

import dagger.MembersInjector;

public final class FavoriteFreeBooksFragment_MembersInjector implements MembersInjector<FavoriteFreeBooksFragment> {
    /**
     * All five fields hold dagger.internal.Provider; the javax.inject create overload converts its
     * arguments before they reach these fields.
     */
    private final dagger.internal.Provider<BookRouting> bookRoutingProvider;
    private final dagger.internal.Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The arguments are positional, in the order factory, screen tracker, event tracker, routing,
     * crash service. Each slot has its own type, so a swapped argument fails to compile.
     */
    public FavoriteFreeBooksFragment_MembersInjector(dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider, dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider, dagger.internal.Provider<BookRouting> bookRoutingProvider, dagger.internal.Provider<CrashlyticsService> crashlyticsServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.bookRoutingProvider = bookRoutingProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    /**
     * Passes the five providers straight to the constructor in the same order, with no adaptation.
     */
    public static MembersInjector<FavoriteFreeBooksFragment> create(dagger.internal.Provider<ViewModelProvider.Factory> provider, dagger.internal.Provider<GtmScreenTracker> provider2, dagger.internal.Provider<GtmEventTracker> provider3, dagger.internal.Provider<BookRouting> provider4, dagger.internal.Provider<CrashlyticsService> provider5) {
        return new FavoriteFreeBooksFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(FavoriteFreeBooksFragment favoriteFreeBooksFragment) {
        // Fields are set in the order factory, screen tracker, event tracker, routing, crash
        // service. If a provider throws, for example the third, the first two fields stay set and
        // the last three stay as they were.
        injectViewModelFactory(favoriteFreeBooksFragment, this.viewModelFactoryProvider.get());
        injectGtmScreenTracker(favoriteFreeBooksFragment, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(favoriteFreeBooksFragment, this.gtmEventTrackerProvider.get());
        injectBookRouting(favoriteFreeBooksFragment, this.bookRoutingProvider.get());
        injectCrashlyticsService(favoriteFreeBooksFragment, this.crashlyticsServiceProvider.get());
    }

    public static void injectViewModelFactory(FavoriteFreeBooksFragment favoriteFreeBooksFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        // Direct field write; calling it again replaces the factory set by an earlier injection.
        favoriteFreeBooksFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectGtmScreenTracker(FavoriteFreeBooksFragment favoriteFreeBooksFragment, GtmScreenTracker gtmScreenTracker) {
        // Sets only the screen tracker; the event tracker is a separate field with its own setter.
        favoriteFreeBooksFragment.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectGtmEventTracker(FavoriteFreeBooksFragment favoriteFreeBooksFragment, GtmEventTracker gtmEventTracker) {
        // Sets only the event tracker, independent of the screen tracker field.
        favoriteFreeBooksFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectBookRouting(FavoriteFreeBooksFragment favoriteFreeBooksFragment, BookRouting bookRouting) {
        // Stores the routing object as given.
        favoriteFreeBooksFragment.bookRouting = bookRouting;
    }

    public static void injectCrashlyticsService(FavoriteFreeBooksFragment favoriteFreeBooksFragment, CrashlyticsService crashlyticsService) {
        // Direct write of the crash reporting service field; a null argument is stored as is.
        favoriteFreeBooksFragment.crashlyticsService = crashlyticsService;
    }

    /**
     * Overload for Provider providers. Each one goes through Providers.asDaggerProvider and is passed on in the same
     * five-slot order.
     */
    public static MembersInjector<FavoriteFreeBooksFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<GtmScreenTracker> provider2, Provider<GtmEventTracker> provider3, Provider<BookRouting> provider4, Provider<CrashlyticsService> provider5) {
        return new FavoriteFreeBooksFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5));
    }
}
