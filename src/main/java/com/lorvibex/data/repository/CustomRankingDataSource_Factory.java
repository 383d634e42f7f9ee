/*
 * Turns one LorviBexStaticApiV2 provider into CustomRankingDataSource objects. The provider is
 * saved at construction and asked for the API only inside get(), which then delegates to
 * newInstance. The create overload that takes a javax.inject provider wraps it first; the other
 * stores it unchanged.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for CustomRankingDataSource backed by LorviBexStaticApiV2. Nothing is cached between
 * calls.
 */
public final class CustomRankingDataSource_Factory implements Provider<CustomRankingDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public CustomRankingDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public CustomRankingDataSource get() {
    return newInstance(staticApiV2Provider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static CustomRankingDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new CustomRankingDataSource_Factory(Providers.asDaggerProvider(staticApiV2Provider));
  }

  public static CustomRankingDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new CustomRankingDataSource_Factory(staticApiV2Provider);
  }

  /**
   * Callable without a factory when the static API is already in hand.
   */
  public static CustomRankingDataSource newInstance(LorviBexStaticApiV2 staticApiV2) {
    return new CustomRankingDataSource(staticApiV2);
  }
}
