/*
 * Builds FreemiumUpdatedComicsServiceImpl from five providers: a coroutine scope, an
 * updated-comics repository, a favorite-tab badge service, app preferences and a
 * CurrentDateProvider. Construction only stores the providers. get() resolves all five in that
 * order and passes them to newInstance, which calls the service constructor. The create overloads
 * cover javax.inject and Dagger Provider arguments and reach the same constructor.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumUpdatedComicsRepository;

public final class FreemiumUpdatedComicsServiceImpl_Factory implements Provider {
  /**
   * Supplies the kotlinx.coroutines CoroutineScope handed to the service. Which scope it is, and
   * how long it lives, is decided by the provider bound in the graph, not here.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider;

  private final Provider<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * get() returns the CurrentDateProvider object, not a date value, and newInstance passes it to
   * the service unchanged.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Stores the five providers in parameter order without calling them.
   */
  public FreemiumUpdatedComicsServiceImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      Provider<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.updatedComicsRepositoryProvider = updatedComicsRepositoryProvider;
    this.favoriteTabBadgeServiceProvider = favoriteTabBadgeServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumUpdatedComicsServiceImpl get() {
    // Arguments are evaluated left to right, so the scope is resolved first and
    // currentDateProvider last. Every call creates a new service with freshly resolved
    // dependencies.
    return newInstance(coroutineScopeProvider.get(), updatedComicsRepositoryProvider.get(), favoriteTabBadgeServiceProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get());
  }

  /**
   * Each Provider goes through Providers.asDaggerProvider before it is stored.
   */
  public static FreemiumUpdatedComicsServiceImpl_Factory create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      javax.inject.Provider<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumUpdatedComicsServiceImpl_Factory(Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(updatedComicsRepositoryProvider), Providers.asDaggerProvider(favoriteTabBadgeServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  /**
   * Keeps Dagger Provider arguments as given. The five types are distinct, so a swapped argument
   * fails to compile.
   */
  public static FreemiumUpdatedComicsServiceImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<FreemiumUpdatedComicsRepository> updatedComicsRepositoryProvider,
      Provider<FreemiumFavoriteTabBadgeService> favoriteTabBadgeServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumUpdatedComicsServiceImpl_Factory(coroutineScopeProvider, updatedComicsRepositoryProvider, favoriteTabBadgeServiceProvider, appPrefsRepositoryProvider, currentDateProvider);
  }

  /**
   * Creates the service from already resolved values; get() is its only caller in this class.
   */
  public static FreemiumUpdatedComicsServiceImpl newInstance(CoroutineScope coroutineScope,
      FreemiumUpdatedComicsRepository updatedComicsRepository,
      FreemiumFavoriteTabBadgeService favoriteTabBadgeService,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider) {
    return new FreemiumUpdatedComicsServiceImpl(coroutineScope, updatedComicsRepository, favoriteTabBadgeService, appPrefsRepository, currentDateProvider);
  }
}
