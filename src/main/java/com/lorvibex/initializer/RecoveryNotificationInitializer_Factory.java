package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.RecoveryNotificationService;

/**
 * Single dependency; every get() resolves the notification service again and constructs a new
 * initializer.
 */
public final class RecoveryNotificationInitializer_Factory implements d_2<RecoveryNotificationInitializer> {
  private final d_2<RecoveryNotificationService> recoveryNotificationServiceProvider;

  public RecoveryNotificationInitializer_Factory(
      d_2<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
  }

  @Override
  public RecoveryNotificationInitializer get() {
    return newInstance(recoveryNotificationServiceProvider.get());
  }

  // Wraps the given provider into the internal provider type.
  public static RecoveryNotificationInitializer_Factory create(
      a_2<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryNotificationInitializer_Factory(e_2.a(recoveryNotificationServiceProvider));
  }

  /**
   * Stores the provider unchanged; a null provider is accepted here and fails at the first get().
   */
  public static RecoveryNotificationInitializer_Factory create(
      d_2<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryNotificationInitializer_Factory(recoveryNotificationServiceProvider);
  }

  /**
   * Use when the service is already resolved and no provider is needed.
   */
  public static RecoveryNotificationInitializer newInstance(
      RecoveryNotificationService recoveryNotificationService) {
    return new RecoveryNotificationInitializer(recoveryNotificationService);
  }
}
