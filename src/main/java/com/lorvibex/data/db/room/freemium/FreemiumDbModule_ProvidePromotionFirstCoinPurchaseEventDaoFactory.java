/*
 * Yields a PromotionFirstCoinPurchaseEventDao by passing an AppDatabase to
 * FreemiumDbModule.INSTANCE. Control runs from get() through the stored database Provider into the
 * static provide method, which null-checks the module's result before returning it. The static
 * method needs no factory instance and can be called with a database already in hand.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.PromotionFirstCoinPurchaseEventDao;

public final class FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory implements Provider {
  /**
   * Kept unresolved; each get() call asks it for the database afresh.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PromotionFirstCoinPurchaseEventDao get() {
    return providePromotionFirstCoinPurchaseEventDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Only this create overload wraps its argument with Providers.asDaggerProvider before construction.
    return new FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvidePromotionFirstCoinPurchaseEventDaoFactory(dbProvider);
  }

  public static PromotionFirstCoinPurchaseEventDao providePromotionFirstCoinPurchaseEventDao(
      AppDatabase db) {
    PromotionFirstCoinPurchaseEventDao dao = FreemiumDbModule.INSTANCE.providePromotionFirstCoinPurchaseEventDao(db);
    // An exception here means the module returned null for this DAO.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
