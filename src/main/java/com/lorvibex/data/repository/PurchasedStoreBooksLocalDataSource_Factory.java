package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao;
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao;
import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.data.helper.SchedulerProvider;

/**
 * Needs five dependencies. Every get() reads all five providers in field order and returns a new
 * PurchasedStoreBooksLocalDataSource, so no instance is shared between calls.
 */
public final class PurchasedStoreBooksLocalDataSource_Factory implements Lb.d_2<PurchasedStoreBooksLocalDataSource> {
  private final Lb.d_2<Context> contextProvider;

  private final Lb.d_2<PurchasedStoreBookDao> daoProvider;

  private final Lb.d_2<BookVolumeDownloadInfoDao> downloadInfoDaoProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvider;

  private final Lb.d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

  /**
   * create() and newInstance() use this same parameter order. All five types differ, so a swapped
   * argument fails to compile instead of wiring the wrong value.
   */
  public PurchasedStoreBooksLocalDataSource_Factory(Lb.d_2<Context> contextProvider,
      Lb.d_2<PurchasedStoreBookDao> daoProvider,
      Lb.d_2<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.downloadInfoDaoProvider = downloadInfoDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
  }

  @Override
  public PurchasedStoreBooksLocalDataSource get() {
    return newInstance(contextProvider.get(), daoProvider.get(), downloadInfoDaoProvider.get(), schedulerProvider.get(), lorviBexStoreDownloaderProvider.get());
  }

  /**
   * Each of the five arguments passes through Lb.e_2.a on its own; the Lb.d_2 overload below
   * stores them unchanged.
   */
  public static PurchasedStoreBooksLocalDataSource_Factory create(
      cd.a_2<Context> contextProvider,
      cd.a_2<PurchasedStoreBookDao> daoProvider,
      cd.a_2<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      cd.a_2<SchedulerProvider> schedulerProvider,
      cd.a_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new PurchasedStoreBooksLocalDataSource_Factory(Lb.e_2.a(contextProvider), Lb.e_2.a(daoProvider), Lb.e_2.a(downloadInfoDaoProvider), Lb.e_2.a(schedulerProvider), Lb.e_2.a(lorviBexStoreDownloaderProvider));
  }

  public static PurchasedStoreBooksLocalDataSource_Factory create(Lb.d_2<Context> contextProvider,
      Lb.d_2<PurchasedStoreBookDao> daoProvider,
      Lb.d_2<BookVolumeDownloadInfoDao> downloadInfoDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new PurchasedStoreBooksLocalDataSource_Factory(contextProvider, daoProvider, downloadInfoDaoProvider, schedulerProvider, lorviBexStoreDownloaderProvider);
  }

  /**
   * Static, so a data source can be built straight from values without any provider.
   */
  public static PurchasedStoreBooksLocalDataSource newInstance(Context context,
      PurchasedStoreBookDao dao, BookVolumeDownloadInfoDao downloadInfoDao,
      SchedulerProvider schedulerProvider, LorviBexStoreDownloader lorviBexStoreDownloader) {
    return new PurchasedStoreBooksLocalDataSource(context, dao, downloadInfoDao, schedulerProvider, lorviBexStoreDownloader);
  }
}
