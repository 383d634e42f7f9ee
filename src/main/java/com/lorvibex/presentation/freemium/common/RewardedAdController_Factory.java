package com.lorvibex.presentation.freemium.common;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.ads.core.rewardedad.RewardedAdUiHelper;
import com.lorvibex.appsflyer.AppsFlyerEventTracker;

/**
 * Creates a new RewardedAdController on each get call. Two calls give two separate controllers, so
 * any sharing depends on the caller's scope.
 */
public final class RewardedAdController_Factory implements d_2 {
    private final d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;
    private final d_2<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider;

    /**
     * The UI helper arrives as its Factory, not as a ready instance. The controller therefore
     * receives something that creates helpers rather than a helper itself.
     */
    public RewardedAdController_Factory(d_2<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider, d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider) {
        this.rewardedAdUiHelperFactoryProvider = rewardedAdUiHelperFactoryProvider;
        this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    }

    @Override
    public RewardedAdController get() {
        return newInstance(this.rewardedAdUiHelperFactoryProvider.get(), this.appsFlyerEventTrackerProvider.get());
    }

    /**
     * Each a_2 provider is passed through e_2.a before it is stored.
     */
    public static RewardedAdController_Factory create(a_2<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactory, a_2<AppsFlyerEventTracker> appsFlyerEventTracker) {
        return new RewardedAdController_Factory(e_2.a(rewardedAdUiHelperFactory), e_2.a(appsFlyerEventTracker));
    }

    public static RewardedAdController newInstance(RewardedAdUiHelper.Factory factory, AppsFlyerEventTracker appsFlyerEventTracker) {
        return new RewardedAdController(factory, appsFlyerEventTracker);
    }

    public static RewardedAdController_Factory create(d_2<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider, d_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider) {
        return new RewardedAdController_Factory(rewardedAdUiHelperFactoryProvider, appsFlyerEventTrackerProvider);
    }
}
