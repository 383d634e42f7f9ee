/*
 * Dagger factory for TakeoverDataSource, fed by a LorviBexApiV2 provider that is read at each
 * get() rather than at construction.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexApiV2;
import dagger.internal.Provider;

public final class TakeoverDataSource_Factory implements Provider<TakeoverDataSource> {
  private final Provider<LorviBexApiV2> apiProvider;

  public TakeoverDataSource_Factory(Provider<LorviBexApiV2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TakeoverDataSource get() {
    // Returns a new data source per call, via newInstance.
    return newInstance(apiProvider.get());
  }

  public static TakeoverDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiProvider) {
    // javax.inject input, adapted through asDaggerProvider.
    return new TakeoverDataSource_Factory(asDaggerProvider(apiProvider));
  }

  public static TakeoverDataSource_Factory create(Provider<LorviBexApiV2> apiProvider) {
    return new TakeoverDataSource_Factory(apiProvider);
  }

  /**
   * Direct constructor call for an API already in hand.
   */
  public static TakeoverDataSource newInstance(LorviBexApiV2 api) {
    return new TakeoverDataSource(api);
  }
}
