/*
 * Builds HomeUpdatedComicHistoryServiceImpl objects for Dagger from five dependency providers held
 * in fields. One create overload wraps javax.inject providers with Providers.asDaggerProvider, and
 * the other takes dagger providers unchanged. Each get call asks every provider for a value and
 * passes the results to newInstance, which calls the service constructor, so every get returns a
 * new service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository;

public final class HomeUpdatedComicHistoryServiceImpl_Factory implements Provider {
  /**
   * The five provider fields are set once in the constructor and read only by get, and their order
   * matches the service constructor's parameters.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  private final Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<FreemiumUpdatedComicsService> updatedComicsServiceProvider;

  public HomeUpdatedComicHistoryServiceImpl_Factory(
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<FreemiumUpdatedComicsService> updatedComicsServiceProvider) {
    // No null check is made, so a null provider fails with NullPointerException only when get
    // runs.
    this.appDateFormatterProvider = appDateFormatterProvider;
    this.updatedComicsRepositoryProvider = updatedComicsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.updatedComicsServiceProvider = updatedComicsServiceProvider;
  }

  /**
   * For callers holding plain javax.inject providers; each one is adapted so the fields can keep
   * the dagger provider type.
   */
  public static HomeUpdatedComicHistoryServiceImpl_Factory create(
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider,
      javax.inject.Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<FreemiumUpdatedComicsService> updatedComicsServiceProvider) {
    return new HomeUpdatedComicHistoryServiceImpl_Factory(Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(updatedComicsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(updatedComicsServiceProvider));
  }

  /**
   * Builds the service directly from ready-made dependencies.
   */
  public static HomeUpdatedComicHistoryServiceImpl newInstance(
      AppDateFormatterProvider appDateFormatterProvider,
      FreemiumUpdatedComicsRepository updatedComicsRepository, CurrentDateProvider currentDateProvider,
      AppPrefsRepository appPrefsRepository, FreemiumUpdatedComicsService updatedComicsService) {
    return new HomeUpdatedComicHistoryServiceImpl(appDateFormatterProvider, updatedComicsRepository, currentDateProvider, appPrefsRepository, updatedComicsService);
  }

  /**
   * Java overload resolution picks this variant when the arguments are statically typed as dagger
   * providers, so no wrapping is done.
   */
  public static HomeUpdatedComicHistoryServiceImpl_Factory create(
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<FreemiumUpdatedComicsService> updatedComicsServiceProvider) {
    return new HomeUpdatedComicHistoryServiceImpl_Factory(appDateFormatterProvider, updatedComicsRepositoryProvider, currentDateProvider, appPrefsRepositoryProvider, updatedComicsServiceProvider);
  }

  @Override
  public HomeUpdatedComicHistoryServiceImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, and
    // whether each one yields a shared or a fresh dependency depends on how that provider was
    // bound.
    return newInstance(appDateFormatterProvider.get(), updatedComicsRepositoryProvider.get(), currentDateProvider.get(), appPrefsRepositoryProvider.get(), updatedComicsServiceProvider.get());
  }
}
