package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.appsflyer.AppsFlyerManager;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Builds a new initializer per get(), reading the manager and prefs repository providers each
 * time.
 */
public final class AppsFlyerInitializer_Factory implements d_2<AppsFlyerInitializer> {
  private final d_2<AppsFlyerManager> managerProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  public AppsFlyerInitializer_Factory(d_2<AppsFlyerManager> managerProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public AppsFlyerInitializer get() {
    // Providers are read in field order; if either throws, no initializer is built.
    return newInstance(managerProvider.get(), appPrefsRepositoryProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static AppsFlyerInitializer_Factory create(a_2<AppsFlyerManager> managerProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppsFlyerInitializer_Factory(e_2.a(managerProvider), e_2.a(appPrefsRepositoryProvider));
  }

  /**
   * Accepts providers directly; the other overload takes the other provider type and converts it
   * first.
   */
  public static AppsFlyerInitializer_Factory create(d_2<AppsFlyerManager> managerProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppsFlyerInitializer_Factory(managerProvider, appPrefsRepositoryProvider);
  }

  public static AppsFlyerInitializer newInstance(AppsFlyerManager manager,
      AppPrefsRepository appPrefsRepository) {
    return new AppsFlyerInitializer(manager, appPrefsRepository);
  }
}
