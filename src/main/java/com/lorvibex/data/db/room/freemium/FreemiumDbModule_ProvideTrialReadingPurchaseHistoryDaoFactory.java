package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao;

/**
 * The DAO type lives in the trialreading.dao package, yet this factory and its module are in
 * freemium.
 */
public final class FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrialReadingPurchaseHistoryDao get() {
    // The database is looked up on every call, and nothing is cached in this class.
    return provideTrialReadingPurchaseHistoryDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(dbProvider);
  }

  public static TrialReadingPurchaseHistoryDao provideTrialReadingPurchaseHistoryDao(
      AppDatabase db) {
    // Built by the freemium module singleton even though the type comes from the trialreading
    // package.
    TrialReadingPurchaseHistoryDao dao = FreemiumDbModule.INSTANCE.provideTrialReadingPurchaseHistoryDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
