package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexApiV2;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexApiV2. It holds no instance, so each get() fetches Retrofit and asks
 * ApiV2Module for a fresh result.
 */
public final class ApiV2Module_ProvideApiV2$data_prodReleaseFactory implements d_2 {
  private final d_2<Retrofit> retrofitProvider;

  public ApiV2Module_ProvideApiV2$data_prodReleaseFactory(
      d_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexApiV2 get() {
    return provideApiV2$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload routes its argument through e_2.a. The overload below keeps the provider
   * unchanged.
   */
  public static ApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      cd.a_2<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideApiV2$data_prodReleaseFactory(e_2.a(retrofitProvider));
  }

  public static ApiV2Module_ProvideApiV2$data_prodReleaseFactory create(
      d_2<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexApiV2 provideApiV2$data_prodRelease(Retrofit retrofit) {
    LorviBexApiV2 api = ApiV2Module.INSTANCE.provideApiV2$data_prodRelease(retrofit);
    K4.a_2.d(api);
    return api;
  }
}
