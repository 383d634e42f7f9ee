package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;

/**
 * Each get() reads the crashlytics service provider once and constructs a fresh initializer.
 */
public final class CrashlyticsCustomKeysInitializer_Factory implements d_2<CrashlyticsCustomKeysInitializer> {
  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public CrashlyticsCustomKeysInitializer_Factory(
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public CrashlyticsCustomKeysInitializer get() {
    return newInstance(crashlyticsServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static CrashlyticsCustomKeysInitializer_Factory create(
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new CrashlyticsCustomKeysInitializer_Factory(e_2.a(crashlyticsServiceProvider));
  }

  public static CrashlyticsCustomKeysInitializer_Factory create(
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new CrashlyticsCustomKeysInitializer_Factory(crashlyticsServiceProvider);
  }

  /**
   * Usable without the factory when a service instance is already at hand; no provider is
   * involved.
   */
  public static CrashlyticsCustomKeysInitializer newInstance(
      CrashlyticsService crashlyticsService) {
    return new CrashlyticsCustomKeysInitializer(crashlyticsService);
  }
}
