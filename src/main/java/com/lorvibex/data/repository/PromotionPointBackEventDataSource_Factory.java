/*
 * Produces PromotionPointBackEventDataSource objects, each of which takes a Retrofit instance and
 * an API client, supplied here through two providers. get() resolves each provider in turn and
 * passes the results to newInstance(). The factory keeps no data source it has built.
 */
package com.lorvibex.data.repository;

import retrofit2.Retrofit;

import com.lorvibex.data.api.LorviBexApiV2;

public final class PromotionPointBackEventDataSource_Factory implements dagger.internal.Provider<PromotionPointBackEventDataSource> {
  private final dagger.internal.Provider<Retrofit> retrofitProvider;

  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  public PromotionPointBackEventDataSource_Factory(dagger.internal.Provider<Retrofit> retrofitProvider,
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    this.retrofitProvider = retrofitProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PromotionPointBackEventDataSource get() {
    // Retrofit is resolved before the API client, matching the positional order of newInstance()
    // and of the constructor. Each call yields a separate data source.
    return newInstance(retrofitProvider.get(), apiV2Provider.get());
  }

  /**
   * Wraps each argument with dagger.internal.Providers.asDaggerProvider; the overload below takes dagger.internal.Provider values unchanged.
   */
  public static PromotionPointBackEventDataSource_Factory create(
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<LorviBexApiV2> apiV2Provider) {
    return new PromotionPointBackEventDataSource_Factory(dagger.internal.Providers.asDaggerProvider(retrofitProvider), dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static PromotionPointBackEventDataSource_Factory create(
      dagger.internal.Provider<Retrofit> retrofitProvider, dagger.internal.Provider<LorviBexApiV2> apiV2Provider) {
    return new PromotionPointBackEventDataSource_Factory(retrofitProvider, apiV2Provider);
  }

  /**
   * Builds from values that are already resolved; get() is the only caller within this class.
   */
  public static PromotionPointBackEventDataSource newInstance(Retrofit retrofit,
      LorviBexApiV2 apiV2) {
    return new PromotionPointBackEventDataSource(retrofit, apiV2);
  }
}
