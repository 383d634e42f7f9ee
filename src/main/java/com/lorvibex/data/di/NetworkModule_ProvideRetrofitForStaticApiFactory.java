/*
 * Supplies a Retrofit instance that NetworkModule derives from an existing Retrofit and an
 * OkHttpClient. get() requests the input Retrofit immediately and hands the client over as a Lazy,
 * deferring the client until the module asks for it. The result passes a null check before it is
 * returned, and nothing is cached in this factory.
 */
package com.lorvibex.data.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitForStaticApiFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRetrofitForStaticApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    // retrofitProvider.get() runs during this call, so building the existing Retrofit, with
    // whatever it depends on, happens before the module method starts.
    return provideRetrofitForStaticApi(DoubleCheck.lazy(okHttpClientProvider), retrofitProvider.get());
  }

  public static NetworkModule_ProvideRetrofitForStaticApiFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitForStaticApiFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(retrofitProvider));
  }

  public static Retrofit provideRetrofitForStaticApi(Lazy<OkHttpClient> okHttpClient,
      Retrofit retrofit) {
    Retrofit staticApiRetrofit = NetworkModule.INSTANCE.provideRetrofitForStaticApi(okHttpClient, retrofit);
    dagger.internal.Preconditions.checkNotNullFromProvides(staticApiRetrofit);
    return staticApiRetrofit;
  }

  public static NetworkModule_ProvideRetrofitForStaticApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRetrofitForStaticApiFactory(okHttpClientProvider, retrofitProvider);
  }
}
