package com.lorvibex.presentation.store.search;

import Lb.e_2;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreSearchService;

/**
 * Builds a GenreSearchViewModel from five providers; every get() call makes a new view model.
 */
public final class GenreSearchViewModel_Factory implements Lb.d_2<GenreSearchViewModel> {
  private final Lb.d_2<StoreSearchService> serviceProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvider;

  private final Lb.d_2<StoreSearchGenre> genreTypeProvider;

  private final Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Lb.d_2<PointSyncService> pointSyncServiceProvider;

  public GenreSearchViewModel_Factory(Lb.d_2<StoreSearchService> serviceProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<StoreSearchGenre> genreTypeProvider,
      Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      Lb.d_2<PointSyncService> pointSyncServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.genreTypeProvider = genreTypeProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
  }

  @Override
  public GenreSearchViewModel get() {
    // Arguments must follow the constructor's order: service, scheduler, genre, prefs, point sync.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), genreTypeProvider.get(), appPrefsRepositoryProvider.get(), pointSyncServiceProvider.get());
  }

  public static GenreSearchViewModel_Factory create(Lb.d_2<StoreSearchService> serviceProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<StoreSearchGenre> genreTypeProvider,
      Lb.d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      Lb.d_2<PointSyncService> pointSyncServiceProvider) {
    return new GenreSearchViewModel_Factory(serviceProvider, schedulerProvider, genreTypeProvider, appPrefsRepositoryProvider, pointSyncServiceProvider);
  }

  /**
   * Each cd.a_2 argument is wrapped with e_2.a so it can be stored in the Lb.d_2 fields.
   */
  public static GenreSearchViewModel_Factory create(
      cd.a_2<StoreSearchService> serviceProvider,
      cd.a_2<SchedulerProvider> schedulerProvider,
      cd.a_2<StoreSearchGenre> genreTypeProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<PointSyncService> pointSyncServiceProvider) {
    return new GenreSearchViewModel_Factory(e_2.a(serviceProvider), e_2.a(schedulerProvider), e_2.a(genreTypeProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(pointSyncServiceProvider));
  }

  /**
   * Static, so a view model can be built from plain values without any provider.
   */
  public static GenreSearchViewModel newInstance(StoreSearchService service,
      SchedulerProvider schedulerProvider, StoreSearchGenre genreType,
      AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
    return new GenreSearchViewModel(service, schedulerProvider, genreType, appPrefsRepository, pointSyncService);
  }
}
