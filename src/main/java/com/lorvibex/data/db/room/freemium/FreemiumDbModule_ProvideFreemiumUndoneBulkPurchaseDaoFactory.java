package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao;

/**
 * Produces a FreemiumUndoneBulkPurchaseDao each time get is called. The only state is the database
 * provider.
 */
public final class FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUndoneBulkPurchaseDao get() {
    return provideFreemiumUndoneBulkPurchaseDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    // The a_2 form is run through e_2.a. The d_2 overload below takes its argument as is.
    return new FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(dbProvider);
  }

  /**
   * This method is static, so the DAO can be built without a factory. The reference returned is
   * the one given to K4.a_2.d.
   */
  public static FreemiumUndoneBulkPurchaseDao provideFreemiumUndoneBulkPurchaseDao(AppDatabase db) {
    FreemiumUndoneBulkPurchaseDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUndoneBulkPurchaseDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
