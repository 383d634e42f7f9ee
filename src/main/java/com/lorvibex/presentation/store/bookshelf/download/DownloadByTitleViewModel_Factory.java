/*
 * Builds DownloadByTitleViewModel from a StoreBookshelfService and a BookStatusObserver. get asks
 * both stored providers for values on every call and passes them to newInstance, which runs the
 * constructor. newInstance can also be called directly when both dependencies are already
 * available. The create overloads differ only in the provider type they accept.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.StoreBookshelfService;
import com.lorvibex.presentation.store.bookshelf.BookStatusObserver;

public final class DownloadByTitleViewModel_Factory implements Provider<DownloadByTitleViewModel> {
  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  private final Provider<BookStatusObserver> bookStatusObserverProvider;

  public DownloadByTitleViewModel_Factory(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<BookStatusObserver> bookStatusObserverProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
    this.bookStatusObserverProvider = bookStatusObserverProvider;
  }

  @Override
  public DownloadByTitleViewModel get() {
    // Each get builds a new view model, reading the service provider first and the observer
    // provider second.
    return newInstance(storeBookshelfServiceProvider.get(), bookStatusObserverProvider.get());
  }

  public static DownloadByTitleViewModel_Factory create(
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      javax.inject.Provider<BookStatusObserver> bookStatusObserverProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider, so both create overloads
    // yield the same kind of factory.
    return new DownloadByTitleViewModel_Factory(Providers.asDaggerProvider(storeBookshelfServiceProvider), Providers.asDaggerProvider(bookStatusObserverProvider));
  }

  public static DownloadByTitleViewModel_Factory create(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<BookStatusObserver> bookStatusObserverProvider) {
    return new DownloadByTitleViewModel_Factory(storeBookshelfServiceProvider, bookStatusObserverProvider);
  }

  /**
   * Static and stateless: it needs neither a factory instance nor providers, only the two ready
   * dependencies.
   */
  public static DownloadByTitleViewModel newInstance(StoreBookshelfService storeBookshelfService,
      BookStatusObserver bookStatusObserver) {
    return new DownloadByTitleViewModel(storeBookshelfService, bookStatusObserver);
  }
}
