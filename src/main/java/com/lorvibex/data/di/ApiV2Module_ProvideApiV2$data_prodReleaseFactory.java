package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexApiV2;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexApiV2. It holds no instance, so each get() fetches Retrofit and asks
 * ApiV2Module for a fresh result.
 */
public final class ApiV2Module_ProvideApiV2$data_prodReleaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public ApiV2Module_ProvideApiV2$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexApiV2 get() {
    return provideApiV2$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload routes its argument through Providers.asDaggerProvider. The overload below keeps the provider
   * unchanged.
   */
  public static ApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideApiV2$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexApiV2 provideApiV2$data_prodRelease(Retrofit retrofit) {
    LorviBexApiV2 api = ApiV2Module.INSTANCE.provideApiV2$data_prodRelease(retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
