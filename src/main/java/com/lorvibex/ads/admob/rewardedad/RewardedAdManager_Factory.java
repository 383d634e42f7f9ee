/*
 * Builds RewardedAdManager instances from two values given on each call, the placement and a
 * screen id, plus two dependencies pulled from injected providers. get() queries both providers
 * every time it runs, so each manager receives whatever those providers hand out at that moment.
 * newInstance skips the providers entirely and passes caller-supplied objects straight to the
 * constructor.
 */
package com.lorvibex.ads.admob.rewardedad;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;
import com.lorvibex.ads.core.AdPlacement;
import com.lorvibex.ads.core.AdsInitializer;

public final class RewardedAdManager_Factory {
  private final Provider<AdUnitIdProvider> adUnitIdProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  public RewardedAdManager_Factory(Provider<AdUnitIdProvider> adUnitIdProvider,
      Provider<AdsInitializer> adsInitializerProvider) {
    this.adUnitIdProvider = adUnitIdProvider;
    this.adsInitializerProvider = adsInitializerProvider;
  }

  public RewardedAdManager get(AdPlacement.RewardedAd placement, String screenId) {
    return newInstance(placement, screenId, adUnitIdProvider.get(), adsInitializerProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider, so both create overloads end
   * up storing the same dagger.internal.Provider fields.
   */
  public static RewardedAdManager_Factory create(
      javax.inject.Provider<AdUnitIdProvider> adUnitIdProvider,
      javax.inject.Provider<AdsInitializer> adsInitializerProvider) {
    return new RewardedAdManager_Factory(Providers.asDaggerProvider(adUnitIdProvider), Providers.asDaggerProvider(adsInitializerProvider));
  }

  public static RewardedAdManager_Factory create(
      Provider<AdUnitIdProvider> adUnitIdProvider,
      Provider<AdsInitializer> adsInitializerProvider) {
    return new RewardedAdManager_Factory(adUnitIdProvider, adsInitializerProvider);
  }

  public static RewardedAdManager newInstance(AdPlacement.RewardedAd placement, String screenId,
      AdUnitIdProvider adUnitIdProvider, AdsInitializer adsInitializer) {
    return new RewardedAdManager(placement, screenId, adUnitIdProvider, adsInitializer);
  }
}
