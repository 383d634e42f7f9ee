/*
 * Supplies a PurchasedStoreBookDao. Each get() pulls a PurchasedStoreBookDatabase from the
 * provider and hands it to providePurchasedStoreBookDao, which gets the DAO from the
 * PurchasedStoreBookDbModule singleton. A null from the module becomes an exception rather than a
 * return value. Either provider type can be given to create.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory implements Factory<PurchasedStoreBookDao> {
  // Nothing is cached here, so each get() asks this provider for the database again.
  private final Provider<PurchasedStoreBookDatabase> databaseProvider;

  public PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PurchasedStoreBookDao get() {
    return providePurchasedStoreBookDao(databaseProvider.get());
  }

  public static PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory create(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    return new PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory(databaseProvider);
  }

  public static PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory create(
      javax.inject.Provider<PurchasedStoreBookDatabase> databaseProvider) {
    return new PurchasedStoreBookDbModule_ProvidePurchasedStoreBookDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static PurchasedStoreBookDao providePurchasedStoreBookDao(
      PurchasedStoreBookDatabase database) {
    // This can also be called without a factory instance when a database is already in hand. It
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(PurchasedStoreBookDbModule.INSTANCE.providePurchasedStoreBookDao(database));
  }
}
