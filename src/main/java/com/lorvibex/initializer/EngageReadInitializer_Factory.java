/*
 * Provider that constructs an EngageReadInitializer from an EngageReadService, fetching the
 * service from its stored provider on each get() and forwarding it to newInstance.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.EngageReadService;

public final class EngageReadInitializer_Factory implements Provider<EngageReadInitializer> {
  private final Provider<EngageReadService> engageReadServiceProvider;

  public EngageReadInitializer_Factory(
      Provider<EngageReadService> engageReadServiceProvider) {
    this.engageReadServiceProvider = engageReadServiceProvider;
  }

  @Override
  public EngageReadInitializer get() {
    // Each call produces a new initializer; nothing is cached in this factory.
    return newInstance(engageReadServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static EngageReadInitializer_Factory create(
      javax.inject.Provider<EngageReadService> engageReadServiceProvider) {
    return new EngageReadInitializer_Factory(Providers.asDaggerProvider(engageReadServiceProvider));
  }

  /**
   * Stores the given internal-type provider as is, with no wrapping.
   */
  public static EngageReadInitializer_Factory create(
      Provider<EngageReadService> engageReadServiceProvider) {
    return new EngageReadInitializer_Factory(engageReadServiceProvider);
  }

  /**
   * Static entry point that skips provider lookup.
   */
  public static EngageReadInitializer newInstance(EngageReadService engageReadService) {
    return new EngageReadInitializer(engageReadService);
  }
}
