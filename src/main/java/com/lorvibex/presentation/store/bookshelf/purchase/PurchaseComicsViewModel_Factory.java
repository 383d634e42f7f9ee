/*
 * Creates PurchaseComicsViewModel instances: the caller gives comicsID on each call, and the five
 * service dependencies come from providers held here. get(int) pulls a value from every provider
 * on each call and passes them all to newInstance, which calls the view-model constructor with the
 * same argument order. This class implements no Provider interface itself;
 * PurchaseComicsViewModel_Factory_Impl wraps it to expose PurchaseComicsViewModel.Factory.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.PurchaseBooksService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

public final class PurchaseComicsViewModel_Factory {
  /**
   * No provider is read in the constructor; each one is resolved only when get(int) runs.
   */
  private final Provider<StoreBooksService> storeBooksServiceProvider;

  private final Provider<PurchaseBooksService> purchaseBooksServiceProvider;

  private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

  private final Provider<PointSyncService> pointSyncServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public PurchaseComicsViewModel_Factory(Provider<StoreBooksService> storeBooksServiceProvider,
      Provider<PurchaseBooksService> purchaseBooksServiceProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      Provider<PointSyncService> pointSyncServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.storeBooksServiceProvider = storeBooksServiceProvider;
    this.purchaseBooksServiceProvider = purchaseBooksServiceProvider;
    this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  /**
   * For example, get(42) returns a new view model with comicsID 42 plus whatever each of the five
   * providers yields at that moment, and two calls give two separate instances.
   */
  public PurchaseComicsViewModel get(int comicsID) {
    return newInstance(comicsID, storeBooksServiceProvider.get(), purchaseBooksServiceProvider.get(), purchaseStoreBookHelperProvider.get(), pointSyncServiceProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static PurchaseComicsViewModel_Factory create(
      javax.inject.Provider<StoreBooksService> storeBooksServiceProvider,
      javax.inject.Provider<PurchaseBooksService> purchaseBooksServiceProvider,
      javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      javax.inject.Provider<PointSyncService> pointSyncServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    // This overload adapts every javax.inject provider through Providers.asDaggerProvider before
    // using the same constructor.
    return new PurchaseComicsViewModel_Factory(Providers.asDaggerProvider(storeBooksServiceProvider), Providers.asDaggerProvider(purchaseBooksServiceProvider), Providers.asDaggerProvider(purchaseStoreBookHelperProvider), Providers.asDaggerProvider(pointSyncServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static PurchaseComicsViewModel_Factory create(
      Provider<StoreBooksService> storeBooksServiceProvider,
      Provider<PurchaseBooksService> purchaseBooksServiceProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      Provider<PointSyncService> pointSyncServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new PurchaseComicsViewModel_Factory(storeBooksServiceProvider, purchaseBooksServiceProvider, purchaseStoreBookHelperProvider, pointSyncServiceProvider, appPrefsRepositoryProvider);
  }

  public static PurchaseComicsViewModel newInstance(int comicsID,
      StoreBooksService storeBooksService, PurchaseBooksService purchaseBooksService,
      PurchaseStoreBookHelper purchaseStoreBookHelper, PointSyncService pointSyncService,
      AppPrefsRepository appPrefsRepository) {
    // The argument order must match the PurchaseComicsViewModel constructor: comicsID first, then
    // the services in field order.
    return new PurchaseComicsViewModel(comicsID, storeBooksService, purchaseBooksService, purchaseStoreBookHelper, pointSyncService, appPrefsRepository);
  }
}
