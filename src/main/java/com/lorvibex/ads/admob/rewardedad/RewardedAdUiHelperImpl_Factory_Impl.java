/*
 * Implements RewardedAdUiHelperImpl.Factory as a thin adapter: create hands the activity and
 * placement straight to a RewardedAdUiHelperImpl_Factory, which supplies the manager factory
 * itself, and the static helpers package the adapter as an injectable provider.
 */
package com.lorvibex.ads.admob.rewardedad;

import dagger.internal.Provider;

import androidx.fragment.app.FragmentActivity;

import com.lorvibex.ads.core.AdPlacement;

public final class RewardedAdUiHelperImpl_Factory_Impl implements RewardedAdUiHelperImpl.Factory {
  /**
   * Does all the construction work; the adapter holds no state of its own.
   */
  private final RewardedAdUiHelperImpl_Factory delegateFactory;

  public RewardedAdUiHelperImpl_Factory_Impl(RewardedAdUiHelperImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RewardedAdUiHelperImpl create(FragmentActivity activity, AdPlacement.RewardedAd placement) {
    return delegateFactory.get(activity, placement);
  }

  /**
   * Both helpers wrap a new adapter in dagger.internal.InstanceFactory, so each call yields a separate adapter over the
   * same delegate.
   */
  public static javax.inject.Provider<RewardedAdUiHelperImpl.Factory> create(
      RewardedAdUiHelperImpl_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RewardedAdUiHelperImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create above, but typed as dagger.internal.Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<RewardedAdUiHelperImpl.Factory> createFactoryProvider(
      RewardedAdUiHelperImpl_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new RewardedAdUiHelperImpl_Factory_Impl(delegateFactory));
  }
}
