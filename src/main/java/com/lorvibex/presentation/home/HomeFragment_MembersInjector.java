package com.lorvibex.presentation.home;

import Lb.d_2;

import androidx.lifecycle.ViewModelProvider;

import cd.a_2;

import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Writes HomeFragment's fields directly from another class, so those fields must stay non-private.
 */
public final class HomeFragment_MembersInjector implements b_2<HomeFragment> {
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;
    private final d_2<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The order is view model factory, screen tracker, event tracker, then remote config. Both
     * create overloads depend on it.
     */
    public HomeFragment_MembersInjector(d_2<ViewModelProvider.Factory> provider, d_2<GtmScreenTracker> provider2, d_2<GtmEventTracker> provider3, d_2<RemoteConfigRepository> provider4) {
        this.viewModelFactoryProvider = provider;
        this.gtmScreenTrackerProvider = provider2;
        this.gtmEventTrackerProvider = provider3;
        this.remoteConfigRepositoryProvider = provider4;
    }

    public static b_2<HomeFragment> create(d_2<ViewModelProvider.Factory> provider, d_2<GtmScreenTracker> provider2, d_2<GtmEventTracker> provider3, d_2<RemoteConfigRepository> provider4) {
        return new HomeFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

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

    public void injectMembers(HomeFragment homeFragment) {
        // Each provider's get() runs once per injectMembers call, in constructor order.
        injectViewModelFactory(homeFragment, this.viewModelFactoryProvider.get());
        injectGtmScreenTracker(homeFragment, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(homeFragment, this.gtmEventTrackerProvider.get());
        injectRemoteConfigRepository(homeFragment, this.remoteConfigRepositoryProvider.get());
    }

    /**
     * Overload for a_2 providers. Each one is adapted through Lb.e_2.a before reaching the
     * constructor.
     */
    public static b_2<HomeFragment> create(a_2<ViewModelProvider.Factory> javaxProvider, a_2<GtmScreenTracker> javaxProvider2, a_2<GtmEventTracker> javaxProvider3, a_2<RemoteConfigRepository> javaxProvider4) {
        return new HomeFragment_MembersInjector(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3), Lb.e_2.a(javaxProvider4));
    }

    /**
     * Untyped entry point. Any argument that is not a HomeFragment throws ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((HomeFragment) obj);
    }
}
