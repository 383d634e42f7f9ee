/*
 * Dagger factory with no inputs that yields the base OkHttpClient from NetworkModule. create()
 * returns one shared factory from InstanceHolder, while get() calls the module on every
 * invocation.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBaseOkHttpClientFactory implements Provider {
  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient();
  }

  public static NetworkModule_ProvideBaseOkHttpClientFactory create() {
    // Returns the same stateless factory each time.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBaseOkHttpClient() {
    OkHttpClient client = NetworkModule.INSTANCE.provideBaseOkHttpClient();
    // A null client causes an exception here.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on the first access to InstanceHolder.
     */
    static final NetworkModule_ProvideBaseOkHttpClientFactory INSTANCE = new NetworkModule_ProvideBaseOkHttpClientFactory();

    private InstanceHolder() {
    }
  }
}
