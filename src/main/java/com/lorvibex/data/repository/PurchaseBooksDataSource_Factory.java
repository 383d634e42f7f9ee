/*
 * Supplies PurchaseBooksDataSource objects built from a store API client and a Gson instance. The
 * factory stores a provider for each at construction. Every get() resolves both and forwards them
 * to newInstance(), which runs the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreApiV2;

import com.google.gson.Gson;

public final class PurchaseBooksDataSource_Factory implements dagger.internal.Provider<PurchaseBooksDataSource> {
  private final dagger.internal.Provider<LorviBexStoreApiV2> lorviBexStoreApiV2Provider;

  private final dagger.internal.Provider<Gson> gsonProvider;

  public PurchaseBooksDataSource_Factory(dagger.internal.Provider<LorviBexStoreApiV2> lorviBexStoreApiV2Provider,
      dagger.internal.Provider<Gson> gsonProvider) {
    this.lorviBexStoreApiV2Provider = lorviBexStoreApiV2Provider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PurchaseBooksDataSource get() {
    // Each call resolves the store API provider, then the Gson provider, and creates a new data
    // source, so two calls give two distinct objects.
    return newInstance(lorviBexStoreApiV2Provider.get(), gsonProvider.get());
  }

  /**
   * Both arguments pass through dagger.internal.Providers.asDaggerProvider; the next overload stores them as given.
   */
  public static PurchaseBooksDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreApiV2> lorviBexStoreApiV2Provider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new PurchaseBooksDataSource_Factory(dagger.internal.Providers.asDaggerProvider(lorviBexStoreApiV2Provider), dagger.internal.Providers.asDaggerProvider(gsonProvider));
  }

  public static PurchaseBooksDataSource_Factory create(
      dagger.internal.Provider<LorviBexStoreApiV2> lorviBexStoreApiV2Provider, dagger.internal.Provider<Gson> gsonProvider) {
    return new PurchaseBooksDataSource_Factory(lorviBexStoreApiV2Provider, gsonProvider);
  }

  /**
   * The arguments are positional: store API first, Gson second, as the data source constructor
   * expects.
   */
  public static PurchaseBooksDataSource newInstance(LorviBexStoreApiV2 lorviBexStoreApiV2,
      Gson gson) {
    return new PurchaseBooksDataSource(lorviBexStoreApiV2, gson);
  }
}
