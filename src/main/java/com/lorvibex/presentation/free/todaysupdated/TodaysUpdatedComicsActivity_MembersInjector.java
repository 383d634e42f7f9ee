/*
 * Sets the screen and event tracker fields of a TodaysUpdatedComicsActivity from two providers.
 * Instances come from either create overload. injectMembers takes one value from each provider per
 * call and assigns it through the static inject methods, which can also be used alone to set a
 * single field.
 */
package com.lorvibex.presentation.free.todaysupdated;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class TodaysUpdatedComicsActivity_MembersInjector implements MembersInjector<TodaysUpdatedComicsActivity> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    /**
     * Takes the screen-tracker provider first and the event-tracker provider second; the type
     * parameters differ, so swapping the arguments does not compile.
     */
    public TodaysUpdatedComicsActivity_MembersInjector(Provider<GtmScreenTracker> provider, Provider<GtmEventTracker> provider2) {
        this.gtmScreenTrackerProvider = provider;
        this.gtmEventTrackerProvider = provider2;
    }

    public static MembersInjector<TodaysUpdatedComicsActivity> create(Provider<GtmScreenTracker> provider, Provider<GtmEventTracker> provider2) {
        return new TodaysUpdatedComicsActivity_MembersInjector(provider, provider2);
    }

    public static void injectGtmEventTracker(TodaysUpdatedComicsActivity instance, GtmEventTracker gtmEventTracker) {
        instance.gtmEventTracker = gtmEventTracker;
    }

    public static void injectGtmScreenTracker(TodaysUpdatedComicsActivity instance, GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }

    /**
     * Overload for javax-style providers; each one is wrapped with Providers.asDaggerProvider before it is stored.
     */
    public static MembersInjector<TodaysUpdatedComicsActivity> create(javax.inject.Provider<GtmScreenTracker> javaxProvider, javax.inject.Provider<GtmEventTracker> javaxProvider2) {
        return new TodaysUpdatedComicsActivity_MembersInjector(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    @Override
    public void injectMembers(TodaysUpdatedComicsActivity instance) {
        // The screen tracker is assigned before the event tracker, and each injectMembers call
        // reads both providers again.
        injectGtmScreenTracker(instance, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(instance, this.gtmEventTrackerProvider.get());
    }
}
