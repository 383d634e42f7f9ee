/*
 * Assembles FreemiumPurchaseDataSource from three dependencies: a Gson instance, the LorviBexApiV2
 * client and the FreemiumUndoneBulkPurchaseDao. The three providers are fixed at construction.
 * Each get call resolves all three in turn, and newInstance passes them to the data source
 * constructor in the same order.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumPurchaseDataSource_Factory implements dagger.internal.Provider {
  // All three fields are final and set only in the constructor, so a factory always resolves from
  // the providers it was created with.
  private final dagger.internal.Provider<Gson> gsonProvider;

  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  private final dagger.internal.Provider<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider;

  public FreemiumPurchaseDataSource_Factory(dagger.internal.Provider<Gson> gsonProvider,
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.apiV2Provider = apiV2Provider;
    this.freemiumUndoneBulkPurchaseDaoProvider = freemiumUndoneBulkPurchaseDaoProvider;
  }

  @Override
  public FreemiumPurchaseDataSource get() {
    // Arguments are evaluated left to right, Gson, then API, then DAO; if one provider throws, the
    // later ones are never asked and nothing is built.
    return newInstance(gsonProvider.get(), apiV2Provider.get(), freemiumUndoneBulkPurchaseDaoProvider.get());
  }

  public static FreemiumPurchaseDataSource_Factory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<LorviBexApiV2> apiV2Provider,
      javax.inject.Provider<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumPurchaseDataSource_Factory(dagger.internal.Providers.asDaggerProvider(gsonProvider), dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(freemiumUndoneBulkPurchaseDaoProvider));
  }

  public static FreemiumPurchaseDataSource_Factory create(dagger.internal.Provider<Gson> gsonProvider,
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    return new FreemiumPurchaseDataSource_Factory(gsonProvider, apiV2Provider, freemiumUndoneBulkPurchaseDaoProvider);
  }

  // The three parameters have distinct types, so a reordering at a call site fails to compile
  // rather than miswiring the data source.
  public static FreemiumPurchaseDataSource newInstance(Gson gson, LorviBexApiV2 apiV2,
      FreemiumUndoneBulkPurchaseDao freemiumUndoneBulkPurchaseDao) {
    return new FreemiumPurchaseDataSource(gson, apiV2, freemiumUndoneBulkPurchaseDao);
  }
}
