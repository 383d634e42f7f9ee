package com.lorvibex.presentation.freemium.common;

import Lb.d_2;
import Lb.e_2;

import android.app.Activity;

import cd.a_2;

import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Builds a new ReadConfirmationEventHandler on each get call and keeps no instance, so any sharing
 * has to come from the scope of whoever holds this factory.
 */
public final class ReadConfirmationEventHandler_Factory implements d_2 {
    private final d_2<Activity> activityProvider;
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;
    private final d_2<RewardedAdController> rewardedAdControllerProvider;

    /**
     * Parameter order is activity, rewarded ad controller, then tracker, which differs from the
     * field declaration order. Callers must follow the parameter order.
     */
    public ReadConfirmationEventHandler_Factory(d_2<Activity> activityProvider, d_2<RewardedAdController> rewardedAdControllerProvider, d_2<GtmEventTracker> gtmEventTrackerProvider) {
        this.activityProvider = activityProvider;
        this.rewardedAdControllerProvider = rewardedAdControllerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    @Override
    public ReadConfirmationEventHandler get() {
        // Providers are resolved in constructor order on every call. If any of them throws, no
        // handler is created.
        return newInstance(this.activityProvider.get(), this.rewardedAdControllerProvider.get(), this.gtmEventTrackerProvider.get());
    }

    public static ReadConfirmationEventHandler_Factory create(a_2<Activity> activity, a_2<RewardedAdController> rewardedAdController, a_2<GtmEventTracker> gtmEventTracker) {
        return new ReadConfirmationEventHandler_Factory(e_2.a(activity), e_2.a(rewardedAdController), e_2.a(gtmEventTracker));
    }

    public static ReadConfirmationEventHandler newInstance(Activity activity, RewardedAdController rewardedAdController, GtmEventTracker gtmEventTracker) {
        return new ReadConfirmationEventHandler(activity, rewardedAdController, gtmEventTracker);
    }

    public static ReadConfirmationEventHandler_Factory create(d_2<Activity> activityProvider, d_2<RewardedAdController> rewardedAdControllerProvider, d_2<GtmEventTracker> gtmEventTrackerProvider) {
        return new ReadConfirmationEventHandler_Factory(activityProvider, rewardedAdControllerProvider, gtmEventTrackerProvider);
    }
}
