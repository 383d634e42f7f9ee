/*
 * Builds NewUserInstallNotificationWorker from the caller's Context and WorkerParameters plus a
 * NewUserInstallNotificationService drawn from a provider. Because get takes those two arguments,
 * this class does not implement Provider; the assisted factory Impl in this package calls it.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.NewUserInstallNotificationService;

public final class NewUserInstallNotificationWorker_Factory {
  /**
   * Read afresh on every get, so the service instance is resolved per worker rather than once per
   * factory.
   */
  private final Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

  public NewUserInstallNotificationWorker_Factory(
      Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    this.newUserInstallNotificationServiceProvider = newUserInstallNotificationServiceProvider;
  }

  public NewUserInstallNotificationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, newUserInstallNotificationServiceProvider.get());
  }

  public static NewUserInstallNotificationWorker_Factory create(
      javax.inject.Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    // A javax.inject.Provider input is passed through Providers.asDaggerProvider. The Provider overload stores it directly.
    return new NewUserInstallNotificationWorker_Factory(Providers.asDaggerProvider(newUserInstallNotificationServiceProvider));
  }

  public static NewUserInstallNotificationWorker_Factory create(
      Provider<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    return new NewUserInstallNotificationWorker_Factory(newUserInstallNotificationServiceProvider);
  }

  public static NewUserInstallNotificationWorker newInstance(Context context,
      WorkerParameters params, NewUserInstallNotificationService newUserInstallNotificationService) {
    // The worker constructor takes context, params and service in this order, and get supplies
    // them in the same order.
    return new NewUserInstallNotificationWorker(context, params, newUserInstallNotificationService);
  }
}
