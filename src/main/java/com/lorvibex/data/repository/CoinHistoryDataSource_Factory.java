package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for CoinHistoryDataSource. Each get() reads LorviBexApi from its provider and
 * constructs a new data source.
 */
public final class CoinHistoryDataSource_Factory implements Provider<CoinHistoryDataSource> {
  private final Provider<LorviBexApi> lorviBexApiProvider;

  public CoinHistoryDataSource_Factory(Provider<LorviBexApi> lorviBexApiProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
  }

  @Override
  public CoinHistoryDataSource get() {
    return newInstance(lorviBexApiProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static CoinHistoryDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider) {
    return new CoinHistoryDataSource_Factory(Providers.asDaggerProvider(lorviBexApiProvider));
  }

  /**
   * Dagger providers are stored as passed, with no wrapping.
   */
  public static CoinHistoryDataSource_Factory create(Provider<LorviBexApi> lorviBexApiProvider) {
    return new CoinHistoryDataSource_Factory(lorviBexApiProvider);
  }

  public static CoinHistoryDataSource newInstance(LorviBexApi lorviBexApi) {
    return new CoinHistoryDataSource(lorviBexApi);
  }
}
