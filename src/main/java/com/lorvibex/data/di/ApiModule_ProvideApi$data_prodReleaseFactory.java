package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexApi;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexApi. It keeps no instance, so each get() asks ApiModule again with whatever
 * Retrofit the provider returns then.
 */
public final class ApiModule_ProvideApi$data_prodReleaseFactory implements d_2 {
  private final d_2<Retrofit> retrofitProvider;

  public ApiModule_ProvideApi$data_prodReleaseFactory(d_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexApi get() {
    return provideApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload passes its argument through e_2.a before storing it. The other overload stores
   * it as given.
   */
  public static ApiModule_ProvideApi$data_prodReleaseFactory create(
      cd.a_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$data_prodReleaseFactory(e_2.a(retrofitProvider));
  }

  public static ApiModule_ProvideApi$data_prodReleaseFactory create(
      d_2<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexApi provideApi$data_prodRelease(Retrofit retrofit) {
    LorviBexApi api = ApiModule.INSTANCE.provideApi$data_prodRelease(retrofit);
    K4.a_2.d(api);
    return api;
  }
}
