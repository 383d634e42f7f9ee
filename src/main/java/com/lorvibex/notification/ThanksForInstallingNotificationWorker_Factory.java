/*
 * Builds ThanksForInstallingNotificationWorker instances from two runtime arguments plus a
 * ThanksForInstallingNotificationService taken from a provider. get fetches the service and hands
 * all three values to newInstance, which calls the worker constructor. The create overloads accept
 * either provider type and convert a javax.inject.Provider through Providers.asDaggerProvider.
 */
package com.lorvibex.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.ThanksForInstallingNotificationService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ThanksForInstallingNotificationWorker_Factory {
  /**
   * Queried once per get call, so whether workers share one service depends on this provider's
   * scope.
   */
  private final Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider;

  public ThanksForInstallingNotificationWorker_Factory(
      Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider) {
    this.thanksForInstallingNotificationServiceProvider = thanksForInstallingNotificationServiceProvider;
  }

  public ThanksForInstallingNotificationWorker get(Context appContext, WorkerParameters params) {
    // The service is resolved here rather than in the constructor, so building the factory does
    // not create a service.
    return newInstance(appContext, params, thanksForInstallingNotificationServiceProvider.get());
  }

  public static ThanksForInstallingNotificationWorker_Factory create(
      Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider) {
    return new ThanksForInstallingNotificationWorker_Factory(thanksForInstallingNotificationServiceProvider);
  }

  public static ThanksForInstallingNotificationWorker_Factory create(
      javax.inject.Provider<ThanksForInstallingNotificationService> thanksForInstallingNotificationServiceProvider) {
    return new ThanksForInstallingNotificationWorker_Factory(Providers.asDaggerProvider(thanksForInstallingNotificationServiceProvider));
  }

  /**
   * Static path that bypasses the provider, so callers must pass the service themselves.
   */
  public static ThanksForInstallingNotificationWorker newInstance(Context appContext,
      WorkerParameters params, ThanksForInstallingNotificationService thanksForInstallingNotificationService) {
    return new ThanksForInstallingNotificationWorker(appContext, params, thanksForInstallingNotificationService);
  }
}
