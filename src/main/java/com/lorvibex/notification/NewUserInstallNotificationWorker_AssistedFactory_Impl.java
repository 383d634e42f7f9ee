package com.lorvibex.notification;

import Lb.d_2;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Delegates to the worker factory. Context and params come from the caller, the service from the
 * factory's provider.
 */
public final class NewUserInstallNotificationWorker_AssistedFactory_Impl implements NewUserInstallNotificationWorker_AssistedFactory {
  private final NewUserInstallNotificationWorker_Factory delegateFactory;

  public NewUserInstallNotificationWorker_AssistedFactory_Impl(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewUserInstallNotificationWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static d_2<NewUserInstallNotificationWorker_AssistedFactory> createFactoryProvider(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    // Each call wraps a new Impl in Lb.b_2. create below does the same under a different return
    // type.
    return new Lb.b_2<>(new NewUserInstallNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static cd.a_2<NewUserInstallNotificationWorker_AssistedFactory> create(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    return new Lb.b_2<>(new NewUserInstallNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
