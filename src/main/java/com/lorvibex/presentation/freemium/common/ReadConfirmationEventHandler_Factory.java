/*
 * Dagger factory that builds a ReadConfirmationEventHandler from an Activity, a
 * RewardedAdController and a GtmEventTracker. Each dependency is held as a Provider and resolved
 * only inside get, so every get call asks each provider again and constructs a new handler. The
 * two create overloads differ only in whether the incoming javax.inject providers need wrapping.
 */
package com.lorvibex.presentation.freemium.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.utils.analytics.GtmEventTracker;

public final class ReadConfirmationEventHandler_Factory implements Provider {
    private final Provider<Activity> activityProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<RewardedAdController> rewardedAdControllerProvider;

    public ReadConfirmationEventHandler_Factory(Provider<Activity> activityProvider, Provider<RewardedAdController> rewardedAdControllerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.activityProvider = activityProvider;
        this.rewardedAdControllerProvider = rewardedAdControllerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    @Override
    public ReadConfirmationEventHandler get() {
        // Arguments are evaluated left to right: activity, then rewarded ad controller, then
        // tracker. If one provider throws, the later ones are never queried.
        return newInstance(this.activityProvider.get(), this.rewardedAdControllerProvider.get(), this.gtmEventTrackerProvider.get());
    }

    public static ReadConfirmationEventHandler_Factory create(javax.inject.Provider<Activity> activity, javax.inject.Provider<RewardedAdController> rewardedAdController, javax.inject.Provider<GtmEventTracker> gtmEventTracker) {
        return new ReadConfirmationEventHandler_Factory(Providers.asDaggerProvider(activity), Providers.asDaggerProvider(rewardedAdController), Providers.asDaggerProvider(gtmEventTracker));
    }

    /**
     * Builds the handler from values that are already resolved, without touching any provider; get
     * delegates here.
     */
    public static ReadConfirmationEventHandler newInstance(Activity activity, RewardedAdController rewardedAdController, GtmEventTracker gtmEventTracker) {
        return new ReadConfirmationEventHandler(activity, rewardedAdController, gtmEventTracker);
    }

    /**
     * Stores the given providers as they are, with no wrapping.
     */
    public static ReadConfirmationEventHandler_Factory create(Provider<Activity> activityProvider, Provider<RewardedAdController> rewardedAdControllerProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new ReadConfirmationEventHandler_Factory(activityProvider, rewardedAdControllerProvider, gtmEventTrackerProvider);
    }
}
