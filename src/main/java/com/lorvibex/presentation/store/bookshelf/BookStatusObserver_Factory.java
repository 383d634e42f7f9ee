/*
 * Builds BookStatusObserver instances for dependency injection from four providers: the
 * downloading-book repository, the purchased-books local repository, the scheduler provider and
 * the store downloader. The constructor only stores the providers. Each get() asks every provider
 * for a value and hands the four values, in that fixed order, to newInstance, which calls the
 * BookStatusObserver constructor. The two create overloads differ only in whether they take
 * javax.inject or Dagger providers.
 */
package com.lorvibex.presentation.store.bookshelf;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.downloader.LorviBexStoreDownloader;
import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.DownloadingStoreBookRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

public final class BookStatusObserver_Factory implements Provider {
  /**
   * The four provider fields are read only in get(), and nothing here checks them for null. A null
   * provider therefore fails with NullPointerException at the first get(), not at construction.
   */
  private final Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider;

  public BookStatusObserver_Factory(
      Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    this.downloadingStoreBookRepositoryProvider = downloadingStoreBookRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.lorviBexStoreDownloaderProvider = lorviBexStoreDownloaderProvider;
  }

  @Override
  public BookStatusObserver get() {
    // Nothing is cached, so two get() calls yield two distinct observers. Whether those observers
    // share dependencies depends on how each provider is scoped. The providers are queried left to
    // right in argument order.
    return newInstance(downloadingStoreBookRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), schedulerProvider.get(), lorviBexStoreDownloaderProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers. Each one passes through Providers.asDaggerProvider first, so both create forms end up
   * holding Provider fields.
   */
  public static BookStatusObserver_Factory create(
      javax.inject.Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new BookStatusObserver_Factory(Providers.asDaggerProvider(downloadingStoreBookRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(lorviBexStoreDownloaderProvider));
  }

  /**
   * Dagger Provider overload: the four arguments are stored unchanged, with no wrapping.
   */
  public static BookStatusObserver_Factory create(
      Provider<DownloadingStoreBookRepository> downloadingStoreBookRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LorviBexStoreDownloader> lorviBexStoreDownloaderProvider) {
    return new BookStatusObserver_Factory(downloadingStoreBookRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, schedulerProvider, lorviBexStoreDownloaderProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, for callers that already hold all four
   * dependencies. get() delegates here after resolving its providers.
   */
  public static BookStatusObserver newInstance(
      DownloadingStoreBookRepository downloadingStoreBookRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
      SchedulerProvider schedulerProvider, LorviBexStoreDownloader lorviBexStoreDownloader) {
    return new BookStatusObserver(downloadingStoreBookRepository, purchasedStoreBooksLocalRepository, schedulerProvider, lorviBexStoreDownloader);
  }
}
