/*
 * Implements the worker's assisted factory by forwarding to
 * NewUerMissionNotificationWorker_Factory, which adds the injected service to the two call-time
 * arguments; the static methods wrap an Impl so it can be handed out as a provider.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NewUerMissionNotificationWorker_AssistedFactory_Impl implements NewUerMissionNotificationWorker_AssistedFactory {
  /**
   * Shared by every create call, while the service itself is fetched anew inside the delegate's
   * get.
   */
  private final NewUerMissionNotificationWorker_Factory delegateFactory;

  public NewUerMissionNotificationWorker_AssistedFactory_Impl(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewUerMissionNotificationWorker create(Context context, WorkerParameters params) {
    // Returns a new worker per call; context and params pass through untouched.
    return delegateFactory.get(context, params);
  }

  public static Provider<NewUerMissionNotificationWorker_AssistedFactory> createFactoryProvider(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    // Each call wraps a new Impl in dagger.internal.InstanceFactory. create below does the same under a different return
    // type.
    return dagger.internal.InstanceFactory.create(new NewUerMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<NewUerMissionNotificationWorker_AssistedFactory> create(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new NewUerMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
