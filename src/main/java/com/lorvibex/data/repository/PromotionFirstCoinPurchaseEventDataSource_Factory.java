/*
 * Assembles PromotionFirstCoinPurchaseEventDataSource objects from two injected dependencies, a
 * static API client and a DAO from the freemium Room package. The factory keeps both providers. On
 * each get() it resolves them and hands the two results to newInstance(), which calls the data
 * source constructor. Either create() overload returns the factory, depending on which provider
 * type the caller holds.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao;

public final class PromotionFirstCoinPurchaseEventDataSource_Factory implements dagger.internal.Provider<PromotionFirstCoinPurchaseEventDataSource> {
  private final dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider;

  private final dagger.internal.Provider<PromotionFirstCoinPurchaseEventDao> daoProvider;

  public PromotionFirstCoinPurchaseEventDataSource_Factory(
      dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider,
      dagger.internal.Provider<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PromotionFirstCoinPurchaseEventDataSource get() {
    // Both providers are queried on each call, the API first and then the DAO, and a new data
    // source is built each time.
    return newInstance(apiV2Provider.get(), daoProvider.get());
  }

  /**
   * Each argument passes through dagger.internal.Providers.asDaggerProvider separately; the other overload stores both unchanged.
   */
  public static PromotionFirstCoinPurchaseEventDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiV2Provider,
      javax.inject.Provider<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    return new PromotionFirstCoinPurchaseEventDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static PromotionFirstCoinPurchaseEventDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider,
      dagger.internal.Provider<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    return new PromotionFirstCoinPurchaseEventDataSource_Factory(apiV2Provider, daoProvider);
  }

  /**
   * The parameter order, API then DAO, must match the data source constructor.
   */
  public static PromotionFirstCoinPurchaseEventDataSource newInstance(LorviBexStaticApiV2 apiV2,
      PromotionFirstCoinPurchaseEventDao dao) {
    return new PromotionFirstCoinPurchaseEventDataSource(apiV2, dao);
  }
}
