/*
 * Provides a TrialReadingPurchaseHistoryDao, a type from the trialreading DAO package, through
 * FreemiumDbModule.INSTANCE. get() takes the AppDatabase from the stored Provider on each call and
 * passes it to the static provide method, which null-checks the DAO before handing it back. Both
 * create overloads end in the same constructor.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.trialreading.dao.TrialReadingPurchaseHistoryDao;

public final class FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrialReadingPurchaseHistoryDao get() {
    return provideTrialReadingPurchaseHistoryDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so it fits the field's type.
    return new FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideTrialReadingPurchaseHistoryDaoFactory(dbProvider);
  }

  public static TrialReadingPurchaseHistoryDao provideTrialReadingPurchaseHistoryDao(
      AppDatabase db) {
    TrialReadingPurchaseHistoryDao dao = FreemiumDbModule.INSTANCE.provideTrialReadingPurchaseHistoryDao(db);
    // Throws on a null DAO rather than returning it.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
