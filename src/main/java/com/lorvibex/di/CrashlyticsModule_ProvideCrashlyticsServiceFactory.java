/*
 * Supplies a CrashlyticsService from CrashlyticsModule.INSTANCE and needs no dependencies, so
 * create() hands out one shared factory kept in InstanceHolder. Each get() call asks the module
 * again and null-checks the result. No service is cached by the factory.
 */
package com.lorvibex.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import com.lorvibex.domain.service.CrashlyticsService;

public final class CrashlyticsModule_ProvideCrashlyticsServiceFactory implements Provider<CrashlyticsService> {
  public static CrashlyticsModule_ProvideCrashlyticsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsService provideCrashlyticsService() {
    // Called on CrashlyticsModule.INSTANCE rather than statically, and the result passes through
    // dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
    CrashlyticsService service = CrashlyticsModule.INSTANCE.provideCrashlyticsService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public CrashlyticsService get() {
    return provideCrashlyticsService();
  }

  /**
   * Holds the only instance that create() returns; it is built once, on first access, through JVM
   * class initialization.
   */
  public static final class InstanceHolder {
    static final CrashlyticsModule_ProvideCrashlyticsServiceFactory INSTANCE = new CrashlyticsModule_ProvideCrashlyticsServiceFactory();

    private InstanceHolder() {
    }
  }
}
