/*
 * Supplies an OkHttpClient that NetworkModule builds from four inputs: a base client, a Cache, an
 * AddHeaderInterceptor and a RequestInterceptor. Callers get a factory from a create overload and
 * then call get(), which pulls one value from each held provider and hands them to the static
 * provide method. That method delegates to the module's shared INSTANCE and rejects a null result
 * before returning it. The factory keeps no state beyond the four providers and caches nothing, so
 * each get() call asks the module again.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.AddHeaderInterceptor;
import com.lorvibex.data.api.RequestInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<AddHeaderInterceptor> interceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheProvider,
      Provider<AddHeaderInterceptor> interceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the base client is requested first and the request
    // interceptor last. A provider that throws ends the call before the module is reached.
    return provideCacheableOkHttpClient$data_prodRelease(okHttpClientProvider.get(), cacheProvider.get(), interceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Cache> cacheProvider,
      javax.inject.Provider<AddHeaderInterceptor> interceptorProvider,
      javax.inject.Provider<RequestInterceptor> requestInterceptorProvider) {
    // Adapts each javax.inject.Provider to Dagger's internal Provider type so the constructor can
    // store it.
    return new NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(cacheProvider), Providers.asDaggerProvider(interceptorProvider), Providers.asDaggerProvider(requestInterceptorProvider));
  }

  public static OkHttpClient provideCacheableOkHttpClient$data_prodRelease(
      OkHttpClient okHttpClient, Cache cache, AddHeaderInterceptor interceptor,
      RequestInterceptor requestInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideCacheableOkHttpClient$data_prodRelease(okHttpClient, cache, interceptor, requestInterceptor);
    // Throws NullPointerException when the module returns null, so get() never hands out a null
    // client.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> cacheProvider,
      Provider<AddHeaderInterceptor> interceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider) {
    return new NetworkModule_ProvideCacheableOkHttpClient$data_prodReleaseFactory(okHttpClientProvider, cacheProvider, interceptorProvider, requestInterceptorProvider);
  }
}
