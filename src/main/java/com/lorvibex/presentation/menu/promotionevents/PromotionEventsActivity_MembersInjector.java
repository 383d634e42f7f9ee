/*
 * Fills the injectable fields of a PromotionEventsActivity, here only gtmEventTracker.
 * injectMembers takes a value from the stored provider on each call and writes it through the
 * static injectGtmEventTracker, which callers already holding a tracker can also use. The create
 * overloads accept either provider type, and javax.inject ones are wrapped with
 * Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.menu.promotionevents;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class PromotionEventsActivity_MembersInjector implements MembersInjector<PromotionEventsActivity> {
    private final Provider<com.lorvibex.utils.analytics.GtmEventTracker> gtmEventTrackerProvider;

    public PromotionEventsActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    @Override
    public void injectMembers(PromotionEventsActivity instance) {
        // Asks the provider on every call, so injecting twice may write a different tracker.
        injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    }

    public static MembersInjector<PromotionEventsActivity> create(
            Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new PromotionEventsActivity_MembersInjector(gtmEventTrackerProvider);
    }

    public static MembersInjector<PromotionEventsActivity> create(
            javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new PromotionEventsActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
    }

    public static void injectGtmEventTracker(PromotionEventsActivity instance,
                                             GtmEventTracker gtmEventTracker) {
        // A direct field write, so gtmEventTracker must be visible within this package, that is,
        // not private.
        instance.gtmEventTracker = gtmEventTracker;
    }
}
