/*
 * Supplies an OkHttpClient that NetworkModule derives from a base OkHttpClient plus a
 * CrashlyticsLoggingInterceptor and a ServiceUnavailableErrorInterceptor. Construction takes three
 * providers, and get() resolves each one once per call, in argument order, before passing the
 * results to the static provide method. That method delegates to the module's shared INSTANCE and
 * fails with NullPointerException on a null result. The base client comes from its own provider,
 * so this factory never builds a client from scratch, and any reuse of instances depends on those
 * providers and the module.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.api.CrashlyticsLoggingInterceptor;
import com.lorvibex.data.api.ServiceUnavailableErrorInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CrashlyticsLoggingInterceptor> crashlyticsLoggingInterceptorProvider;

  private final Provider<ServiceUnavailableErrorInterceptor> serviceUnavailableErrorInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CrashlyticsLoggingInterceptor> crashlyticsLoggingInterceptorProvider,
      Provider<ServiceUnavailableErrorInterceptor> serviceUnavailableErrorInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.crashlyticsLoggingInterceptorProvider = crashlyticsLoggingInterceptorProvider;
    this.serviceUnavailableErrorInterceptorProvider = serviceUnavailableErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all three providers again, and a failure in any of them propagates
    // before the module is invoked.
    return provideOkHttpClient$data_prodRelease(okHttpClientProvider.get(), crashlyticsLoggingInterceptorProvider.get(), serviceUnavailableErrorInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<CrashlyticsLoggingInterceptor> crashlyticsLoggingInterceptorProvider,
      javax.inject.Provider<ServiceUnavailableErrorInterceptor> serviceUnavailableErrorInterceptorProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type before being stored.
    return new NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(crashlyticsLoggingInterceptorProvider), Providers.asDaggerProvider(serviceUnavailableErrorInterceptorProvider));
  }

  public static OkHttpClient provideOkHttpClient$data_prodRelease(OkHttpClient okHttpClient,
      CrashlyticsLoggingInterceptor crashlyticsLoggingInterceptor,
      ServiceUnavailableErrorInterceptor serviceUnavailableErrorInterceptor) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClient$data_prodRelease(okHttpClient, crashlyticsLoggingInterceptor, serviceUnavailableErrorInterceptor);
    // A null client from the module becomes an exception here rather than a later failure in
    // callers.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  /**
   * Takes Dagger providers directly, so no adaptation is needed.
   */
  public static NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CrashlyticsLoggingInterceptor> crashlyticsLoggingInterceptorProvider,
      Provider<ServiceUnavailableErrorInterceptor> serviceUnavailableErrorInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$data_prodReleaseFactory(okHttpClientProvider, crashlyticsLoggingInterceptorProvider, serviceUnavailableErrorInterceptorProvider);
  }
}
