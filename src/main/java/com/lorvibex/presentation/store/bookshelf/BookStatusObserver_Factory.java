package com.lorvibex.presentation.store.bookshelf;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

import cd.a_2;

/**
 * Builds a BookStatusObserver from four providers. Each get() call reads every provider again and
 * constructs a new observer, so two calls never share an instance.
 */
public final class BookStatusObserver_Factory implements d_2 {
  private final d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider;

  private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  private final d_2<SchedulerProvider> schedulerProvider;

  private final d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

  public BookStatusObserver_Factory(
      d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      d_2<SchedulerProvider> schedulerProvider,
      d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    this.downloadingStoreBookRepositoryProvider = downloadingStoreBookRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
  }

  @Override
  public BookStatusObserver get() {
    // The providers are read in the same order as the constructor arguments. If that order
    // changes, the values go to the wrong parameters.
    return newInstance(downloadingStoreBookRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), schedulerProvider.get(), lorviBexStoreDownloaderProvider.get());
  }

  /**
   * Overload for a_2 providers. Each one passes through e_2.a first, so both create forms end up
   * holding d_2 fields.
   */
  public static BookStatusObserver_Factory create(
      a_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      a_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      a_2<SchedulerProvider> schedulerProvider,
      a_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new BookStatusObserver_Factory(e_2.a(downloadingStoreBookRepositoryProvider), e_2.a(purchasedStoreBooksLocalRepositoryProvider), e_2.a(schedulerProvider), e_2.a(lorviBexStoreDownloaderProvider));
  }

  /**
   * Stores the given providers unchanged, with no conversion.
   */
  public static BookStatusObserver_Factory create(
      d_2<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      d_2<SchedulerProvider> schedulerProvider,
      d_2<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new BookStatusObserver_Factory(downloadingStoreBookRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, schedulerProvider, lorviBexStoreDownloaderProvider);
  }

  /**
   * Builds the observer from ready values and skips the providers. The argument order must match
   * the BookStatusObserver constructor.
   */
  public static BookStatusObserver newInstance(
      DownloadingStoreBookRepository downloadingStoreBookRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
      SchedulerProvider schedulerProvider, LorviBexStoreDownloader lorviBexStoreDownloader) {
    return new BookStatusObserver(downloadingStoreBookRepository, purchasedStoreBooksLocalRepository, schedulerProvider, lorviBexStoreDownloader);
  }
}
