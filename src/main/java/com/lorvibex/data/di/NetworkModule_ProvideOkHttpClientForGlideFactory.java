/*
 * Supplies the OkHttpClient that NetworkModule prepares for Glide, derived from another
 * OkHttpClient supplied by the held provider. Each get() resolves that input client and passes it
 * to the static provide method, which delegates to the module's shared INSTANCE and rejects a null
 * result.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientForGlideFactory implements Provider<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOkHttpClientForGlideFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientForGlide(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientForGlideFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Adapts the javax.inject provider so that both create overloads end up storing a Dagger
    // Provider.
    return new NetworkModule_ProvideOkHttpClientForGlideFactory(Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static OkHttpClient provideOkHttpClientForGlide(OkHttpClient okHttpClient) {
    OkHttpClient client = NetworkModule.INSTANCE.provideOkHttpClientForGlide(okHttpClient);
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static NetworkModule_ProvideOkHttpClientForGlideFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOkHttpClientForGlideFactory(okHttpClientProvider);
  }
}
