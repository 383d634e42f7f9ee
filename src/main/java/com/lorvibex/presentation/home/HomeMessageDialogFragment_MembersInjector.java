/*
 * Fills HomeMessageDialogFragment's two injected fields, an event tracker and a ViewModel factory,
 * from Dagger providers. injectMembers calls get on each provider once and passes the value to a
 * static setter, which can also set a single field directly. The two create methods take either
 * Dagger or javax providers, event tracker first.
 */
package com.lorvibex.presentation.home;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class HomeMessageDialogFragment_MembersInjector implements MembersInjector<HomeMessageDialogFragment> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Unlike the HomeFragment injector, the event tracker provider comes first here and the view
     * model factory second.
     */
    public HomeMessageDialogFragment_MembersInjector(Provider<GtmEventTracker> provider, Provider<ViewModelProvider.Factory> provider2) {
        this.gtmEventTrackerProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector<HomeMessageDialogFragment> create(Provider<GtmEventTracker> provider, Provider<ViewModelProvider.Factory> provider2) {
        return new HomeMessageDialogFragment_MembersInjector(provider, provider2);
    }

    /**
     * Direct field write with no null check; the field must be reachable from this package.
     */
    public static void injectGtmEventTracker(HomeMessageDialogFragment homeMessageDialogFragment, GtmEventTracker gtmEventTracker) {
        homeMessageDialogFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectViewModelFactory(HomeMessageDialogFragment homeMessageDialogFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        homeMessageDialogFragment.viewModelFactory = viewModelProviderFactory;
    }

    /**
     * Event tracker is set before the view model factory; each provider is read once per call.
     */
    public void injectMembers(HomeMessageDialogFragment homeMessageDialogFragment) {
        injectGtmEventTracker(homeMessageDialogFragment, this.gtmEventTrackerProvider.get());
        injectViewModelFactory(homeMessageDialogFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * Adapts javax.inject.Provider providers through dagger.internal.Providers.asDaggerProvider, keeping the same argument order as the constructor.
     */
    public static MembersInjector<HomeMessageDialogFragment> create(javax.inject.Provider<GtmEventTracker> javaxProvider, javax.inject.Provider<ViewModelProvider.Factory> javaxProvider2) {
        return new HomeMessageDialogFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2));
    }
}
