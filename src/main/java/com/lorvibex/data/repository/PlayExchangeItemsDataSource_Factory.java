/*
 * Produces PlayExchangeItemsDataSource objects from two injected providers, one for the API client
 * and one for a Gson instance. Both providers are stored at construction and resolved only when
 * get() runs. newInstance() then passes the two values to the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import com.google.gson.Gson;

public final class PlayExchangeItemsDataSource_Factory implements dagger.internal.Provider<PlayExchangeItemsDataSource> {
  private final dagger.internal.Provider<LorviBexApi> lorviBexApiProvider;

  private final dagger.internal.Provider<Gson> gsonProvider;

  public PlayExchangeItemsDataSource_Factory(dagger.internal.Provider<LorviBexApi> lorviBexApiProvider,
      dagger.internal.Provider<Gson> gsonProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlayExchangeItemsDataSource get() {
    // The API provider is resolved before the Gson provider, the order the constructor takes them
    // in. Each call produces a new data source.
    return newInstance(lorviBexApiProvider.get(), gsonProvider.get());
  }

  /**
   * Both arguments go through dagger.internal.Providers.asDaggerProvider before storing; the other overload keeps them as given.
   */
  public static PlayExchangeItemsDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new PlayExchangeItemsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(lorviBexApiProvider), dagger.internal.Providers.asDaggerProvider(gsonProvider));
  }

  public static PlayExchangeItemsDataSource_Factory create(dagger.internal.Provider<LorviBexApi> lorviBexApiProvider,
      dagger.internal.Provider<Gson> gsonProvider) {
    return new PlayExchangeItemsDataSource_Factory(lorviBexApiProvider, gsonProvider);
  }

  /**
   * The arguments must keep this order, API client then Gson, to match the data source
   * constructor.
   */
  public static PlayExchangeItemsDataSource newInstance(LorviBexApi lorviBexApi, Gson gson) {
    return new PlayExchangeItemsDataSource(lorviBexApi, gson);
  }
}
