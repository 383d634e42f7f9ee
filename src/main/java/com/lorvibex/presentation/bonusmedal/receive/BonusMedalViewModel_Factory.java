/*
 * Supplies BonusMedalViewModel instances to Dagger. The constructor keeps providers for the two
 * dependencies. Each get call pulls one value from each provider and passes both to newInstance,
 * so every call constructs a new view model. Whether the service and tracker themselves are shared
 * depends on their own providers.
 */
package com.lorvibex.presentation.bonusmedal.receive;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class BonusMedalViewModel_Factory implements Provider<BonusMedalViewModel> {
  private final Provider<BonusMedalService> bonusMedalServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public BonusMedalViewModel_Factory(Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.bonusMedalServiceProvider = bonusMedalServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public BonusMedalViewModel get() {
    // The service provider is queried before the tracker provider, matching the constructor's
    // parameter order.
    return newInstance(bonusMedalServiceProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * Accepts javax.inject.Provider providers and adapts each through Providers.asDaggerProvider, so both create overloads give the same
   * factory type.
   */
  public static BonusMedalViewModel_Factory create(
      javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new BonusMedalViewModel_Factory(Providers.asDaggerProvider(bonusMedalServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Used when the providers are already Dagger providers, so they are stored without adaptation.
   */
  public static BonusMedalViewModel_Factory create(
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new BonusMedalViewModel_Factory(bonusMedalServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * Static, so the construction can be done without a factory instance.
   */
  public static BonusMedalViewModel newInstance(BonusMedalService bonusMedalService,
      GtmEventTracker gtmEventTracker) {
    return new BonusMedalViewModel(bonusMedalService, gtmEventTracker);
  }
}
