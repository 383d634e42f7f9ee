/*
 * Holds the provider-backed part of building DownloadVolumesViewModel, whose bookId comes with
 * each call instead of from injection. get(bookId) reads a service from the provider each time and
 * passes both to newInstance. It does not implement Provider, since Provider.get takes no
 * argument; DownloadVolumesViewModel_Factory_Impl wraps it.
 */
package com.lorvibex.presentation.store.bookshelf.download;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.StoreBookshelfService;

public final class DownloadVolumesViewModel_Factory {
  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  public DownloadVolumesViewModel_Factory(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
  }

  /**
   * Example: get(7) builds a view model with bookId 7 and a service fetched at that moment; no
   * range check is made on bookId.
   */
  public DownloadVolumesViewModel get(int bookId) {
    return newInstance(bookId, storeBookshelfServiceProvider.get());
  }

  public static DownloadVolumesViewModel_Factory create(
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new DownloadVolumesViewModel_Factory(Providers.asDaggerProvider(storeBookshelfServiceProvider));
  }

  public static DownloadVolumesViewModel_Factory create(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider) {
    return new DownloadVolumesViewModel_Factory(storeBookshelfServiceProvider);
  }

  /**
   * Static, so a caller that already has a service can build a view model without any provider.
   */
  public static DownloadVolumesViewModel newInstance(int bookId,
      StoreBookshelfService storeBookshelfService) {
    return new DownloadVolumesViewModel(bookId, storeBookshelfService);
  }
}
