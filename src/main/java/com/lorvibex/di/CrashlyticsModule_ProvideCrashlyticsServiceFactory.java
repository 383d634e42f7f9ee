package com.lorvibex.di;

import K4.a_2;

import Lb.d_2;

import com.lorvibex.domain.service.CrashlyticsService;

/**
 * Stateless factory with no dependencies. create() always returns the holder's single instance.
 */
public final class CrashlyticsModule_ProvideCrashlyticsServiceFactory implements d_2<CrashlyticsService> {
  public static CrashlyticsModule_ProvideCrashlyticsServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsService provideCrashlyticsService() {
    // Called on CrashlyticsModule.INSTANCE rather than statically, and the result passes through
    // K4.a_2.d before being returned.
    CrashlyticsService service = CrashlyticsModule.INSTANCE.provideCrashlyticsService();
    a_2.d(service);
    return service;
  }

  @Override
  public CrashlyticsService get() {
    return provideCrashlyticsService();
  }

  public static final class InstanceHolder {
    static final CrashlyticsModule_ProvideCrashlyticsServiceFactory INSTANCE = new CrashlyticsModule_ProvideCrashlyticsServiceFactory();

    private InstanceHolder() {
    }
  }
}
