/*
 * Dagger factory that needs no inputs and yields a CoroutineScope from DataModule's companion.
 * create() hands out one shared factory held by InstanceHolder, while get() calls the companion
 * method on each invocation.
 */
package com.lorvibex.data.di;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataModule_Companion_ProvideAppCoroutineScope$data_prodReleaseFactory implements Provider {
  @Override
  public CoroutineScope get() {
    return provideAppCoroutineScope$data_prodRelease();
  }

  /**
   * Always returns the same factory object, since the factory has no state to vary.
   */
  public static DataModule_Companion_ProvideAppCoroutineScope$data_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The scope is checked for null before it is returned.
   */
  public static CoroutineScope provideAppCoroutineScope$data_prodRelease() {
    CoroutineScope scope = DataModule.Companion.provideAppCoroutineScope$data_prodRelease();
    dagger.internal.Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which the JVM does once per class load.
     */
    static final DataModule_Companion_ProvideAppCoroutineScope$data_prodReleaseFactory INSTANCE = new DataModule_Companion_ProvideAppCoroutineScope$data_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
