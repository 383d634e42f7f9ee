/*
 * Fills the view-model factory and GTM event tracker fields of a BookshelfFragment from two
 * providers. The constructor or a create overload stores the providers. injectMembers then pulls
 * one instance from each, factory first, and writes it through static setters that can also be
 * called alone.
 */
package com.lorvibex.presentation.bookshelf;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class BookshelfFragment_MembersInjector implements MembersInjector<BookshelfFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    /**
     * The order is positional: the first provider must supply the view-model factory and the
     * second the event tracker.
     */
    public BookshelfFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<GtmEventTracker> provider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gtmEventTrackerProvider = provider;
    }

    public static MembersInjector<BookshelfFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<GtmEventTracker> provider2) {
        return new BookshelfFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(BookshelfFragment bookshelfFragment) {
        // Each injectMembers call asks the providers again, so whether the fragment gets a fresh
        // or shared object depends on the provider.
        injectViewModelFactory(bookshelfFragment, this.viewModelFactoryProvider.get());
        injectGtmEventTracker(bookshelfFragment, this.gtmEventTrackerProvider.get());
    }

    public static void injectViewModelFactory(BookshelfFragment bookshelfFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        // Writes the fragment's field directly, replacing any earlier value on every call.
        bookshelfFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectGtmEventTracker(BookshelfFragment bookshelfFragment, GtmEventTracker gtmEventTracker) {
        bookshelfFragment.gtmEventTracker = gtmEventTracker;
    }

    /**
     * Overload for javax.inject.Provider providers. Each one goes through Providers.asDaggerProvider, then to the constructor in the same
     * order.
     */
    public static MembersInjector<BookshelfFragment> create(javax.inject.Provider<ViewModelProvider.Factory> provider, javax.inject.Provider<GtmEventTracker> provider2) {
        return new BookshelfFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }
}
