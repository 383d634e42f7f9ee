/*
 * Provider that supplies a CrashlyticsCustomKeysInitializer built around a CrashlyticsService.
 * get() pulls the service from the stored provider and passes it to newInstance; the create
 * overloads accept either javax.inject or internal provider types.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;

public final class CrashlyticsCustomKeysInitializer_Factory implements Provider<CrashlyticsCustomKeysInitializer> {
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public CrashlyticsCustomKeysInitializer_Factory(
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public CrashlyticsCustomKeysInitializer get() {
    // The service is fetched per call and not cached, so the provider decides whether successive
    // initializers share one service.
    return newInstance(crashlyticsServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static CrashlyticsCustomKeysInitializer_Factory create(
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new CrashlyticsCustomKeysInitializer_Factory(Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static CrashlyticsCustomKeysInitializer_Factory create(
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new CrashlyticsCustomKeysInitializer_Factory(crashlyticsServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold a service instance.
   */
  public static CrashlyticsCustomKeysInitializer newInstance(
      CrashlyticsService crashlyticsService) {
    return new CrashlyticsCustomKeysInitializer(crashlyticsService);
  }
}
