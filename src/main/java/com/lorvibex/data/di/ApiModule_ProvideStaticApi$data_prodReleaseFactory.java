package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexStaticApi;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexStaticApi. Nothing is cached here, so every get() resolves Retrofit and
 * calls ApiModule again.
 */
public final class ApiModule_ProvideStaticApi$data_prodReleaseFactory implements d_2 {
  private final d_2<Retrofit> retrofitProvider;

  public ApiModule_ProvideStaticApi$data_prodReleaseFactory(
      d_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStaticApi get() {
    return provideStaticApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * Unlike the next overload, this one wraps the given provider with e_2.a before storing it.
   */
  public static ApiModule_ProvideStaticApi$data_prodReleaseFactory create(
      cd.a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStaticApi$data_prodReleaseFactory(e_2.a(retrofitProvider));
  }

  public static ApiModule_ProvideStaticApi$data_prodReleaseFactory create(
      d_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideStaticApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStaticApi provideStaticApi$data_prodRelease(Retrofit retrofit) {
    LorviBexStaticApi api = ApiModule.INSTANCE.provideStaticApi$data_prodRelease(retrofit);
    K4.a_2.d(api);
    return api;
  }
}
