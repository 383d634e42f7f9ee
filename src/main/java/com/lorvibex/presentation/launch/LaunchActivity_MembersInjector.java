/*
 * Dagger MembersInjector for LaunchActivity that holds two providers. On injectMembers it assigns
 * the activity's viewModelFactory and then its gtmEventTracker from them. The static create
 * overloads accept either dagger.internal or javax.inject providers, and the javax ones are
 * wrapped with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.launch;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Parameter order is factory then tracker, matching both create overloads.
     */
    public LaunchActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<GtmEventTracker> provider2) {
        this.viewModelFactoryProvider = provider;
        this.gtmEventTrackerProvider = provider2;
    }

    public static MembersInjector<LaunchActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<GtmEventTracker> provider2) {
        return new LaunchActivity_MembersInjector(provider, provider2);
    }

    public static void injectGtmEventTracker(LaunchActivity launchActivity, GtmEventTracker gtmEventTracker) {
        launchActivity.gtmEventTracker = gtmEventTracker;
    }

    /**
     * Static, so the field can be assigned without an injector instance; the value is stored
     * unchecked, null included.
     */
    public static void injectViewModelFactory(LaunchActivity launchActivity, ViewModelProvider.Factory factory) {
        launchActivity.viewModelFactory = factory;
    }

    public static MembersInjector<LaunchActivity> create(javax.inject.Provider<ViewModelProvider.Factory> javaxProvider, javax.inject.Provider<GtmEventTracker> javaxProvider2) {
        return new LaunchActivity_MembersInjector(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public void injectMembers(LaunchActivity launchActivity) {
        // Each call asks both providers again, so every injection gets whatever their get returns
        // at that moment.
        injectViewModelFactory(launchActivity, this.viewModelFactoryProvider.get());
        injectGtmEventTracker(launchActivity, this.gtmEventTrackerProvider.get());
    }
}
