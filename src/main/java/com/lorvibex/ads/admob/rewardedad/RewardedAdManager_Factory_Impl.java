/*
 * Exposes the manager factory through the RewardedAdManager.Factory interface by forwarding each
 * create call unchanged to a RewardedAdManager_Factory.
 */
package com.lorvibex.ads.admob.rewardedad;

import dagger.internal.Provider;

import com.lorvibex.ads.core.AdPlacement;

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
   * Both static helpers build a fresh adapter around the given delegate and wrap it with
   * InstanceFactory; they differ only in which Provider type they return.
   */
  public static javax.inject.Provider<RewardedAdManager.Factory> create(
      RewardedAdManager_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RewardedAdManager_Factory_Impl(delegateFactory));
  }

  public static Provider<RewardedAdManager.Factory> createFactoryProvider(
      RewardedAdManager_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RewardedAdManager_Factory_Impl(delegateFactory));
  }
}
