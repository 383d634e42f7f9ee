/*
 * Dagger factory that produces RewardedAdController instances from a RewardedAdUiHelper.Factory
 * and an AppsFlyerEventTracker. Both are held as Providers and resolved on each get call. get then
 * constructs a new controller through newInstance.
 */
package com.lorvibex.presentation.freemium.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.ads.core.rewardedad.RewardedAdUiHelper;
import com.lorvibex.appsflyer.AppsFlyerEventTracker;

public final class RewardedAdController_Factory implements Provider {
    private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;
    private final Provider<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider;

    public RewardedAdController_Factory(Provider<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider, Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider) {
        this.rewardedAdUiHelperFactoryProvider = rewardedAdUiHelperFactoryProvider;
        this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    }

    @Override
    public RewardedAdController get() {
        // The helper factory provider is queried before the tracker provider; if the first throws,
        // the tracker is never resolved and no controller is built.
        return newInstance(this.rewardedAdUiHelperFactoryProvider.get(), this.appsFlyerEventTrackerProvider.get());
    }

    /**
     * Each javax.inject.Provider provider is passed through Providers.asDaggerProvider before it is stored.
     */
    public static RewardedAdController_Factory create(javax.inject.Provider<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactory, javax.inject.Provider<AppsFlyerEventTracker> appsFlyerEventTracker) {
        return new RewardedAdController_Factory(Providers.asDaggerProvider(rewardedAdUiHelperFactory), Providers.asDaggerProvider(appsFlyerEventTracker));
    }

    /**
     * Builds the controller directly from resolved values. Its first parameter is a
     * RewardedAdUiHelper.Factory, not a RewardedAdUiHelper instance.
     */
    public static RewardedAdController newInstance(RewardedAdUiHelper.Factory factory, AppsFlyerEventTracker appsFlyerEventTracker) {
        return new RewardedAdController(factory, appsFlyerEventTracker);
    }

    /**
     * Stores the given providers as they are, with no asDaggerProvider wrapping.
     */
    public static RewardedAdController_Factory create(Provider<RewardedAdUiHelper.Factory> rewardedAdUiHelperFactoryProvider, Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider) {
        return new RewardedAdController_Factory(rewardedAdUiHelperFactoryProvider, appsFlyerEventTrackerProvider);
    }
}
