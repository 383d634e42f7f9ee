package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.LorviBexStaticApiV2;

import retrofit2.Retrofit;

/**
 * Factory for LorviBexStaticApiV2. Nothing is stored between calls: every get() resolves Retrofit
 * from its provider and calls ApiV2Module again.
 */
public final class ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory implements d_2 {
  private final d_2<Retrofit> retrofitProvider;

  public ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(
      d_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LorviBexStaticApiV2 get() {
    return provideStaticApiV2$data_prodRelease(retrofitProvider.get());
  }

  /**
   * The argument goes through e_2.a here, while the overload below stores its provider directly.
   */
  public static ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      cd.a_2<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(e_2.a(retrofitProvider));
  }

  public static ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory create(
      d_2<Retrofit> retrofitProvider) {
    return new ApiV2Module_ProvideStaticApiV2$data_prodReleaseFactory(retrofitProvider);
  }

  public static LorviBexStaticApiV2 provideStaticApiV2$data_prodRelease(
      Retrofit retrofit) {
    LorviBexStaticApiV2 api = ApiV2Module.INSTANCE.provideStaticApiV2$data_prodRelease(retrofit);
    K4.a_2.d(api);
    return api;
  }
}
