/*
 * Creates FreemiumEpisodeRentalStatusDataSource objects from a single LorviBexApiV2 provider. The
 * constructor stores the provider, whether reached directly or through a create overload. The
 * provider is read on every get() call and its value goes to newInstance, which calls the
 * constructor, so every get() returns a new data source.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class FreemiumEpisodeRentalStatusDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  public FreemiumEpisodeRentalStatusDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public FreemiumEpisodeRentalStatusDataSource get() {
    // There is no caching here, so a provider that returns a new client would give each data
    // source its own.
    return newInstance(apiV2Provider.get());
  }

  public static FreemiumEpisodeRentalStatusDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
    // Here the argument passes through dagger.internal.Providers.asDaggerProvider; the other overload keeps it as given.
    return new FreemiumEpisodeRentalStatusDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static FreemiumEpisodeRentalStatusDataSource_Factory create(
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    return new FreemiumEpisodeRentalStatusDataSource_Factory(apiV2Provider);
  }

  public static FreemiumEpisodeRentalStatusDataSource newInstance(LorviBexApiV2 apiV2) {
    return new FreemiumEpisodeRentalStatusDataSource(apiV2);
  }
}
