/*
 * Supplies a Retrofit instance built by NetworkModule from an OkHttpClient and a
 * SchedulerProvider, with no Gson input. get() resolves the SchedulerProvider immediately and
 * passes the client as a Lazy that reaches the client provider only on first use. The static
 * provide method delegates to the module's shared INSTANCE and throws NullPointerException on a
 * null result.
 */
package com.lorvibex.data.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

import com.lorvibex.data.helper.SchedulerProvider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitSupportStringFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NetworkModule_ProvideRetrofitSupportStringFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public Retrofit get() {
    // A fresh Lazy is created on every get() call, so the once-only fetch holds for each Retrofit
    // built, not across calls.
    return provideRetrofitSupportString(DoubleCheck.lazy(okHttpClientProvider), schedulerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitSupportStringFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // Adapts both javax.inject providers to Dagger's Provider type before storing them.
    return new NetworkModule_ProvideRetrofitSupportStringFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static Retrofit provideRetrofitSupportString(
      Lazy<OkHttpClient> okHttpClient, SchedulerProvider schedulerProvider) {
    Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofitSupportString(okHttpClient, schedulerProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static NetworkModule_ProvideRetrofitSupportStringFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkModule_ProvideRetrofitSupportStringFactory(okHttpClientProvider, schedulerProvider);
  }
}
