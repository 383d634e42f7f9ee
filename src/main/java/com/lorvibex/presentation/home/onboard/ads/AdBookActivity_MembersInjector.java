/*
 * Dagger MembersInjector that sets an AdBookActivity's gtmEventTracker field from a provider. It
 * calls the provider's get on each injectMembers call.
 */
package com.lorvibex.presentation.home.onboard.ads;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdBookActivity_MembersInjector implements MembersInjector<AdBookActivity> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public AdBookActivity_MembersInjector(Provider<GtmEventTracker> provider) {
        this.gtmEventTrackerProvider = provider;
    }

    public static MembersInjector<AdBookActivity> create(Provider<GtmEventTracker> provider) {
        return new AdBookActivity_MembersInjector(provider);
    }

    /**
     * Static, so the field can be set without an injector instance; it stores whatever it
     * receives, null included.
     */
    public static void injectGtmEventTracker(AdBookActivity adBookActivity, GtmEventTracker gtmEventTracker) {
        adBookActivity.gtmEventTracker = gtmEventTracker;
    }

    /**
     * Overload for javax.inject providers, which wraps the provider with
     * Providers.asDaggerProvider before building the injector.
     */
    public static MembersInjector<AdBookActivity> create(javax.inject.Provider<GtmEventTracker> javaxProvider) {
        return new AdBookActivity_MembersInjector(Providers.asDaggerProvider(javaxProvider));
    }

    /**
     * The provider is asked again on every call, so repeated injection assigns whatever get
     * returns at that moment.
     */
    public void injectMembers(AdBookActivity adBookActivity) {
        injectGtmEventTracker(adBookActivity, this.gtmEventTrackerProvider.get());
    }
}
