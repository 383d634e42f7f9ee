/*
 * Provider that builds an AppsFlyerInitializer from an AppsFlyerManager and an AppPrefsRepository.
 * get() reads both stored providers at call time and passes the results, in constructor order, to
 * newInstance, so each call yields a separate initializer object.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.appsflyer.AppsFlyerManager;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class AppsFlyerInitializer_Factory implements Provider<AppsFlyerInitializer> {
  private final Provider<AppsFlyerManager> managerProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public AppsFlyerInitializer_Factory(Provider<AppsFlyerManager> managerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public AppsFlyerInitializer get() {
    return newInstance(managerProvider.get(), appPrefsRepositoryProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static AppsFlyerInitializer_Factory create(javax.inject.Provider<AppsFlyerManager> managerProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppsFlyerInitializer_Factory(Providers.asDaggerProvider(managerProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  /**
   * Accepts providers already of the internal type and stores them unchanged.
   */
  public static AppsFlyerInitializer_Factory create(Provider<AppsFlyerManager> managerProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppsFlyerInitializer_Factory(managerProvider, appPrefsRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the manager comes first, then the preferences repository,
   * matching the constructor.
   */
  public static AppsFlyerInitializer newInstance(AppsFlyerManager manager,
      AppPrefsRepository appPrefsRepository) {
    return new AppsFlyerInitializer(manager, appPrefsRepository);
  }
}
