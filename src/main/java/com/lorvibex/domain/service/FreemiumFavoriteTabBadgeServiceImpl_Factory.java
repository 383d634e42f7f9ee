/*
 * Supplies FreemiumFavoriteTabBadgeServiceImpl instances from a favorite tab badge repository
 * provider and a date source provider. get() resolves both and hands them to newInstance, which
 * calls the constructor. The static create overloads accept either javax.inject or Dagger
 * providers.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumFavoriteTabBadgeRepository;

public final class FreemiumFavoriteTabBadgeServiceImpl_Factory implements Provider<FreemiumFavoriteTabBadgeServiceImpl> {
  private final Provider<FreemiumFavoriteTabBadgeRepository> favoriteTabBadgeRepositoryProvider;

  /**
   * A Provider of CurrentDateProvider; the date source is obtained only when get() runs, not when
   * the factory is built.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  public FreemiumFavoriteTabBadgeServiceImpl_Factory(
      Provider<FreemiumFavoriteTabBadgeRepository> favoriteTabBadgeRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.favoriteTabBadgeRepositoryProvider = favoriteTabBadgeRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumFavoriteTabBadgeServiceImpl get() {
    // Resolves the repository before the date source and returns a new service on each call.
    return newInstance(favoriteTabBadgeRepositoryProvider.get(), currentDateProvider.get());
  }

  public static FreemiumFavoriteTabBadgeServiceImpl_Factory create(
      javax.inject.Provider<FreemiumFavoriteTabBadgeRepository> favoriteTabBadgeRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    // Each javax.inject provider is wrapped so the constructor receives Dagger providers.
    return new FreemiumFavoriteTabBadgeServiceImpl_Factory(Providers.asDaggerProvider(favoriteTabBadgeRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  public static FreemiumFavoriteTabBadgeServiceImpl_Factory create(
      Provider<FreemiumFavoriteTabBadgeRepository> favoriteTabBadgeRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumFavoriteTabBadgeServiceImpl_Factory(favoriteTabBadgeRepositoryProvider, currentDateProvider);
  }

  public static FreemiumFavoriteTabBadgeServiceImpl newInstance(
      FreemiumFavoriteTabBadgeRepository favoriteTabBadgeRepository,
      CurrentDateProvider currentDateProvider) {
    return new FreemiumFavoriteTabBadgeServiceImpl(favoriteTabBadgeRepository, currentDateProvider);
  }
}
