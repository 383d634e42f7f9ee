/*
 * Provider that builds an AdvertisingIdInitializer from an AdvertisingIdProvider and a
 * CrashlyticsService. It stores one provider per dependency; get() asks each for a value and
 * forwards both to newInstance, which calls the constructor. The two create overloads differ only
 * in whether incoming providers are wrapped first.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.AdvertisingIdProvider;

public final class AdvertisingIdInitializer_Factory implements Provider<AdvertisingIdInitializer> {
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public AdvertisingIdInitializer_Factory(
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.advertisingIdProvider = advertisingIdProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public AdvertisingIdInitializer get() {
    // Dependencies are resolved in constructor order, advertising id first; if either provider
    // throws, no initializer is built.
    return newInstance(advertisingIdProvider.get(), crashlyticsServiceProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static AdvertisingIdInitializer_Factory create(
      javax.inject.Provider<AdvertisingIdProvider> advertisingIdProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AdvertisingIdInitializer_Factory(Providers.asDaggerProvider(advertisingIdProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static AdvertisingIdInitializer_Factory create(
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AdvertisingIdInitializer_Factory(advertisingIdProvider, crashlyticsServiceProvider);
  }

  /**
   * Static so code that already holds both dependencies can build an initializer without going
   * through a factory.
   */
  public static AdvertisingIdInitializer newInstance(AdvertisingIdProvider advertisingIdProvider,
      CrashlyticsService crashlyticsService) {
    return new AdvertisingIdInitializer(advertisingIdProvider, crashlyticsService);
  }
}
