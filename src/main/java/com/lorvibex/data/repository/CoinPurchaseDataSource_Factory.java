package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for CoinPurchaseDataSource. It keeps only the LorviBexApi provider and builds a new
 * data source per get() call.
 */
public final class CoinPurchaseDataSource_Factory implements Provider<CoinPurchaseDataSource> {
  private final Provider<LorviBexApi> apiProvider;

  public CoinPurchaseDataSource_Factory(Provider<LorviBexApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CoinPurchaseDataSource get() {
    return newInstance(apiProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static CoinPurchaseDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> apiProvider) {
    return new CoinPurchaseDataSource_Factory(Providers.asDaggerProvider(apiProvider));
  }

  /**
   * Accepts a Dagger provider directly, without wrapping.
   */
  public static CoinPurchaseDataSource_Factory create(Provider<LorviBexApi> apiProvider) {
    return new CoinPurchaseDataSource_Factory(apiProvider);
  }

  public static CoinPurchaseDataSource newInstance(LorviBexApi api) {
    return new CoinPurchaseDataSource(api);
  }
}
