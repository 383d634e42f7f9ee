/*
 * Builds a DeleteDataViewModel from a caller-supplied int kind plus three services. get pulls
 * StoreBookshelfService, DeleteStoreBookService and CrashlyticsService from their providers at
 * call time. It passes them with kind to newInstance, which calls the constructor in that argument
 * order. DeleteDataViewModel_Factory_Impl wraps an instance of this class to expose it as
 * DeleteDataViewModel.Factory.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.DeleteStoreBookService;
import com.lorvibex.domain.service.StoreBookshelfService;

/**
 * Does not implement Provider because get needs the caller-supplied kind, which no provider can give,
 * alongside three provided services.
 */
public final class DeleteDataViewModel_Factory {
  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  private final Provider<DeleteStoreBookService> deleteStoreBookServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public DeleteDataViewModel_Factory(Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
    this.deleteStoreBookServiceProvider = deleteStoreBookServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * kind is passed on unchecked, so any int reaches the constructor. Each call queries all three
   * providers and constructs anew, so get(0) followed by get(1) yields two separate view models.
   */
  public DeleteDataViewModel get(int kind) {
    return newInstance(kind, storeBookshelfServiceProvider.get(), deleteStoreBookServiceProvider.get(), crashlyticsServiceProvider.get());
  }

  public static DeleteDataViewModel_Factory create(
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      javax.inject.Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so this overload
    // stores the same field types as the other create.
    return new DeleteDataViewModel_Factory(Providers.asDaggerProvider(storeBookshelfServiceProvider), Providers.asDaggerProvider(deleteStoreBookServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static DeleteDataViewModel_Factory create(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new DeleteDataViewModel_Factory(storeBookshelfServiceProvider, deleteStoreBookServiceProvider, crashlyticsServiceProvider);
  }

  /**
   * Static, so code that already holds the services can build the view model without going through
   * any provider.
   */
  public static DeleteDataViewModel newInstance(int kind,
      StoreBookshelfService storeBookshelfService, DeleteStoreBookService deleteStoreBookService,
      CrashlyticsService crashlyticsService) {
    return new DeleteDataViewModel(kind, storeBookshelfService, deleteStoreBookService, crashlyticsService);
  }
}
