/*
 * Dagger factory that builds a PlayExchangeItemsExecutor from three providers, pulling a value
 * from each on every get call, so any instance sharing is left to those providers. The two create
 * overloads differ only in whether javax.inject providers must first be adapted with
 * Providers.asDaggerProvider. newInstance lets a caller that already holds the three dependencies
 * build the executor directly without providers.
 */
package com.lorvibex.presentation.common.playexchangeitems;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.PlayExchangeItemsService;
import com.lorvibex.helper.FactoryResetHelper;

public final class PlayExchangeItemsExecutor_Factory implements Provider<PlayExchangeItemsExecutor> {
  private final Provider<FactoryResetHelper> factoryResetHelperProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<PlayExchangeItemsService> playExchangeItemsServiceProvider;

  public PlayExchangeItemsExecutor_Factory(
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<PlayExchangeItemsService> playExchangeItemsServiceProvider) {
    this.factoryResetHelperProvider = factoryResetHelperProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.playExchangeItemsServiceProvider = playExchangeItemsServiceProvider;
  }

  @Override
  public PlayExchangeItemsExecutor get() {
    // Fetches the dependencies in constructor order (FactoryResetHelper, CrashlyticsService, then
    // PlayExchangeItemsService), and each call constructs a new executor.
    return newInstance(factoryResetHelperProvider.get(), crashlyticsServiceProvider.get(), playExchangeItemsServiceProvider.get());
  }

  /**
   * Adapts each javax.inject provider before storing it; both create overloads end in the same
   * constructor.
   */
  public static PlayExchangeItemsExecutor_Factory create(
      javax.inject.Provider<FactoryResetHelper> factoryResetHelperProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<PlayExchangeItemsService> playExchangeItemsServiceProvider) {
    return new PlayExchangeItemsExecutor_Factory(Providers.asDaggerProvider(factoryResetHelperProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(playExchangeItemsServiceProvider));
  }

  /**
   * Stores the Dagger providers as given, with no adaptation.
   */
  public static PlayExchangeItemsExecutor_Factory create(
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<PlayExchangeItemsService> playExchangeItemsServiceProvider) {
    return new PlayExchangeItemsExecutor_Factory(factoryResetHelperProvider, crashlyticsServiceProvider, playExchangeItemsServiceProvider);
  }

  /**
   * Takes the executor's constructor arguments in the same order and passes them through
   * unchanged.
   */
  public static PlayExchangeItemsExecutor newInstance(FactoryResetHelper factoryResetHelper,
      CrashlyticsService crashlyticsService, PlayExchangeItemsService playExchangeItemsService) {
    return new PlayExchangeItemsExecutor(factoryResetHelper, crashlyticsService, playExchangeItemsService);
  }
}
