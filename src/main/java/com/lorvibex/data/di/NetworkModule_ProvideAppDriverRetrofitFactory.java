/*
 * Dagger factory that builds the Retrofit for AppDriver from a Gson instance. get() resolves Gson
 * from its provider and asks NetworkModule for a Retrofit. The result is checked for null and not
 * cached, so every get() calls the module anew.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppDriverRetrofitFactory implements Provider {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideAppDriverRetrofitFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is read from the provider on each call before it is handed to the module.
    return provideAppDriverRetrofit(gsonProvider.get());
  }

  /**
   * This overload wraps its provider with Providers.asDaggerProvider. The other overload keeps the provider it gets.
   */
  public static NetworkModule_ProvideAppDriverRetrofitFactory create(
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideAppDriverRetrofitFactory(Providers.asDaggerProvider(gsonProvider));
  }

  public static NetworkModule_ProvideAppDriverRetrofitFactory create(
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideAppDriverRetrofitFactory(gsonProvider);
  }

  public static Retrofit provideAppDriverRetrofit(Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideAppDriverRetrofit(gson);
    // Throws if the module returns null instead of passing null on.
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
