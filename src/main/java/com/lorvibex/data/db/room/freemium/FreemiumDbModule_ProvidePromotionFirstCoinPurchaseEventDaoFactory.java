package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao;

/**
 * Builds a PromotionFirstCoinPurchaseEventDao from the AppDatabase that dbProvider supplies. No
 * DAO is kept between calls.
 */
public final class FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PromotionFirstCoinPurchaseEventDao get() {
    // Each call asks dbProvider afresh. Whether the same database comes back is up to that
    // provider.
    return providePromotionFirstCoinPurchaseEventDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    // Only this create overload wraps its argument with e_2.a before construction.
    return new FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(dbProvider);
  }

  public static PromotionFirstCoinPurchaseEventDao providePromotionFirstCoinPurchaseEventDao(
      AppDatabase db) {
    // The work is delegated to the FreemiumDbModule singleton.
    PromotionFirstCoinPurchaseEventDao dao = FreemiumDbModule.INSTANCE.providePromotionFirstCoinPurchaseEventDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
