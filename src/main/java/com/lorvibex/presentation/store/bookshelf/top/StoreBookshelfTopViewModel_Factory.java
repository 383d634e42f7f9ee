/*
 * Builds StoreBookshelfTopViewModel instances from four dependency providers: the bookshelf
 * service, the delete service, the crash service and app preferences. The create overloads differ
 * only in provider type; javax.inject providers are adapted through Providers.asDaggerProvider
 * before the shared constructor stores them. get pulls one value from each provider in constructor
 * order and passes them to newInstance, which calls the view model constructor. Because
 * newInstance takes plain values, it can also be called without any providers.
 */
package com.lorvibex.presentation.store.bookshelf.top;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.DeleteStoreBookService;
import com.lorvibex.domain.service.StoreBookshelfService;

public final class StoreBookshelfTopViewModel_Factory implements Provider {
  private final Provider<StoreBookshelfService> storeBookshelfServiceProvider;

  private final Provider<DeleteStoreBookService> deleteStoreBookServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public StoreBookshelfTopViewModel_Factory(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.storeBookshelfServiceProvider = storeBookshelfServiceProvider;
    this.deleteStoreBookServiceProvider = deleteStoreBookServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public StoreBookshelfTopViewModel get() {
    // Nothing is cached here: every get call fetches all four dependencies again and returns a new
    // view model, so any sharing comes from the providers and from whatever holds the result.
    return newInstance(storeBookshelfServiceProvider.get(), deleteStoreBookServiceProvider.get(), crashlyticsServiceProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static StoreBookshelfTopViewModel_Factory create(
      Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new StoreBookshelfTopViewModel_Factory(storeBookshelfServiceProvider, deleteStoreBookServiceProvider, crashlyticsServiceProvider, appPrefsRepositoryProvider);
  }

  public static StoreBookshelfTopViewModel_Factory create(
      javax.inject.Provider<StoreBookshelfService> storeBookshelfServiceProvider,
      javax.inject.Provider<DeleteStoreBookService> deleteStoreBookServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new StoreBookshelfTopViewModel_Factory(Providers.asDaggerProvider(storeBookshelfServiceProvider), Providers.asDaggerProvider(deleteStoreBookServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static StoreBookshelfTopViewModel newInstance(StoreBookshelfService storeBookshelfService,
      DeleteStoreBookService deleteStoreBookService, CrashlyticsService crashlyticsService,
      AppPrefsRepository appPrefsRepository) {
    // The four arguments reach the constructor in the order they arrive, with no checks, so a null
    // from a provider reaches the view model unchanged.
    return new StoreBookshelfTopViewModel(storeBookshelfService, deleteStoreBookService, crashlyticsService, appPrefsRepository);
  }
}
