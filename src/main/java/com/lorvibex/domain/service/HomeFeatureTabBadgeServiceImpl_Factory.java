/*
 * Builds HomeFeatureTabBadgeServiceImpl from a home-tab badge repository provider and an app
 * preferences provider. Both are stored at construction and resolved only when get() runs, then
 * passed to newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.HomeFeatureTabBadgeRepository;

public final class HomeFeatureTabBadgeServiceImpl_Factory implements Provider {
  /**
   * Named homeTabBadgeRepositoryProvider but typed as a provider of HomeFeatureTabBadgeRepository;
   * the same name is used in every overload and in newInstance.
   */
  private final Provider<HomeFeatureTabBadgeRepository> homeTabBadgeRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public HomeFeatureTabBadgeServiceImpl_Factory(
      Provider<HomeFeatureTabBadgeRepository> homeTabBadgeRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.homeTabBadgeRepositoryProvider = homeTabBadgeRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public HomeFeatureTabBadgeServiceImpl get() {
    // The badge repository is resolved before the preferences repository. Each call yields a new
    // service instance.
    return newInstance(homeTabBadgeRepositoryProvider.get(), appPrefsRepositoryProvider.get());
  }

  /**
   * Provider arguments are wrapped with Providers.asDaggerProvider. The next overload stores Provider
   * arguments as given.
   */
  public static HomeFeatureTabBadgeServiceImpl_Factory create(
      javax.inject.Provider<HomeFeatureTabBadgeRepository> homeTabBadgeRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new HomeFeatureTabBadgeServiceImpl_Factory(Providers.asDaggerProvider(homeTabBadgeRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  /**
   * Stores Dagger Provider arguments unchanged, in constructor order.
   */
  public static HomeFeatureTabBadgeServiceImpl_Factory create(
      Provider<HomeFeatureTabBadgeRepository> homeTabBadgeRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new HomeFeatureTabBadgeServiceImpl_Factory(homeTabBadgeRepositoryProvider, appPrefsRepositoryProvider);
  }

  /**
   * The only place in this class that calls the HomeFeatureTabBadgeServiceImpl constructor, so a
   * change to its parameters must be mirrored here and in get().
   */
  public static HomeFeatureTabBadgeServiceImpl newInstance(
      HomeFeatureTabBadgeRepository homeTabBadgeRepository,
      AppPrefsRepository appPrefsRepository) {
    return new HomeFeatureTabBadgeServiceImpl(homeTabBadgeRepository, appPrefsRepository);
  }
}
