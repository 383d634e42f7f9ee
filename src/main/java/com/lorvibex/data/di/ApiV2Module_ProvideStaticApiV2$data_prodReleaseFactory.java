package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexStaticApiV2;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexStaticApiV2. Nothing is stored between calls: every get() resolves Retrofit
 * from its provider and calls ApiV2Module again.
 */
public final class ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStaticApiV2 get() {
    return provideStaticApiV2$data_prodRelease(retrofitProvider.get());
  }

  /**
   * The argument goes through Providers.asDaggerProvider here, while the overload below stores its provider directly.
   */
  public static ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStaticApiV2 provideStaticApiV2$data_prodRelease(
      Retrofit retrofit) {
    LorviBexStaticApiV2 api = ApiV2Module.INSTANCE.provideStaticApiV2$data_prodRelease(retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
