package com.lorvibex.presentation.bookshelf;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.utils.analytics.GtmEventTracker;

import zb.b_2;

/**
 * Writes BookshelfFragment's two injected fields. Each provider's get() runs again on every
 * injectMembers call.
 */
public final class BookshelfFragment_MembersInjector implements b_2<BookshelfFragment> {
    private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;

    public BookshelfFragment_MembersInjector(d_2<ViewModelProvider.Factory> viewModelFactoryProvider, d_2<GtmEventTracker> provider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gtmEventTrackerProvider = provider;
    }

    public static b_2<BookshelfFragment> create(d_2<ViewModelProvider.Factory> provider, d_2<GtmEventTracker> provider2) {
        return new BookshelfFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(BookshelfFragment bookshelfFragment) {
        // The view model factory is set before the tracker. The two assignments do not depend on
        // each other.
        injectViewModelFactory(bookshelfFragment, this.viewModelFactoryProvider.get());
        injectGtmEventTracker(bookshelfFragment, this.gtmEventTrackerProvider.get());
    }

    /**
     * This setter writes the field directly, so viewModelFactory must stay reachable from this
     * package.
     */
    public static void injectViewModelFactory(BookshelfFragment bookshelfFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        bookshelfFragment.viewModelFactory = viewModelProviderFactory;
    }

    public static void injectGtmEventTracker(BookshelfFragment bookshelfFragment, GtmEventTracker gtmEventTracker) {
        bookshelfFragment.gtmEventTracker = gtmEventTracker;
    }

    /**
     * Overload for a_2 providers. Each one goes through e_2.a, then to the constructor in the same
     * order.
     */
    public static b_2<BookshelfFragment> create(a_2<ViewModelProvider.Factory> provider, a_2<GtmEventTracker> provider2) {
        return new BookshelfFragment_MembersInjector(e_2.a(provider), e_2.a(provider2));
    }
}
