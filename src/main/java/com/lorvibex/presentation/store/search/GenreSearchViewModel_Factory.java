/*
 * Builds GenreSearchViewModel instances from five providers: a store search service, a scheduler
 * provider, the genre type, app preferences and a point sync service. get takes one value from
 * each provider in constructor order and hands them to newInstance, which calls the view model
 * constructor. The factory holds only the providers and no view model, so every get call builds a
 * new view model. The two create overloads give the same result from either kind of provider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreSearchService;

public final class GenreSearchViewModel_Factory implements dagger.internal.Provider<GenreSearchViewModel> {
  /**
   * None of the five providers is resolved until get is called.
   */
  private final dagger.internal.Provider<StoreSearchService> serviceProvider;

  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  /**
   * The genre type comes through a provider like the services do. The view model's genre is
   * whatever that binding yields at the moment get runs.
   */
  private final dagger.internal.Provider<StoreSearchGenre> genreTypeProvider;

  private final dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final dagger.internal.Provider<PointSyncService> pointSyncServiceProvider;

  public GenreSearchViewModel_Factory(dagger.internal.Provider<StoreSearchService> serviceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<StoreSearchGenre> genreTypeProvider,
      dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      dagger.internal.Provider<PointSyncService> pointSyncServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.schedulerProvider = schedulerProvider;
    this.genreTypeProvider = genreTypeProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.pointSyncServiceProvider = pointSyncServiceProvider;
  }

  @Override
  public GenreSearchViewModel get() {
    // The argument order must match the constructor: service, scheduler provider, genre,
    // preferences, point sync. The five types all differ, so a mismatch would fail to compile.
    return newInstance(serviceProvider.get(), schedulerProvider.get(), genreTypeProvider.get(), appPrefsRepositoryProvider.get(), pointSyncServiceProvider.get());
  }

  public static GenreSearchViewModel_Factory create(dagger.internal.Provider<StoreSearchService> serviceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<StoreSearchGenre> genreTypeProvider,
      dagger.internal.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      dagger.internal.Provider<PointSyncService> pointSyncServiceProvider) {
    return new GenreSearchViewModel_Factory(serviceProvider, schedulerProvider, genreTypeProvider, appPrefsRepositoryProvider, pointSyncServiceProvider);
  }

  /**
   * Each javax.inject.Provider argument is wrapped with Providers.asDaggerProvider so it can be stored in the dagger.internal.Provider fields.
   */
  public static GenreSearchViewModel_Factory create(
      javax.inject.Provider<StoreSearchService> serviceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<StoreSearchGenre> genreTypeProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<PointSyncService> pointSyncServiceProvider) {
    return new GenreSearchViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(genreTypeProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(pointSyncServiceProvider));
  }

  /**
   * Callers that already hold the five values can build a view model through this static method
   * without any providers.
   */
  public static GenreSearchViewModel newInstance(StoreSearchService service,
      SchedulerProvider schedulerProvider, StoreSearchGenre genreType,
      AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
    return new GenreSearchViewModel(service, schedulerProvider, genreType, appPrefsRepository, pointSyncService);
  }
}
