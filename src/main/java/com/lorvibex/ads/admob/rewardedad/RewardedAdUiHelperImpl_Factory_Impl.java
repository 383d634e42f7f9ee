package com.lorvibex.ads.admob.rewardedad;

import Lb.d_2;

import androidx.fragment.app.q_2;

import cd.a_2;

import com.lorvibex.ads.core.AdPlacement;

/**
 * Adapts the delegate to RewardedAdUiHelperImpl.Factory. Activity and placement pass through
 * unchanged.
 */
public final class RewardedAdUiHelperImpl_Factory_Impl implements RewardedAdUiHelperImpl.Factory {
  private final RewardedAdUiHelperImpl_Factory delegateFactory;

  public RewardedAdUiHelperImpl_Factory_Impl(RewardedAdUiHelperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RewardedAdUiHelperImpl create(q_2 activity, AdPlacement.RewardedAd placement) {
    return delegateFactory.get(activity, placement);
  }

  /**
   * Both helpers wrap a new adapter in Lb.b_2, so each call yields a separate adapter over the
   * same delegate.
   */
  public static a_2<RewardedAdUiHelperImpl.Factory> create(
      RewardedAdUiHelperImpl_Factory delegateFactory) {
    return new Lb.b_2<>(new RewardedAdUiHelperImpl_Factory_Impl(delegateFactory));
  }

  public static d_2<RewardedAdUiHelperImpl.Factory> createFactoryProvider(
      RewardedAdUiHelperImpl_Factory delegateFactory) {
    return new Lb.b_2<>(new RewardedAdUiHelperImpl_Factory_Impl(delegateFactory));
  }
}
