/*
 * Supplies FreemiumMovieDataSource instances whose only dependency is the LorviBexApiV2 client:
 * the stored provider is read in get and the result goes through newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumMovieDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  public FreemiumMovieDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public FreemiumMovieDataSource get() {
    // Nothing is cached here: each call asks the provider again and returns a brand-new data
    // source.
    return newInstance(apiV2Provider.get());
  }

  public static FreemiumMovieDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
    // Adapts the given provider before delegating
    return new FreemiumMovieDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static FreemiumMovieDataSource_Factory create(
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    return new FreemiumMovieDataSource_Factory(apiV2Provider);
  }

  // Builds directly from an API client already in hand, skipping the provider.
  public static FreemiumMovieDataSource newInstance(LorviBexApiV2 apiV2) {
    return new FreemiumMovieDataSource(apiV2);
  }
}
