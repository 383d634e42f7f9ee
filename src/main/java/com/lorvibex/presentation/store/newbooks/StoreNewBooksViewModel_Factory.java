/*
 * Creates StoreNewBooksViewModel instances from five dependencies: a StoreBooksService, a
 * PurchaseStoreBookHelper, a SchedulerProvider, an AppPrefsRepository and a PointSyncService.
 * get() resolves every provider on each call and forwards the values, in constructor order, to
 * newInstance, which calls the constructor. The factory keeps no view model of its own, so each
 * get() returns a new one. The create overloads accept either Dagger or javax.inject providers,
 * and the javax ones are adapted first.
 */
package com.lorvibex.presentation.store.newbooks;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreNewBooksViewModel_Factory implements Provider<StoreNewBooksViewModel> {
  private final Provider<StoreBooksService> serviceProvider;

  private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

  // This field is a Provider of SchedulerProvider, so schedulerProvider.get() returns the
  // SchedulerProvider object itself.
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<PointSyncService> pointSyncServiceProvider;

  public StoreNewBooksViewModel_Factory(Provider<StoreBooksService> serviceProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PointSyncService> pointSyncServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
  }

  @Override
  public StoreNewBooksViewModel get() {
    // Providers are read left to right in parameter order. If one throws, the providers after it
    // are not called and no view model is built. For example, a failure in
    // appPrefsRepositoryProvider means pointSyncServiceProvider is never touched.
    return newInstance(serviceProvider.get(), purchaseStoreBookHelperProvider.get(), schedulerProvider.get(), appPrefsRepositoryProvider.get(), pointSyncServiceProvider.get());
  }

  // This overload stores the given Dagger providers unchanged.
  public static StoreNewBooksViewModel_Factory create(
      Provider<StoreBooksService> serviceProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PointSyncService> pointSyncServiceProvider) {
    return new StoreNewBooksViewModel_Factory(serviceProvider, purchaseStoreBookHelperProvider, schedulerProvider, appPrefsRepositoryProvider, pointSyncServiceProvider);
  }

  public static StoreNewBooksViewModel_Factory create(
      javax.inject.Provider<StoreBooksService> serviceProvider,
      javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<PointSyncService> pointSyncServiceProvider) {
    // Each of the five javax.inject providers is wrapped with Providers.asDaggerProvider, so the
    // resulting factory behaves the same as one built by the other overload.
    return new StoreNewBooksViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(purchaseStoreBookHelperProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(pointSyncServiceProvider));
  }

  public static StoreNewBooksViewModel newInstance(StoreBooksService service,
      PurchaseStoreBookHelper purchaseStoreBookHelper, SchedulerProvider schedulerProvider,
      AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
    // newInstance bypasses the providers entirely. A caller that already holds all five values can
    // build the view model directly, and the argument order must match the constructor.
    return new StoreNewBooksViewModel(service, purchaseStoreBookHelper, schedulerProvider, appPrefsRepository, pointSyncService);
  }
}
