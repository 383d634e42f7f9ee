/*
 * Supplies the Gson instance from NetworkModule; it takes no inputs, so one stateless factory
 * serves every caller.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;

import com.google.gson.Gson;

public final class NetworkModule_ProvideGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = NetworkModule.INSTANCE.provideGson();
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
