/*
 * Builds NewUerMissionNotificationWorker from two runtime arguments plus one injected
 * NewUserMissionNotificationService. It is not itself a Provider, because get needs the Context
 * and WorkerParameters that only the caller has; the assisted factory Impl calls get once for each
 * worker.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.NewUserMissionNotificationService;

public final class NewUerMissionNotificationWorker_Factory {
  /**
   * Asked for a service on each get, so each worker receives whatever instance the provider
   * returns at that moment.
   */
  private final Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

  public NewUerMissionNotificationWorker_Factory(
      Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    this.newUserMissionNotificationServiceProvider = newUserMissionNotificationServiceProvider;
  }

  public NewUerMissionNotificationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, newUserMissionNotificationServiceProvider.get());
  }

  public static NewUerMissionNotificationWorker_Factory create(
      javax.inject.Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // A javax.inject.Provider input is passed through Providers.asDaggerProvider. The Provider overload stores it directly.
    return new NewUerMissionNotificationWorker_Factory(Providers.asDaggerProvider(newUserMissionNotificationServiceProvider));
  }

  public static NewUerMissionNotificationWorker_Factory create(
      Provider<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    return new NewUerMissionNotificationWorker_Factory(newUserMissionNotificationServiceProvider);
  }

  /**
   * Argument order follows the worker's constructor: context, params, then the service.
   */
  public static NewUerMissionNotificationWorker newInstance(Context context,
      WorkerParameters params, NewUserMissionNotificationService newUserMissionNotificationService) {
    return new NewUerMissionNotificationWorker(context, params, newUserMissionNotificationService);
  }
}
