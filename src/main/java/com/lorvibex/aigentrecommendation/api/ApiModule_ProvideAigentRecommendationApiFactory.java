/*
 * Supplies an AigentRecommendationApi by resolving an app Context, an OkHttpClient and a Gson from
 * its providers and passing them to ApiModule.INSTANCE.provideAigentRecommendationApi. The
 * OkHttpClient is handed over as a Lazy, so the client is requested from its provider only when
 * the module's method calls get() on it. A null result from the module is turned into an exception
 * before it reaches callers.
 */
package com.lorvibex.aigentrecommendation.api;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import dagger.Lazy;

public final class ApiModule_ProvideAigentRecommendationApiFactory implements Provider<AigentRecommendationApi> {
  private final Provider<Context> appContextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideAigentRecommendationApiFactory(Provider<Context> appContextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.appContextProvider = appContextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AigentRecommendationApi get() {
    // Context and Gson are fetched on every get(), while DoubleCheck.lazy defers the client until
    // its first get() and then reuses that value.
    return provideAigentRecommendationApi(appContextProvider.get(), DoubleCheck.lazy(okHttpClientProvider), gsonProvider.get());
  }

  public static ApiModule_ProvideAigentRecommendationApiFactory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // This overload accepts javax.inject providers and adapts each one with
    // Providers.asDaggerProvider before passing it to the constructor.
    return new ApiModule_ProvideAigentRecommendationApiFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static ApiModule_ProvideAigentRecommendationApiFactory create(
      Provider<Context> appContextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideAigentRecommendationApiFactory(appContextProvider, okHttpClientProvider, gsonProvider);
  }

  public static AigentRecommendationApi provideAigentRecommendationApi(Context appContext,
      Lazy<OkHttpClient> okHttpClient, Gson gson) {
    AigentRecommendationApi api = ApiModule.INSTANCE.provideAigentRecommendationApi(appContext, okHttpClient, gson);
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
