/*
 * Provider that builds an RxJavaInitializer from a CrashlyticsService, pulling the service from
 * its stored provider on each get() and handing it to newInstance.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;

public final class RxJavaInitializer_Factory implements Provider<RxJavaInitializer> {
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public RxJavaInitializer_Factory(Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public RxJavaInitializer get() {
    // A new initializer is made per call; whether the service object is shared depends on the
    // stored provider.
    return newInstance(crashlyticsServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RxJavaInitializer_Factory create(
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new RxJavaInitializer_Factory(Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static RxJavaInitializer_Factory create(
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new RxJavaInitializer_Factory(crashlyticsServiceProvider);
  }

  /**
   * Used directly when a service instance is already at hand.
   */
  public static RxJavaInitializer newInstance(CrashlyticsService crashlyticsService) {
    return new RxJavaInitializer(crashlyticsService);
  }
}
