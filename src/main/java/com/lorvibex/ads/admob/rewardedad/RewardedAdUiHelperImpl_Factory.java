/*
 * Creates RewardedAdUiHelperImpl objects from an activity and placement supplied by the caller,
 * plus a RewardedAdManager.Factory taken from an injected provider. get() reads that provider on
 * every call, so helpers built back to back each receive whatever it returns at that moment.
 * newInstance bypasses the provider and takes the factory directly.
 */
package com.lorvibex.ads.admob.rewardedad;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.fragment.app.FragmentActivity;

import com.lorvibex.ads.core.AdPlacement;

public final class RewardedAdUiHelperImpl_Factory {
  private final Provider<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider;

  public RewardedAdUiHelperImpl_Factory(
      Provider<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    this.rewardedAdManagerFactoryProvider = rewardedAdManagerFactoryProvider;
  }

  public RewardedAdUiHelperImpl get(FragmentActivity activity, AdPlacement.RewardedAd placement) {
    return newInstance(activity, placement, rewardedAdManagerFactoryProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is wrapped by Providers.asDaggerProvider
   * before it is stored.
   */
  public static RewardedAdUiHelperImpl_Factory create(
      javax.inject.Provider<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    return new RewardedAdUiHelperImpl_Factory(Providers.asDaggerProvider(rewardedAdManagerFactoryProvider));
  }

  public static RewardedAdUiHelperImpl_Factory create(
      Provider<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    return new RewardedAdUiHelperImpl_Factory(rewardedAdManagerFactoryProvider);
  }

  public static RewardedAdUiHelperImpl newInstance(FragmentActivity activity,
      AdPlacement.RewardedAd placement, RewardedAdManager.Factory rewardedAdManagerFactory) {
    return new RewardedAdUiHelperImpl(activity, placement, rewardedAdManagerFactory);
  }
}
