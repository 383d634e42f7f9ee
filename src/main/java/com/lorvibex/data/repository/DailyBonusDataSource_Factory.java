/*
 * Combines a LorviBexStaticApiV2 provider and a LorviBexApiV2 provider to build
 * DailyBonusDataSource objects. Construction only records the two providers. get() resolves the
 * static API first, then the regular V2 API, and hands both to newInstance. The static API comes
 * first in get(), both create overloads and newInstance, matching the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for DailyBonusDataSource using both LorviBexStaticApiV2 and LorviBexApiV2. Each get()
 * constructs a new data source.
 */
public final class DailyBonusDataSource_Factory implements Provider<DailyBonusDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  private final Provider<LorviBexApiV2> apiV2Provider;

  /**
   * Storing providers instead of APIs delays any lookup until get(), and repeats it on each call.
   */
  public DailyBonusDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider,
      Provider<LorviBexApiV2> apiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public DailyBonusDataSource get() {
    return newInstance(staticApiV2Provider.get(), apiV2Provider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static DailyBonusDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider,
      javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
    return new DailyBonusDataSource_Factory(Providers.asDaggerProvider(staticApiV2Provider),
        Providers.asDaggerProvider(apiV2Provider));
  }

  /**
   * Keeps the dagger.internal providers without wrapping.
   */
  public static DailyBonusDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider, Provider<LorviBexApiV2> apiV2Provider) {
    return new DailyBonusDataSource_Factory(staticApiV2Provider, apiV2Provider);
  }

  public static DailyBonusDataSource newInstance(LorviBexStaticApiV2 staticApiV2,
      LorviBexApiV2 apiV2) {
    return new DailyBonusDataSource(staticApiV2, apiV2);
  }
}
