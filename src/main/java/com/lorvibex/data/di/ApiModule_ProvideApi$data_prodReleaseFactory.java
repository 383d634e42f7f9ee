package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.LorviBexApi;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexApi. It keeps no instance, so each get() asks ApiModule again with whatever
 * Retrofit the provider returns then.
 */
public final class ApiModule_ProvideApi$data_prodReleaseFactory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApi$data_prodReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexApi get() {
    return provideApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload passes its argument through Providers.asDaggerProvider before storing it. The other overload stores
   * it as given.
   */
  public static ApiModule_ProvideApi$data_prodReleaseFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$data_prodReleaseFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static ApiModule_ProvideApi$data_prodReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexApi provideApi$data_prodRelease(Retrofit retrofit) {
    LorviBexApi api = ApiModule.INSTANCE.provideApi$data_prodRelease(retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
