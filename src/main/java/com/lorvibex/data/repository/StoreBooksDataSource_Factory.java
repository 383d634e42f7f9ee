/*
 * Supplies StoreBooksDataSource objects for Dagger from two providers, Gson and the store static
 * API; unlike the other two-argument factories here, Gson comes first in every signature.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.google.gson.Gson;
import com.lorvibex.data.api.LorviBexStoreStaticApiV2;
import dagger.internal.Provider;

public final class StoreBooksDataSource_Factory implements Provider<StoreBooksDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider;

  public StoreBooksDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    this.gsonProvider = gsonProvider;
    this.storeStaticApiV2Provider = storeStaticApiV2Provider;
  }

  @Override
  public StoreBooksDataSource get() {
    // Reads Gson then the API from their providers on each call and passes them in that order to
    // newInstance, which builds a new data source.
    return newInstance(gsonProvider.get(), storeStaticApiV2Provider.get());
  }

  public static StoreBooksDataSource_Factory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    // Both javax.inject providers are adapted with asDaggerProvider before storage.
    return new StoreBooksDataSource_Factory(asDaggerProvider(gsonProvider), asDaggerProvider(storeStaticApiV2Provider));
  }

  public static StoreBooksDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    return new StoreBooksDataSource_Factory(gsonProvider, storeStaticApiV2Provider);
  }

  /**
   * Direct construction for callers already holding both objects.
   */
  public static StoreBooksDataSource newInstance(Gson gson, LorviBexStoreStaticApiV2 storeStaticApi) {
    return new StoreBooksDataSource(gson, storeStaticApi);
  }
}
