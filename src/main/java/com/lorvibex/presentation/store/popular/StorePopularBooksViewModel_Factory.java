/*
 * Builds StorePopularBooksViewModel instances. get() draws one value from each of the five
 * providers, in constructor order, and passes them to newInstance, which constructs a new view
 * model on every call. The two create overloads differ only in whether javax.inject providers are
 * first wrapped by Providers.asDaggerProvider. newInstance is the single place the constructor is
 * invoked, so a change to its parameters must be mirrored in get() and in both create overloads.
 */
package com.lorvibex.presentation.store.popular;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreBooksService;

public final class StorePopularBooksViewModel_Factory implements Provider {
  private final Provider<StoreBooksService> serviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the rankingType string; nothing here restricts its value or checks it for null.
   */
  private final Provider<String> rankingTypeProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<PointSyncService> pointSyncServiceProvider;

  public StorePopularBooksViewModel_Factory(Provider<StoreBooksService> serviceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<String> rankingTypeProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PointSyncService> pointSyncServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.rankingTypeProvider = rankingTypeProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
  }

  @Override
  public StorePopularBooksViewModel get() {
    // Argument order must match newInstance: service, schedulers, ranking type, prefs repository,
    // point sync service.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), rankingTypeProvider.get(), appPrefsRepositoryProvider.get(), pointSyncServiceProvider.get());
  }

  public static StorePopularBooksViewModel_Factory create(
      javax.inject.Provider<StoreBooksService> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<String> rankingTypeProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<PointSyncService> pointSyncServiceProvider) {
    // Wraps each javax.inject.Provider provider with Providers.asDaggerProvider before storing it.
    return new StorePopularBooksViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(rankingTypeProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(pointSyncServiceProvider));
  }

  public static StorePopularBooksViewModel_Factory create(
      Provider<StoreBooksService> serviceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<String> rankingTypeProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PointSyncService> pointSyncServiceProvider) {
    // Dagger providers are stored as given, without wrapping.
    return new StorePopularBooksViewModel_Factory(serviceProvider, schedulerProvider, rankingTypeProvider, appPrefsRepositoryProvider, pointSyncServiceProvider);
  }

  public static StorePopularBooksViewModel newInstance(StoreBooksService service,
      SchedulerProvider schedulerProvider, String rankingType,
      AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
    // Bypasses the providers, so callers can build the view model from values they already hold.
    return new StorePopularBooksViewModel(service, schedulerProvider, rankingType, appPrefsRepository, pointSyncService);
  }
}
