package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao;

/**
 * Produces a FreemiumUndoneBulkPurchaseDao each time get is called. The only state is the database
 * provider.
 */
public final class FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUndoneBulkPurchaseDao get() {
    return provideFreemiumUndoneBulkPurchaseDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // The javax.inject.Provider form is run through Providers.asDaggerProvider. The Provider overload below takes its argument as is.
    return new FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUndoneBulkPurchaseDaoFactory(dbProvider);
  }

  /**
   * This method is static, so the DAO can be built without a factory. The reference returned is
   * the one given to dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static FreemiumUndoneBulkPurchaseDao provideFreemiumUndoneBulkPurchaseDao(AppDatabase db) {
    FreemiumUndoneBulkPurchaseDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUndoneBulkPurchaseDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
