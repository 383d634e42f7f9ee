/*
 * Implements the worker's assisted factory by delegating to
 * ComebackMissionNotificationWorker_Factory: create passes the caller's Context and
 * WorkerParameters to delegateFactory.get, which adds the injected notification service and
 * constructs the worker. The static methods wrap a single Impl in an InstanceFactory so it can be
 * supplied as a provider.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ComebackMissionNotificationWorker_AssistedFactory_Impl implements ComebackMissionNotificationWorker_AssistedFactory {
  private final ComebackMissionNotificationWorker_Factory delegateFactory;

  public ComebackMissionNotificationWorker_AssistedFactory_Impl(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComebackMissionNotificationWorker create(Context appContext, WorkerParameters params) {
    // Each call constructs a new worker; the Impl holds no state beyond its delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * createFactoryProvider and create both wrap a fresh Impl in dagger.internal.InstanceFactory. They differ only in
   * declared return type.
   */
  public static Provider<ComebackMissionNotificationWorker_AssistedFactory> createFactoryProvider(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ComebackMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ComebackMissionNotificationWorker_AssistedFactory> create(
      ComebackMissionNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ComebackMissionNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
