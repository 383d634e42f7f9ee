/*
 * Provider that returns a new AndroidSchedulerInitializer from each get(); it has nothing to
 * inject, so one shared factory instance suffices.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class AndroidSchedulerInitializer_Factory implements Provider<AndroidSchedulerInitializer> {
  @Override
  public AndroidSchedulerInitializer get() {
    return newInstance();
  }

  public static AndroidSchedulerInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidSchedulerInitializer newInstance() {
    return new AndroidSchedulerInitializer();
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when create() first loads the holder class.
     */
    static final AndroidSchedulerInitializer_Factory INSTANCE = new AndroidSchedulerInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
