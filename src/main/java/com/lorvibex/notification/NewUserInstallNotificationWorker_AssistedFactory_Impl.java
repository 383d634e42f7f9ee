/*
 * Satisfies the assisted factory contract by passing each create call to
 * NewUserInstallNotificationWorker_Factory, which joins the caller's Context and WorkerParameters
 * with the injected service; each call to either static method wraps a new Impl as a provider.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NewUserInstallNotificationWorker_AssistedFactory_Impl implements NewUserInstallNotificationWorker_AssistedFactory {
  /**
   * One delegate serves every create call made on this Impl.
   */
  private final NewUserInstallNotificationWorker_Factory delegateFactory;

  public NewUserInstallNotificationWorker_AssistedFactory_Impl(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewUserInstallNotificationWorker create(Context context, WorkerParameters params) {
    // Each call produces a separate worker; nothing is cached here.
    return delegateFactory.get(context, params);
  }

  public static Provider<NewUserInstallNotificationWorker_AssistedFactory> createFactoryProvider(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    // Each call wraps a new Impl in dagger.internal.InstanceFactory. create below does the same under a different return
    // type.
    return dagger.internal.InstanceFactory.create(new NewUserInstallNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<NewUserInstallNotificationWorker_AssistedFactory> create(
      NewUserInstallNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new NewUserInstallNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
