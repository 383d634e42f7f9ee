package com.lorvibex.data.di;

import Lb.d_2;
import Lb.e_2;

import json.Gson;

import retrofit2.Retrofit;

/**
 * Factory for the AppDriver Retrofit. It holds no instance, so each get() resolves Gson and calls
 * NetworkModule again.
 */
public final class NetworkModule_ProvideAppDriverRetrofitFactory implements d_2 {
  private final d_2<Gson> gsonProvider;

  public NetworkModule_ProvideAppDriverRetrofitFactory(d_2<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAppDriverRetrofit(gsonProvider.get());
  }

  /**
   * This overload wraps its provider with e_2.a. The other overload keeps the provider it gets.
   */
  public static NetworkModule_ProvideAppDriverRetrofitFactory create(
      cd.a_2<Gson> gsonProvider) {
    return new NetworkModule_ProvideAppDriverRetrofitFactory(e_2.a(gsonProvider));
  }

  public static NetworkModule_ProvideAppDriverRetrofitFactory create(
      d_2<Gson> gsonProvider) {
    return new NetworkModule_ProvideAppDriverRetrofitFactory(gsonProvider);
  }

  public static Retrofit provideAppDriverRetrofit(Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideAppDriverRetrofit(gson);
    K4.a_2.d(retrofit);
    return retrofit;
  }
}
