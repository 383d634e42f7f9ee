/*
 * Supplies PurchasedStoreBooksRemoteDataSource objects whose only dependency is the store API
 * client. The client is held as a provider and resolved each time get() runs, through the same
 * create(), get() and newInstance() path as the other factories here.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreApiV2;

public final class PurchasedStoreBooksRemoteDataSource_Factory implements dagger.internal.Provider<PurchasedStoreBooksRemoteDataSource> {
  private final dagger.internal.Provider<LorviBexStoreApiV2> apiV2Provider;

  public PurchasedStoreBooksRemoteDataSource_Factory(
      dagger.internal.Provider<LorviBexStoreApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PurchasedStoreBooksRemoteDataSource get() {
    // Returns a new data source on each call; the provider decides whether the API object is
    // shared between them.
    return newInstance(apiV2Provider.get());
  }

  /**
   * Differs from the next overload only in passing the argument through dagger.internal.Providers.asDaggerProvider before storing
   * it.
   */
  public static PurchasedStoreBooksRemoteDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreApiV2> apiV2Provider) {
    return new PurchasedStoreBooksRemoteDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static PurchasedStoreBooksRemoteDataSource_Factory create(
      dagger.internal.Provider<LorviBexStoreApiV2> apiV2Provider) {
    return new PurchasedStoreBooksRemoteDataSource_Factory(apiV2Provider);
  }

  /**
   * The static construction path that get() delegates to, also usable with an already resolved API
   * client.
   */
  public static PurchasedStoreBooksRemoteDataSource newInstance(LorviBexStoreApiV2 apiV2) {
    return new PurchasedStoreBooksRemoteDataSource(apiV2);
  }
}
