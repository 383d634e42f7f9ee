/*
 * Provider that creates a new LifecycleLoggerInitializer on each get(); it has no dependencies, so
 * it is used as a single shared factory.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class LifecycleLoggerInitializer_Factory implements Provider<LifecycleLoggerInitializer> {
  @Override
  public LifecycleLoggerInitializer get() {
    return newInstance();
  }

  public static LifecycleLoggerInitializer_Factory create() {
    // Returns the one holder instance rather than allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static LifecycleLoggerInitializer newInstance() {
    return new LifecycleLoggerInitializer();
  }

  public static final class InstanceHolder {
    static final LifecycleLoggerInitializer_Factory INSTANCE = new LifecycleLoggerInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
