package com.lorvibex.ads.admob.rewardedad;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;
import com.lorvibex.ads.core.AdPlacement;
import com.lorvibex.ads.core.AdsInitializer;

/**
 * Builds RewardedAdManager from two injected dependencies plus placement and screenId, which the
 * caller passes on each request.
 */
public final class RewardedAdManager_Factory {
  private final d_2<AdUnitIdProvider> adUnitIdProvider;

  private final d_2<AdsInitializer> adsInitializerProvider;

  public RewardedAdManager_Factory(d_2<AdUnitIdProvider> adUnitIdProvider,
      d_2<AdsInitializer> adsInitializerProvider) {
    this.adUnitIdProvider = adUnitIdProvider;
    this.adsInitializerProvider = adsInitializerProvider;
  }

  public RewardedAdManager get(AdPlacement.RewardedAd placement, String screenId) {
    // Both providers are read on every call, not once in the constructor. Each manager gets
    // whatever instance the provider returns at that moment.
    return newInstance(placement, screenId, adUnitIdProvider.get(), adsInitializerProvider.get());
  }

  public static RewardedAdManager_Factory create(
      a_2<AdUnitIdProvider> adUnitIdProvider,
      a_2<AdsInitializer> adsInitializerProvider) {
    return new RewardedAdManager_Factory(e_2.a(adUnitIdProvider), e_2.a(adsInitializerProvider));
  }

  public static RewardedAdManager_Factory create(
      d_2<AdUnitIdProvider> adUnitIdProvider,
      d_2<AdsInitializer> adsInitializerProvider) {
    return new RewardedAdManager_Factory(adUnitIdProvider, adsInitializerProvider);
  }

  public static RewardedAdManager newInstance(AdPlacement.RewardedAd placement, String screenId,
      AdUnitIdProvider adUnitIdProvider, AdsInitializer adsInitializer) {
    return new RewardedAdManager(placement, screenId, adUnitIdProvider, adsInitializer);
  }
}
