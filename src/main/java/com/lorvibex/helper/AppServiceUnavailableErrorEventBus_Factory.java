/*
 * Dagger Provider for AppServiceUnavailableErrorEventBus with no dependencies; get builds a new
 * bus on every call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class AppServiceUnavailableErrorEventBus_Factory implements Provider<AppServiceUnavailableErrorEventBus> {
  @Override
  public AppServiceUnavailableErrorEventBus get() {
    return newInstance();
  }

  public static AppServiceUnavailableErrorEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppServiceUnavailableErrorEventBus newInstance() {
    return new AppServiceUnavailableErrorEventBus();
  }

  /**
   * Holds the single factory returned by create; the JVM initialises this class only on first
   * access, so the instance is made lazily and only once.
   */
  public static final class InstanceHolder {
    static final AppServiceUnavailableErrorEventBus_Factory INSTANCE = new AppServiceUnavailableErrorEventBus_Factory();

    private InstanceHolder() {}
  }
}
