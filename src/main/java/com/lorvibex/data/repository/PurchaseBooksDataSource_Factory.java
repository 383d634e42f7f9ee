package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreApiV2;

import json.i_2;

/**
 * Every get() reads both providers again and returns a new PurchaseBooksDataSource built from
 * them.
 */
public final class PurchaseBooksDataSource_Factory implements Lb.d_2<PurchaseBooksDataSource> {
  private final Lb.d_2<LorviBexStoreApiV2> lorviBexStoreApiV2Provider;

  private final Lb.d_2<i_2> gsonProvider;

  public PurchaseBooksDataSource_Factory(Lb.d_2<LorviBexStoreApiV2> lorviBexStoreApiV2Provider,
      Lb.d_2<i_2> gsonProvider) {
    this.lorviBexStoreApiV2Provider = lorviBexStoreApiV2Provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseBooksDataSource get() {
    return newInstance(lorviBexStoreApiV2Provider.get(), gsonProvider.get());
  }

  /**
   * Both arguments pass through Lb.e_2.a; the next overload stores them as given.
   */
  public static PurchaseBooksDataSource_Factory create(
      cd.a_2<LorviBexStoreApiV2> lorviBexStoreApiV2Provider,
      cd.a_2<i_2> gsonProvider) {
    return new PurchaseBooksDataSource_Factory(Lb.e_2.a(lorviBexStoreApiV2Provider), Lb.e_2.a(gsonProvider));
  }

  public static PurchaseBooksDataSource_Factory create(
      Lb.d_2<LorviBexStoreApiV2> lorviBexStoreApiV2Provider, Lb.d_2<i_2> gsonProvider) {
    return new PurchaseBooksDataSource_Factory(lorviBexStoreApiV2Provider, gsonProvider);
  }

  /**
   * Static, so a data source can be built directly from values without any provider.
   */
  public static PurchaseBooksDataSource newInstance(LorviBexStoreApiV2 lorviBexStoreApiV2,
      i_2 gson) {
    return new PurchaseBooksDataSource(lorviBexStoreApiV2, gson);
  }
}
