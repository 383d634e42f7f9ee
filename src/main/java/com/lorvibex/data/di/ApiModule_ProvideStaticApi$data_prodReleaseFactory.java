package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexStaticApi;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexStaticApi. Nothing is cached here, so every get() resolves Retrofit and
 * calls ApiModule again.
 */
public final class ApiModule_ProvideStaticApi$data_prodReleaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideStaticApi$data_prodReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStaticApi get() {
    return provideStaticApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * Unlike the next overload, this one wraps the given provider with Providers.asDaggerProvider before storing it.
   */
  public static ApiModule_ProvideStaticApi$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStaticApi$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvideStaticApi$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStaticApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStaticApi provideStaticApi$data_prodRelease(Retrofit retrofit) {
    LorviBexStaticApi api = ApiModule.INSTANCE.provideStaticApi$data_prodRelease(retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
