/*
 * Supplies StoreTopDataSource objects for Dagger from a stored LorviBexStoreStaticApiV2 provider,
 * named storeApiProvider here.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;
import dagger.internal.Provider;

public final class StoreTopDataSource_Factory implements Provider<StoreTopDataSource> {
  private final Provider<LorviBexStoreStaticApiV2> storeApiProvider;

  public StoreTopDataSource_Factory(Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public StoreTopDataSource get() {
    // Reads the provider only now and returns a new data source from newInstance; nothing is
    // cached between calls.
    return newInstance(storeApiProvider.get());
  }

  public static StoreTopDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    // Adapts a javax.inject provider with asDaggerProvider; the following overload keeps a dagger
    // provider as passed.
    return new StoreTopDataSource_Factory(asDaggerProvider(storeApiProvider));
  }

  public static StoreTopDataSource_Factory create(
      Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    return new StoreTopDataSource_Factory(storeApiProvider);
  }

  public static StoreTopDataSource newInstance(LorviBexStoreStaticApiV2 storeApi) {
    return new StoreTopDataSource(storeApi);
  }
}
