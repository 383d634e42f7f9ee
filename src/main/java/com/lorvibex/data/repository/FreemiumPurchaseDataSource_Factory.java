package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao;

import json.i_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumPurchaseDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<i_2> gsonProvider;

  private final Lb.d_2<LorviBexApiV2> apiV2Provider;

  private final Lb.d_2<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider;

  public FreemiumPurchaseDataSource_Factory(Lb.d_2<i_2> gsonProvider,
      Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    this.gsonProvider = gsonProvider;
    this.apiV2Provider = apiV2Provider;
    this.freemiumUndoneBulkPurchaseDaoProvider = freemiumUndoneBulkPurchaseDaoProvider;
  }

  // The three providers are queried left to right in constructor order, once per call, so any side
  // effects of their get() methods happen in that order.
  @Override
  public FreemiumPurchaseDataSource get() {
    return newInstance(gsonProvider.get(), apiV2Provider.get(), freemiumUndoneBulkPurchaseDaoProvider.get());
  }

  public static FreemiumPurchaseDataSource_Factory create(cd.a_2<i_2> gsonProvider,
      cd.a_2<LorviBexApiV2> apiV2Provider,
      cd.a_2<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumPurchaseDataSource_Factory(Lb.e_2.a(gsonProvider), Lb.e_2.a(apiV2Provider), Lb.e_2.a(freemiumUndoneBulkPurchaseDaoProvider));
  }

  public static FreemiumPurchaseDataSource_Factory create(Lb.d_2<i_2> gsonProvider,
      Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumUndoneBulkPurchaseDao> freemiumUndoneBulkPurchaseDaoProvider) {
    return new FreemiumPurchaseDataSource_Factory(gsonProvider, apiV2Provider, freemiumUndoneBulkPurchaseDaoProvider);
  }

  // Bypasses the providers entirely, so callers holding ready instances get a data source without
  // any lookup.
  public static FreemiumPurchaseDataSource newInstance(i_2 gson, LorviBexApiV2 apiV2,
      FreemiumUndoneBulkPurchaseDao freemiumUndoneBulkPurchaseDao) {
    return new FreemiumPurchaseDataSource(gson, apiV2, freemiumUndoneBulkPurchaseDao);
  }
}
