/*
 * Builds PurchasedStoreBooksLocalDataSource objects from five injected dependencies: an Android
 * Context, two Room DAOs for purchased books and volume download info, a SchedulerProvider and a
 * store downloader. The factory stores one Dagger provider per dependency. get() resolves all
 * five, then calls newInstance(), which forwards them in the same order to the data source
 * constructor. No dependency is resolved at construction, so nothing is built until get() is
 * called.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao;
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao;
import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.data.helper.SchedulerProvider;

public final class PurchasedStoreBooksLocalDataSource_Factory implements dagger.internal.Provider<PurchasedStoreBooksLocalDataSource> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<PurchasedStoreBookDao> daoProvider;

  private final dagger.internal.Provider<BookVolumeDownloadInfoDao> downloadInfoDaoProvider;

  /**
   * Despite its name, this field is the Dagger provider of a SchedulerProvider object. get() calls
   * schedulerProvider.get() to obtain the SchedulerProvider itself.
   */
  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  private final dagger.internal.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

  public PurchasedStoreBooksLocalDataSource_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<PurchasedStoreBookDao> daoProvider,
      dagger.internal.Provider<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.downloadInfoDaoProvider = downloadInfoDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
  }

  @Override
  public PurchasedStoreBooksLocalDataSource get() {
    // The five providers are resolved left to right: context, purchased-book DAO, download-info
    // DAO, scheduler provider, downloader. Each call constructs a new data source from the
    // results. The five parameter types all differ, so passing these values in another order would
    // not compile.
    return newInstance(contextProvider.get(), daoProvider.get(), downloadInfoDaoProvider.get(), schedulerProvider.get(), lorviBexStoreDownloaderProvider.get());
  }

  /**
   * Each of the five arguments passes through dagger.internal.Providers.asDaggerProvider on its own; the dagger.internal.Provider overload below
   * stores them unchanged.
   */
  public static PurchasedStoreBooksLocalDataSource_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PurchasedStoreBookDao> daoProvider,
      javax.inject.Provider<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new PurchasedStoreBooksLocalDataSource_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(daoProvider), dagger.internal.Providers.asDaggerProvider(downloadInfoDaoProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider), dagger.internal.Providers.asDaggerProvider(lorviBexStoreDownloaderProvider));
  }

  public static PurchasedStoreBooksLocalDataSource_Factory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<PurchasedStoreBookDao> daoProvider,
      dagger.internal.Provider<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new PurchasedStoreBooksLocalDataSource_Factory(contextProvider, daoProvider, downloadInfoDaoProvider, schedulerProvider, lorviBexStoreDownloaderProvider);
  }

  /**
   * The SchedulerProvider parameter here is the resolved object, not a Dagger provider, unlike the
   * field with the same name.
   */
  public static PurchasedStoreBooksLocalDataSource newInstance(Context context,
      PurchasedStoreBookDao dao, BookVolumeDownloadInfoDao downloadInfoDao,
      SchedulerProvider schedulerProvider, LorviBexStoreDownloader lorviBexStoreDownloader) {
    return new PurchasedStoreBooksLocalDataSource(context, dao, downloadInfoDao, schedulerProvider, lorviBexStoreDownloader);
  }
}
