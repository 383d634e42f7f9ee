package com.lorvibex.notification;

import Lb.d_2;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Delegates to the worker factory. Context and params come from the caller, the service from the
 * factory's provider.
 */
public final class NewUerMissionNotificationWorker_AssistedFactory_Impl implements NewUerMissionNotificationWorker_AssistedFactory {
  private final NewUerMissionNotificationWorker_Factory delegateFactory;

  public NewUerMissionNotificationWorker_AssistedFactory_Impl(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewUerMissionNotificationWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static d_2<NewUerMissionNotificationWorker_AssistedFactory> createFactoryProvider(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    // Each call wraps a new Impl in Lb.b_2. create below does the same under a different return
    // type.
    return new Lb.b_2<>(new NewUerMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static cd.a_2<NewUerMissionNotificationWorker_AssistedFactory> create(
      NewUerMissionNotificationWorker_Factory delegateFactory) {
    return new Lb.b_2<>(new NewUerMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
