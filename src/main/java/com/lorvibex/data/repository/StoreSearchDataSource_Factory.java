/*
 * Produces StoreSearchDataSource objects for Dagger around a LorviBexStoreStaticApiV2 supplied by
 * the stored provider.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;
import dagger.internal.Provider;

public final class StoreSearchDataSource_Factory implements Provider<StoreSearchDataSource> {
  private final Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider;

  public StoreSearchDataSource_Factory(
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    this.storeStaticApiV2Provider = storeStaticApiV2Provider;
  }

  @Override
  public StoreSearchDataSource get() {
    // The API is looked up here rather than at factory construction, and newInstance creates a new
    // data source per call.
    return newInstance(storeStaticApiV2Provider.get());
  }

  public static StoreSearchDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    // javax.inject providers go through asDaggerProvider; dagger providers use the overload below
    // as they are.
    return new StoreSearchDataSource_Factory(asDaggerProvider(storeStaticApiV2Provider));
  }

  public static StoreSearchDataSource_Factory create(
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    return new StoreSearchDataSource_Factory(storeStaticApiV2Provider);
  }

  /**
   * Used by get(), and usable alone when the API is already in hand.
   */
  public static StoreSearchDataSource newInstance(LorviBexStoreStaticApiV2 storeStaticApi) {
    return new StoreSearchDataSource(storeStaticApi);
  }
}
