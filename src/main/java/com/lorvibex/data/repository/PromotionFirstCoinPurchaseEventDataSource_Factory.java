package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao;

/**
 * Combines two dependencies. get() reads apiV2Provider and then daoProvider on every call and
 * returns a new data source, so each caller gets its own instance.
 */
public final class PromotionFirstCoinPurchaseEventDataSource_Factory implements Lb.d_2<PromotionFirstCoinPurchaseEventDataSource> {
  private final Lb.d_2<LorviBexStaticApiV2> apiV2Provider;

  private final Lb.d_2<PromotionFirstCoinPurchaseEventDao> daoProvider;

  public PromotionFirstCoinPurchaseEventDataSource_Factory(
      Lb.d_2<LorviBexStaticApiV2> apiV2Provider,
      Lb.d_2<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PromotionFirstCoinPurchaseEventDataSource get() {
    return newInstance(apiV2Provider.get(), daoProvider.get());
  }

  /**
   * Each argument passes through Lb.e_2.a separately; the other overload stores both unchanged.
   */
  public static PromotionFirstCoinPurchaseEventDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> apiV2Provider,
      cd.a_2<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    return new PromotionFirstCoinPurchaseEventDataSource_Factory(Lb.e_2.a(apiV2Provider), Lb.e_2.a(daoProvider));
  }

  public static PromotionFirstCoinPurchaseEventDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> apiV2Provider,
      Lb.d_2<PromotionFirstCoinPurchaseEventDao> daoProvider) {
    return new PromotionFirstCoinPurchaseEventDataSource_Factory(apiV2Provider, daoProvider);
  }

  public static PromotionFirstCoinPurchaseEventDataSource newInstance(LorviBexStaticApiV2 apiV2,
      PromotionFirstCoinPurchaseEventDao dao) {
    return new PromotionFirstCoinPurchaseEventDataSource(apiV2, dao);
  }
}
