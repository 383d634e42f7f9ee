/*
 * Supplies SavingTimeItemDataSource objects for Dagger, feeding each a LorviBexApiV2 and a Gson
 * from two held providers.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.google.gson.Gson;
import com.lorvibex.data.api.LorviBexApiV2;
import dagger.internal.Provider;

public final class SavingTimeItemDataSource_Factory implements Provider<SavingTimeItemDataSource> {
  private final Provider<LorviBexApiV2> apiProvider;

  private final Provider<Gson> gsonProvider;

  public SavingTimeItemDataSource_Factory(Provider<LorviBexApiV2> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavingTimeItemDataSource get() {
    // Both providers are queried on every call, API first then Gson, in the order newInstance
    // takes them; the result is always a new data source.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static SavingTimeItemDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SavingTimeItemDataSource_Factory(asDaggerProvider(apiProvider), asDaggerProvider(gsonProvider));
  }

  public static SavingTimeItemDataSource_Factory create(Provider<LorviBexApiV2> apiProvider,
      Provider<Gson> gsonProvider) {
    return new SavingTimeItemDataSource_Factory(apiProvider, gsonProvider);
  }

  /**
   * Direct constructor call with no provider involved, usable when the two dependencies are
   * already at hand.
   */
  public static SavingTimeItemDataSource newInstance(LorviBexApiV2 api, Gson gson) {
    return new SavingTimeItemDataSource(api, gson);
  }
}
