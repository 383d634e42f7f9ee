/*
 * Holds a provider of GtmScreenTracker and uses it to fill the gtmScreenTracker field of a
 * BrideVelActivity. The two create overloads build the same injector, one from a dagger provider
 * and one from a javax.inject provider.
 */
package com.lorvibex.presentation.store.viewer;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

/**
 * Sets the tracker field on an BrideVelActivity. Injectors for its subclasses call
 * injectGtmScreenTracker, so this field is assigned in one place.
 */
public final class BrideVelActivity_MembersInjector implements MembersInjector<BrideVelActivity> {
    /**
     * Queried once per injectMembers call; whether each call yields a fresh tracker depends on how
     * the binding is scoped.
     */
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    public BrideVelActivity_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    }

    public static MembersInjector<BrideVelActivity> create(Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new BrideVelActivity_MembersInjector(gtmScreenTrackerProvider);
    }

    public void injectMembers(BrideVelActivity instance) {
        // Fetches a tracker now and delegates to the static setter, so both paths write the field
        // the same way.
        injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null tracker is stored as is and the
     * field must be visible from this package.
     */
    public static void injectGtmScreenTracker(BrideVelActivity instance,
        GtmScreenTracker gtmScreenTracker) {
        instance.gtmScreenTracker = gtmScreenTracker;
    }

    /**
     * Wraps the javax.inject provider with asDaggerProvider so the injector works on one provider
     * type.
     */
    public static MembersInjector<BrideVelActivity> create(
        javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
        return new BrideVelActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider));
    }
}
