package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus;

/**
 * Each get() resolves the event bus provider again; whether the same bus is shared depends on that
 * provider, not this factory.
 */
public final class ServiceUnavailableErrorObservationInitializer_Factory implements d_2<ServiceUnavailableErrorObservationInitializer> {
  private final d_2<ServiceUnavailableErrorEventBus> eventBusProvider;

  public ServiceUnavailableErrorObservationInitializer_Factory(
      d_2<ServiceUnavailableErrorEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ServiceUnavailableErrorObservationInitializer get() {
    return newInstance(eventBusProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static ServiceUnavailableErrorObservationInitializer_Factory create(
      a_2<ServiceUnavailableErrorEventBus> eventBusProvider) {
    return new ServiceUnavailableErrorObservationInitializer_Factory(e_2.a(eventBusProvider));
  }

  /**
   * Keeps the given provider as-is, with no null check.
   */
  public static ServiceUnavailableErrorObservationInitializer_Factory create(
      d_2<ServiceUnavailableErrorEventBus> eventBusProvider) {
    return new ServiceUnavailableErrorObservationInitializer_Factory(eventBusProvider);
  }

  public static ServiceUnavailableErrorObservationInitializer newInstance(
      ServiceUnavailableErrorEventBus eventBus) {
    return new ServiceUnavailableErrorObservationInitializer(eventBus);
  }
}
