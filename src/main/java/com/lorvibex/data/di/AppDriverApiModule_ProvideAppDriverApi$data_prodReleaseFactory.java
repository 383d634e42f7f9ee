package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.data.api.AppDriverApi;

import retrofit2.Retrofit;

/**
 * Factory for AppDriverApi. No result is kept, so each get() resolves Retrofit and asks
 * AppDriverApiModule again for the api.
 */
public final class AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory implements d_2 {
  private final d_2<Retrofit> retrofitProvider;

  public AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(
      d_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDriverApi get() {
    return provideAppDriverApi$data_prodRelease(retrofitProvider.get());
  }

  /**
   * This overload passes the provider through e_2.a first. The other overload keeps the one it
   * receives.
   */
  public static AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory create(
      cd.a_2<Retrofit> retrofitProvider) {
    return new AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(e_2.a(retrofitProvider));
  }

  public static AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory create(
      d_2<Retrofit> retrofitProvider) {
    return new AppDriverApiModule_ProvideAppDriverApi$data_prodReleaseFactory(retrofitProvider);
  }

  public static AppDriverApi provideAppDriverApi$data_prodRelease(Retrofit retrofit) {
    AppDriverApi api = AppDriverApiModule.INSTANCE.provideAppDriverApi$data_prodRelease(retrofit);
    K4.a_2.d(api);
    return api;
  }
}
