package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreApiV2;

/**
 * Each get() reads apiV2Provider at that moment and returns a new
 * PurchasedStoreBooksRemoteDataSource; no instance is kept.
 */
public final class PurchasedStoreBooksRemoteDataSource_Factory implements Lb.d_2<PurchasedStoreBooksRemoteDataSource> {
  private final Lb.d_2<LorviBexStoreApiV2> apiV2Provider;

  public PurchasedStoreBooksRemoteDataSource_Factory(
      Lb.d_2<LorviBexStoreApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PurchasedStoreBooksRemoteDataSource get() {
    return newInstance(apiV2Provider.get());
  }

  /**
   * Differs from the next overload only in passing the argument through Lb.e_2.a before storing
   * it.
   */
  public static PurchasedStoreBooksRemoteDataSource_Factory create(
      cd.a_2<LorviBexStoreApiV2> apiV2Provider) {
    return new PurchasedStoreBooksRemoteDataSource_Factory(Lb.e_2.a(apiV2Provider));
  }

  public static PurchasedStoreBooksRemoteDataSource_Factory create(
      Lb.d_2<LorviBexStoreApiV2> apiV2Provider) {
    return new PurchasedStoreBooksRemoteDataSource_Factory(apiV2Provider);
  }

  public static PurchasedStoreBooksRemoteDataSource newInstance(LorviBexStoreApiV2 apiV2) {
    return new PurchasedStoreBooksRemoteDataSource(apiV2);
  }
}
