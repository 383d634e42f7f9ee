package com.lorvibex.ads.admob.rewardedad;

import Lb.d_2;
import Lb.e_2;

import androidx.fragment.app.q_2;

import cd.a_2;

import com.lorvibex.ads.core.AdPlacement;

/**
 * Builds RewardedAdUiHelperImpl from a caller-supplied activity and placement plus an injected
 * RewardedAdManager.Factory.
 */
public final class RewardedAdUiHelperImpl_Factory {
  private final d_2<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider;

  public RewardedAdUiHelperImpl_Factory(
      d_2<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    this.rewardedAdManagerFactoryProvider = rewardedAdManagerFactoryProvider;
  }

  public RewardedAdUiHelperImpl get(q_2 activity, AdPlacement.RewardedAd placement) {
    // The manager factory is fetched from its provider on each get call rather than held in a
    // field.
    return newInstance(activity, placement, rewardedAdManagerFactoryProvider.get());
  }

  public static RewardedAdUiHelperImpl_Factory create(
      a_2<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    return new RewardedAdUiHelperImpl_Factory(e_2.a(rewardedAdManagerFactoryProvider));
  }

  public static RewardedAdUiHelperImpl_Factory create(
      d_2<RewardedAdManager.Factory> rewardedAdManagerFactoryProvider) {
    return new RewardedAdUiHelperImpl_Factory(rewardedAdManagerFactoryProvider);
  }

  /**
   * Argument order is activity, placement, factory, matching the constructor.
   */
  public static RewardedAdUiHelperImpl newInstance(q_2 activity,
      AdPlacement.RewardedAd placement, RewardedAdManager.Factory rewardedAdManagerFactory) {
    return new RewardedAdUiHelperImpl(activity, placement, rewardedAdManagerFactory);
  }
}
