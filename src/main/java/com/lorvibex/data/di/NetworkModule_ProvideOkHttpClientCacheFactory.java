/*
 * Supplies the okhttp3 Cache that NetworkModule creates from an Android Context. get() pulls the
 * Context from its provider on each call and routes it through the static provide method. That
 * method delegates to the module's shared INSTANCE and throws NullPointerException if the module
 * returns null. The factory holds only the Context provider.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpClientCacheFactory implements Provider<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpClientCache(contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientCacheFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientCacheFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static Cache provideOkHttpClientCache(Context context) {
    Cache cache = NetworkModule.INSTANCE.provideOkHttpClientCache(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(cache);
    return cache;
  }

  public static NetworkModule_ProvideOkHttpClientCacheFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientCacheFactory(contextProvider);
  }
}
