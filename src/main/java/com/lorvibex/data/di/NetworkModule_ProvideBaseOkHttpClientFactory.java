package com.lorvibex.data.di;

import Lb.d_2;

import okhttp3.OkHttpClient;

/**
 * This factory has no dependencies, so one shared instance is enough. Each get() still calls
 * NetworkModule again.
 */
public final class NetworkModule_ProvideBaseOkHttpClientFactory implements d_2 {
  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient();
  }

  public static NetworkModule_ProvideBaseOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideBaseOkHttpClient() {
    OkHttpClient client = NetworkModule.INSTANCE.provideBaseOkHttpClient();
    K4.a_2.d(client);
    return client;
  }

  /**
   * The JVM initializes this holder once, on first access, so every create() returns the same
   * factory.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideBaseOkHttpClientFactory INSTANCE = new NetworkModule_ProvideBaseOkHttpClientFactory();

    private InstanceHolder() {
    }
  }
}
