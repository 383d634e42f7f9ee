package com.lorvibex.ads.admob.rewardedad;

import Lb.d_2;

import cd.a_2;

import com.lorvibex.ads.core.AdPlacement;

/**
 * Adapts the delegate to RewardedAdManager.Factory. Both arguments are forwarded unchanged and in
 * the same order.
 */
public final class RewardedAdManager_Factory_Impl implements RewardedAdManager.Factory {
  private final RewardedAdManager_Factory delegateFactory;

  public RewardedAdManager_Factory_Impl(RewardedAdManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RewardedAdManager create(AdPlacement.RewardedAd placement, String screenId) {
    return delegateFactory.get(placement, screenId);
  }

  /**
   * Each static helper builds a fresh adapter around the given delegate, so repeated calls never
   * share one adapter.
   */
  public static a_2<RewardedAdManager.Factory> create(
      RewardedAdManager_Factory delegateFactory) {
    return new Lb.b_2<>(new RewardedAdManager_Factory_Impl(delegateFactory));
  }

  public static d_2<RewardedAdManager.Factory> createFactoryProvider(
      RewardedAdManager_Factory delegateFactory) {
    return new Lb.b_2<>(new RewardedAdManager_Factory_Impl(delegateFactory));
  }
}
