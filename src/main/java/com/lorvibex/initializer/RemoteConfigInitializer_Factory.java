/*
 * Provider that creates a new RemoteConfigInitializer on each get(); it holds no state, so
 * create() returns one shared factory instance.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;

public final class RemoteConfigInitializer_Factory implements Provider<RemoteConfigInitializer> {
  @Override
  public RemoteConfigInitializer get() {
    return newInstance();
  }

  public static RemoteConfigInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigInitializer newInstance() {
    return new RemoteConfigInitializer();
  }

  public static final class InstanceHolder {
    /**
     * Set up on first access to the holder class.
     */
    static final RemoteConfigInitializer_Factory INSTANCE = new RemoteConfigInitializer_Factory();

    private InstanceHolder() {
    }
  }
}
