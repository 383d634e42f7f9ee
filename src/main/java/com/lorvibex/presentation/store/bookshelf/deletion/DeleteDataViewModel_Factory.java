package com.lorvibex.presentation.store.bookshelf.deletion;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.DeleteStoreBookService;
import com.lorvibex.domain.service.StoreBookshelfService;

/**
 * Does not implement d_2 because get needs the caller-supplied kind, which no provider can give,
 * alongside three provided services.
 */
public final class DeleteDataViewModel_Factory {
  private final d_2<StoreBookshelfService> storeBookshelfServiceProvider;

  private final d_2<DeleteStoreBookService> deleteStoreBookServiceProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public DeleteDataViewModel_Factory(d_2<StoreBookshelfService> storeBookshelfServiceProvider,
      d_2<DeleteStoreBookService> deleteStoreBookServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
    this.deleteStoreBookServiceProvider = deleteStoreBookServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Services are fetched from their providers on each call, and kind is passed through without any
   * range check.
   */
  public DeleteDataViewModel get(int kind) {
    return newInstance(kind, storeBookshelfServiceProvider.get(), deleteStoreBookServiceProvider.get(), crashlyticsServiceProvider.get());
  }

  public static DeleteDataViewModel_Factory create(
      a_2<StoreBookshelfService> storeBookshelfServiceProvider,
      a_2<DeleteStoreBookService> deleteStoreBookServiceProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new DeleteDataViewModel_Factory(e_2.a(storeBookshelfServiceProvider), e_2.a(deleteStoreBookServiceProvider), e_2.a(crashlyticsServiceProvider));
  }

  public static DeleteDataViewModel_Factory create(
      d_2<StoreBookshelfService> storeBookshelfServiceProvider,
      d_2<DeleteStoreBookService> deleteStoreBookServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new DeleteDataViewModel_Factory(storeBookshelfServiceProvider, deleteStoreBookServiceProvider, crashlyticsServiceProvider);
  }

  /**
   * Argument order must match the DeleteDataViewModel constructor: kind first, then the three
   * services.
   */
  public static DeleteDataViewModel newInstance(int kind,
      StoreBookshelfService storeBookshelfService, DeleteStoreBookService deleteStoreBookService,
      CrashlyticsService crashlyticsService) {
    return new DeleteDataViewModel(kind, storeBookshelfService, deleteStoreBookService, crashlyticsService);
  }
}
