package com.lorvibex.presentation.free.todaysupdated;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Sets both tracker fields on an activity from their providers.
 */
public final class TodaysUpdatedComicsActivity_MembersInjector implements b_2<TodaysUpdatedComicsActivity> {
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;

    /**
     * Order is screen tracker then event tracker; the differing type arguments make a swap fail to
     * compile.
     */
    public TodaysUpdatedComicsActivity_MembersInjector(d_2<GtmScreenTracker> provider, d_2<GtmEventTracker> provider2) {
        this.gtmScreenTrackerProvider = provider;
        this.gtmEventTrackerProvider = provider2;
    }

    public static b_2<TodaysUpdatedComicsActivity> create(d_2<GtmScreenTracker> provider, d_2<GtmEventTracker> provider2) {
        return new TodaysUpdatedComicsActivity_MembersInjector(provider, provider2);
    }

    public static void injectGtmEventTracker(TodaysUpdatedComicsActivity instance, GtmEventTracker gtmEventTracker) {
        instance.gtmEventTracker = gtmEventTracker;
    }

    public static void injectGtmScreenTracker(TodaysUpdatedComicsActivity instance, GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }

    /**
     * Overload for javax-style providers; each one is wrapped with e_2.a before it is stored.
     */
    public static b_2<TodaysUpdatedComicsActivity> create(a_2<GtmScreenTracker> javaxProvider, a_2<GtmEventTracker> javaxProvider2) {
        return new TodaysUpdatedComicsActivity_MembersInjector(e_2.a(javaxProvider), e_2.a(javaxProvider2));
    }

    @Override
    public void injectMembers(TodaysUpdatedComicsActivity instance) {
        // Calls get() on each provider at every injection, screen tracker first.
        injectGtmScreenTracker(instance, this.gtmScreenTrackerProvider.get());
        injectGtmEventTracker(instance, this.gtmEventTrackerProvider.get());
    }
}
