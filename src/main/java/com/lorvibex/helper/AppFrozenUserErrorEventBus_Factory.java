/*
 * Dagger Provider for AppFrozenUserErrorEventBus that needs no dependencies. create returns one
 * shared factory, yet each get call still builds a new bus, so this factory alone never shares a
 * bus between callers.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class AppFrozenUserErrorEventBus_Factory implements Provider<AppFrozenUserErrorEventBus> {
  @Override
  public AppFrozenUserErrorEventBus get() {
    return newInstance();
  }

  public static AppFrozenUserErrorEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppFrozenUserErrorEventBus newInstance() {
    return new AppFrozenUserErrorEventBus();
  }

  public static final class InstanceHolder {
    static final AppFrozenUserErrorEventBus_Factory INSTANCE = new AppFrozenUserErrorEventBus_Factory();

    private InstanceHolder() {}
  }
}
