/*
 * Supplies a BookVolumeDownloadInfoDao. Each get() takes a PurchasedStoreBookDatabase from the
 * provider and passes it to provideBookVolumeDownloadInfoDao, which gets the DAO from the
 * PurchasedStoreBookDbModule singleton. A null DAO is never returned, because
 * checkNotNullFromProvides throws instead. The factory can be built from either a Dagger provider
 * or a javax.inject provider.
 */
package com.lorvibex.data.db.room.purchasedstorebook;

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao;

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
public final class PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory implements Factory<BookVolumeDownloadInfoDao> {
  // This is read on every get(). Whether the same database comes back each time depends on this
  // provider, not on the factory.
  private final Provider<PurchasedStoreBookDatabase> databaseProvider;

  public PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookVolumeDownloadInfoDao get() {
    return provideBookVolumeDownloadInfoDao(databaseProvider.get());
  }

  public static PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory create(
      Provider<PurchasedStoreBookDatabase> databaseProvider) {
    return new PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory(databaseProvider);
  }

  public static PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory create(
      javax.inject.Provider<PurchasedStoreBookDatabase> databaseProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider, and then behaves like
    // the other overload.
    return new PurchasedStoreBookDbModule_ProvideBookVolumeDownloadInfoDaoFactory(Providers.asDaggerProvider(databaseProvider));
  }

  public static BookVolumeDownloadInfoDao provideBookVolumeDownloadInfoDao(
      PurchasedStoreBookDatabase database) {
    return Preconditions.checkNotNullFromProvides(PurchasedStoreBookDbModule.INSTANCE.provideBookVolumeDownloadInfoDao(database));
  }
}
