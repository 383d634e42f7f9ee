/*
 * Supplies a DownloadingStoreBookDao. get() fetches the database from the stored provider and
 * passes it to provideDownloadingStoreBookDao, which asks the PurchasedStoreBookDbModule singleton
 * for the DAO. If the module returns null, checkNotNullFromProvides throws instead of passing it
 * on. Both create overloads produce the same factory.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao;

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
public final class PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory implements Factory<DownloadingStoreBookDao> {
  // The factory holds no DAO, so every get() goes back to this provider for the database.
  private final Provider<PurchasedStoreBookDatabase> databaseProvider;

  public PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadingStoreBookDao get() {
    return provideDownloadingStoreBookDao(databaseProvider.get());
  }

  public static PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory create(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    return new PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory(databaseProvider);
  }

  public static PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory create(
      javax.inject.Provider<PurchasedStoreBookDatabase> databaseProvider) {
    // A javax.inject provider is wrapped by Providers.asDaggerProvider so it fits the field type.
    return new PurchasedStoreBookDbModule_ProvideDownloadingStoreBookDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static DownloadingStoreBookDao provideDownloadingStoreBookDao(
      PurchasedStoreBookDatabase database) {
    return Preconditions.checkNotNullFromProvides(PurchasedStoreBookDbModule.INSTANCE.provideDownloadingStoreBookDao(database));
  }
}
