/*
 * Fills the two analytics tracker fields of a LimitedTimeGiftsActivity from providers. The create
 * overloads accept either Dagger or javax.inject providers and adapt the latter. injectMembers
 * asks each provider for a value at the time of the call and assigns it through the static
 * helpers, screen tracker first.
 */
package com.lorvibex.presentation.limitedtimegifts;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.MembersInjector;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class LimitedTimeGiftsActivity_MembersInjector implements MembersInjector<LimitedTimeGiftsActivity> {
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public LimitedTimeGiftsActivity_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
                                             Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    /**
     * Overload for Dagger's own Provider type, which passes the providers through unchanged.
     */
    public static MembersInjector<LimitedTimeGiftsActivity> create(
            Provider<GtmScreenTracker> gtmScreenTrackerProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new LimitedTimeGiftsActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
    }

    public static MembersInjector<LimitedTimeGiftsActivity> create(
            javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
            javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
        // Wraps each javax.inject provider so that the stored fields hold Dagger's Provider type
        // on both create paths.
        return new LimitedTimeGiftsActivity_MembersInjector(
                Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
    }

    @Override
    public void injectMembers(LimitedTimeGiftsActivity instance) {
        // Each provider is queried on every injectMembers call, so whether two activities share a
        // tracker depends on the provider's scope.
        injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
        injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    }

    /**
     * Static so a single field can be set without building this injector. It writes the field
     * directly, so that field must be visible to this package.
     */
    public static void injectGtmScreenTracker(LimitedTimeGiftsActivity instance,
                                              GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectGtmEventTracker(LimitedTimeGiftsActivity instance,
                                             GtmEventTracker gtmEventTracker) {
        instance.gtmEventTracker = gtmEventTracker;
    }
}
