/*
 * Fills HomeFragment's four injected fields from Dagger providers: a ViewModel factory, a screen
 * tracker, an event tracker and a remote config repository. injectMembers calls get on each
 * provider once per injection and hands the result to a static setter. Each setter can also be
 * used alone to set one field. The two create methods build an instance from either
 * dagger.internal.Provider or javax.inject.Provider values in the same argument order.
 */
package com.lorvibex.presentation.home;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order is factory, screen tracker, event tracker, repository, which differs from
     * the field declaration order above.
     */
    public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<GtmScreenTracker> provider2, Provider<GtmEventTracker> provider3, Provider<RemoteConfigRepository> provider4) {
        this.viewModelFactoryProvider = provider;
        this.gtmScreenTrackerProvider = provider2;
        this.gtmEventTrackerProvider = provider3;
        this.remoteConfigRepositoryProvider = provider4;
    }

    public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<GtmScreenTracker> provider2, Provider<GtmEventTracker> provider3, Provider<RemoteConfigRepository> provider4) {
        return new HomeFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Writes the field directly, so HomeFragment's field must be accessible from this package; no
     * null check is made.
     */
    public static void injectGtmEventTracker(HomeFragment homeFragment, GtmEventTracker gtmEventTracker) {
        homeFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectGtmScreenTracker(HomeFragment homeFragment, GtmScreenTracker gtmScreenTracker) {
        homeFragment.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectRemoteConfigRepository(HomeFragment homeFragment, RemoteConfigRepository remoteConfigRepository) {
        homeFragment.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectViewModelFactory(HomeFragment homeFragment, ViewModelProvider.Factory viewModelProviderFactory) {
        homeFragment.viewModelFactory = viewModelProviderFactory;
    }

    /**
     * Sets fields in a fixed order: view model factory, screen tracker, event tracker, then
     * repository. Whether each get returns a shared or new instance depends on how the provider
     * was bound.
     */
    public void injectMembers(HomeFragment homeFragment) {
        injectViewModelFactory(homeFragment, this.viewModelFactoryProvider.get());
        injectGtmScreenTracker(homeFragment, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(homeFragment, this.gtmEventTrackerProvider.get());
        injectRemoteConfigRepository(homeFragment, this.remoteConfigRepositoryProvider.get());
    }

    /**
     * Overload for javax.inject.Provider providers. Each one is adapted through dagger.internal.Providers.asDaggerProvider before reaching the
     * constructor.
     */
    public static MembersInjector<HomeFragment> create(javax.inject.Provider<ViewModelProvider.Factory> javaxProvider, javax.inject.Provider<GtmScreenTracker> javaxProvider2, javax.inject.Provider<GtmEventTracker> javaxProvider3, javax.inject.Provider<RemoteConfigRepository> javaxProvider4) {
        return new HomeFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3), dagger.internal.Providers.asDaggerProvider(javaxProvider4));
    }
}
