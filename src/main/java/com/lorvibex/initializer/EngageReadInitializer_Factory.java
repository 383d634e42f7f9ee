package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.EngageReadService;

/**
 * get() never caches: every call yields a new initializer built from the provider's current value.
 */
public final class EngageReadInitializer_Factory implements d_2<EngageReadInitializer> {
  private final d_2<EngageReadService> engageReadServiceProvider;

  public EngageReadInitializer_Factory(
      d_2<EngageReadService> engageReadServiceProvider) {
    this.engageReadServiceProvider = engageReadServiceProvider;
  }

  @Override
  public EngageReadInitializer get() {
    return newInstance(engageReadServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static EngageReadInitializer_Factory create(
      a_2<EngageReadService> engageReadServiceProvider) {
    return new EngageReadInitializer_Factory(e_2.a(engageReadServiceProvider));
  }

  public static EngageReadInitializer_Factory create(
      d_2<EngageReadService> engageReadServiceProvider) {
    return new EngageReadInitializer_Factory(engageReadServiceProvider);
  }

  /**
   * Direct construction path that bypasses both the provider and the factory.
   */
  public static EngageReadInitializer newInstance(EngageReadService engageReadService) {
    return new EngageReadInitializer(engageReadService);
  }
}
