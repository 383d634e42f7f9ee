/*
 * Provider that constructs a ServiceUnavailableErrorObservationInitializer around a
 * ServiceUnavailableErrorEventBus. get() fetches the bus from the stored provider and passes it to
 * newInstance; the create overloads differ only in whether the incoming provider needs wrapping.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus;

public final class ServiceUnavailableErrorObservationInitializer_Factory implements Provider<ServiceUnavailableErrorObservationInitializer> {
  private final Provider<ServiceUnavailableErrorEventBus> eventBusProvider;

  public ServiceUnavailableErrorObservationInitializer_Factory(
      Provider<ServiceUnavailableErrorEventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ServiceUnavailableErrorObservationInitializer get() {
    // The bus is resolved at call time, so each new initializer receives whatever bus the provider
    // returns then.
    return newInstance(eventBusProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static ServiceUnavailableErrorObservationInitializer_Factory create(
      javax.inject.Provider<ServiceUnavailableErrorEventBus> eventBusProvider) {
    return new ServiceUnavailableErrorObservationInitializer_Factory(Providers.asDaggerProvider(eventBusProvider));
  }

  public static ServiceUnavailableErrorObservationInitializer_Factory create(
      Provider<ServiceUnavailableErrorEventBus> eventBusProvider) {
    return new ServiceUnavailableErrorObservationInitializer_Factory(eventBusProvider);
  }

  /**
   * Static constructor path for callers that already hold a bus.
   */
  public static ServiceUnavailableErrorObservationInitializer newInstance(
      ServiceUnavailableErrorEventBus eventBus) {
    return new ServiceUnavailableErrorObservationInitializer(eventBus);
  }
}
