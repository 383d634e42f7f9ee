package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.AdvertisingIdProvider;

/**
 * Every get() fetches both dependencies again and builds a new initializer, so any sharing comes
 * from the providers, not this factory.
 */
public final class AdvertisingIdInitializer_Factory implements d_2<AdvertisingIdInitializer> {
  private final d_2<AdvertisingIdProvider> advertisingIdProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public AdvertisingIdInitializer_Factory(
      d_2<AdvertisingIdProvider> advertisingIdProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.advertisingIdProvider = advertisingIdProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public AdvertisingIdInitializer get() {
    // Argument order must match the initializer's constructor: advertising ID provider first, then
    // the crashlytics service.
    return newInstance(advertisingIdProvider.get(), crashlyticsServiceProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static AdvertisingIdInitializer_Factory create(
      a_2<AdvertisingIdProvider> advertisingIdProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new AdvertisingIdInitializer_Factory(e_2.a(advertisingIdProvider), e_2.a(crashlyticsServiceProvider));
  }

  /**
   * Both providers are kept as passed, and neither is checked for null here.
   */
  public static AdvertisingIdInitializer_Factory create(
      d_2<AdvertisingIdProvider> advertisingIdProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new AdvertisingIdInitializer_Factory(advertisingIdProvider, crashlyticsServiceProvider);
  }

  public static AdvertisingIdInitializer newInstance(AdvertisingIdProvider advertisingIdProvider,
      CrashlyticsService crashlyticsService) {
    return new AdvertisingIdInitializer(advertisingIdProvider, crashlyticsService);
  }
}
