/*
 * Dagger members injector that fills the screen-tracker and event-tracker fields of
 * CommonFeatureFragment from two providers. Both create overloads take the screen-tracker provider
 * first. The javax.inject overload adapts its providers to Dagger's Provider type before
 * constructing. injectMembers asks each provider for a value on every call, so whether the
 * fragment gets a shared or a new instance depends on how the provider is bound.
 */
package com.lorvibex.presentation.home.genrefeature.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class CommonFeatureFragment_MembersInjector implements MembersInjector<CommonFeatureFragment> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    public CommonFeatureFragment_MembersInjector(Provider<GtmScreenTracker> provider, Provider<GtmEventTracker> provider2) {
        this.gtmScreenTrackerProvider = provider;
        this.gtmEventTrackerProvider = provider2;
    }

    public static MembersInjector<CommonFeatureFragment> create(Provider<GtmScreenTracker> provider, Provider<GtmEventTracker> provider2) {
        return new CommonFeatureFragment_MembersInjector(provider, provider2);
    }

    /**
     * These static setters assign the fields directly, so the fragment's fields must not be
     * private and must be reachable from this package.
     */
    public static void injectGtmEventTracker(CommonFeatureFragment commonFeatureFragment, GtmEventTracker gtmEventTracker) {
        commonFeatureFragment.gtmEventTracker = gtmEventTracker;
    }

    public static void injectGtmScreenTracker(CommonFeatureFragment commonFeatureFragment, GtmScreenTracker gtmScreenTracker) {
        commonFeatureFragment.gtmScreenTracker = gtmScreenTracker;
    }

    public static MembersInjector<CommonFeatureFragment> create(javax.inject.Provider<GtmScreenTracker> provider, javax.inject.Provider<GtmEventTracker> provider2) {
        return new CommonFeatureFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public void injectMembers(CommonFeatureFragment commonFeatureFragment) {
        // The screen tracker is set before the event tracker; a provider that throws leaves the
        // later field unset.
        injectGtmScreenTracker(commonFeatureFragment, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(commonFeatureFragment, this.gtmEventTrackerProvider.get());
    }
}
