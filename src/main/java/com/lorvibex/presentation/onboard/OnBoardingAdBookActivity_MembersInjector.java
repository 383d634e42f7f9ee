/*
 * Fills the gtmEventTracker field of OnBoardingAdBookActivity from a single provider.
 * injectMembers reads the provider each time it runs and assigns the value through the static
 * setter, which other code can also call directly. The create overload that takes a javax.inject
 * provider adapts it with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.onboard;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;

public final class OnBoardingAdBookActivity_MembersInjector implements MembersInjector<OnBoardingAdBookActivity> {

    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public OnBoardingAdBookActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    public static MembersInjector<OnBoardingAdBookActivity> create(Provider<GtmEventTracker> provider) {
        return new OnBoardingAdBookActivity_MembersInjector(provider);
    }

    public static void injectGtmEventTracker(OnBoardingAdBookActivity activity, GtmEventTracker gtmEventTracker) {
        activity.gtmEventTracker = gtmEventTracker;
    }

    public static MembersInjector<OnBoardingAdBookActivity> create(javax.inject.Provider<GtmEventTracker> provider) {
        return new OnBoardingAdBookActivity_MembersInjector(Providers.asDaggerProvider(provider));
    }

    @Override
    public void injectMembers(OnBoardingAdBookActivity onBoardingAdBookActivity) {
        // A value is taken from the provider on every call, so its scope decides whether instances
        // are shared.
        injectGtmEventTracker(onBoardingAdBookActivity, this.gtmEventTrackerProvider.get());
    }
}
