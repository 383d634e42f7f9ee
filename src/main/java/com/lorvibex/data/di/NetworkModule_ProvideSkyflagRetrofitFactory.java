/*
 * Supplies a Retrofit instance that NetworkModule builds from Gson alone. No OkHttpClient provider
 * is held here, so any client it uses is chosen inside the module. get() resolves Gson on every
 * call and passes it through the static provide method, which rejects a null result.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import com.google.gson.Gson;

public final class NetworkModule_ProvideSkyflagRetrofitFactory implements Provider<Retrofit> {
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideSkyflagRetrofitFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideSkyflagRetrofit(gsonProvider.get());
  }

  public static NetworkModule_ProvideSkyflagRetrofitFactory create(
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSkyflagRetrofitFactory(Providers.asDaggerProvider(gsonProvider));
  }

  public static Retrofit provideSkyflagRetrofit(Gson gson) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideSkyflagRetrofit(gson);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static NetworkModule_ProvideSkyflagRetrofitFactory create(Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideSkyflagRetrofitFactory(gsonProvider);
  }
}
