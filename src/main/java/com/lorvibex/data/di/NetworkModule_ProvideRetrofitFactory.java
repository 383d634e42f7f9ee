/*
 * Supplies a Retrofit instance built by NetworkModule from an OkHttpClient, a Gson and a
 * SchedulerProvider. get() resolves Gson and SchedulerProvider right away but wraps the client
 * provider in a Lazy, so the client is only requested when the module calls Lazy.get(). The static
 * provide method delegates to the module's shared INSTANCE and throws if it returns null.
 */
package com.lorvibex.data.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import com.lorvibex.data.helper.SchedulerProvider;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy returns a new Lazy on each call that fetches the client at most once and
    // then reuses it. If the module never calls get() on it, no client is requested from the
    // provider.
    return provideRetrofit(DoubleCheck.lazy(okHttpClientProvider), gsonProvider.get(), schedulerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static Retrofit provideRetrofit(Lazy<OkHttpClient> okHttpClient, Gson gson,
      SchedulerProvider schedulerProvider) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson, schedulerProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, gsonProvider, schedulerProvider);
  }
}
