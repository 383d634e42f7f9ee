package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;

/**
 * Builds a new initializer on each get() from the crashlytics service provider's current value.
 */
public final class RxJavaInitializer_Factory implements d_2<RxJavaInitializer> {
  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public RxJavaInitializer_Factory(d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public RxJavaInitializer get() {
    return newInstance(crashlyticsServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RxJavaInitializer_Factory create(
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new RxJavaInitializer_Factory(e_2.a(crashlyticsServiceProvider));
  }

  /**
   * Overload taking the provider type directly; the provider is stored unchanged.
   */
  public static RxJavaInitializer_Factory create(
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new RxJavaInitializer_Factory(crashlyticsServiceProvider);
  }

  public static RxJavaInitializer newInstance(CrashlyticsService crashlyticsService) {
    return new RxJavaInitializer(crashlyticsService);
  }
}
