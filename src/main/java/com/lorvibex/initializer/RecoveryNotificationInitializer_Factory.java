/*
 * Provider that supplies RecoveryNotificationInitializer objects, each built around a
 * RecoveryNotificationService obtained from the stored provider. get() fetches the service and
 * forwards it to newInstance, which calls the constructor; create accepts either a javax.inject
 * provider, which it wraps, or an internal one.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.RecoveryNotificationService;

public final class RecoveryNotificationInitializer_Factory implements Provider<RecoveryNotificationInitializer> {
  private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

  public RecoveryNotificationInitializer_Factory(
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
  }

  @Override
  public RecoveryNotificationInitializer get() {
    // The service provider is queried on every call; this factory caches neither the service nor
    // the initializer.
    return newInstance(recoveryNotificationServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RecoveryNotificationInitializer_Factory create(
      javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryNotificationInitializer_Factory(Providers.asDaggerProvider(recoveryNotificationServiceProvider));
  }

  public static RecoveryNotificationInitializer_Factory create(
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryNotificationInitializer_Factory(recoveryNotificationServiceProvider);
  }

  /**
   * Static path for callers already holding the service.
   */
  public static RecoveryNotificationInitializer newInstance(
      RecoveryNotificationService recoveryNotificationService) {
    return new RecoveryNotificationInitializer(recoveryNotificationService);
  }
}
