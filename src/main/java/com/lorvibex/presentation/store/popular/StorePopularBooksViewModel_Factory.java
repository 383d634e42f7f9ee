package com.lorvibex.presentation.store.popular;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreBooksService;

/**
 * Builds a StorePopularBooksViewModel from five providers. Each get() creates a new view model and
 * reads every provider again.
 */
public final class StorePopularBooksViewModel_Factory implements d_2 {
  private final d_2<StoreBooksService> serviceProvider;

  private final d_2<SchedulerProvider> schedulerProvider;

  /**
   * A bare String binding, so the ranking type is whatever String the graph supplies for this
   * slot.
   */
  private final d_2<String> rankingTypeProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<PointSyncService> pointSyncServiceProvider;

  public StorePopularBooksViewModel_Factory(d_2<StoreBooksService> serviceProvider,
      d_2<SchedulerProvider> schedulerProvider, d_2<String> rankingTypeProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<PointSyncService> pointSyncServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.rankingTypeProvider = rankingTypeProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
  }

  @Override
  public StorePopularBooksViewModel get() {
    // Argument order must match the constructor: service, scheduler, ranking type, prefs, point
    // sync.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), rankingTypeProvider.get(), appPrefsRepositoryProvider.get(), pointSyncServiceProvider.get());
  }

  public static StorePopularBooksViewModel_Factory create(
      cd.a_2<StoreBooksService> serviceProvider,
      cd.a_2<SchedulerProvider> schedulerProvider,
      cd.a_2<String> rankingTypeProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<PointSyncService> pointSyncServiceProvider) {
    // Wraps each cd.a_2 provider with e_2.a before storing it.
    return new StorePopularBooksViewModel_Factory(e_2.a(serviceProvider), e_2.a(schedulerProvider), e_2.a(rankingTypeProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(pointSyncServiceProvider));
  }

  public static StorePopularBooksViewModel_Factory create(
      d_2<StoreBooksService> serviceProvider, d_2<SchedulerProvider> schedulerProvider,
      d_2<String> rankingTypeProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<PointSyncService> pointSyncServiceProvider) {
    return new StorePopularBooksViewModel_Factory(serviceProvider, schedulerProvider, rankingTypeProvider, appPrefsRepositoryProvider, pointSyncServiceProvider);
  }

  /**
   * Lets callers pass ready-made values and skip providers altogether.
   */
  public static StorePopularBooksViewModel newInstance(StoreBooksService service,
      SchedulerProvider schedulerProvider, String rankingType,
      AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
    return new StorePopularBooksViewModel(service, schedulerProvider, rankingType, appPrefsRepository, pointSyncService);
  }
}
