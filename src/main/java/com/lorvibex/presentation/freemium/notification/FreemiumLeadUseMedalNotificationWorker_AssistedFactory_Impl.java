/*
 * Implements the worker's assisted factory by delegating to
 * FreemiumLeadUseMedalNotificationWorker_Factory: create passes the caller's Context and
 * WorkerParameters to delegateFactory.get, which adds the injected notification service and
 * constructs the worker. The static methods wrap a single Impl in an InstanceFactory so it can be
 * handed out as a provider.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumLeadUseMedalNotificationWorker_AssistedFactory_Impl implements FreemiumLeadUseMedalNotificationWorker_AssistedFactory {
  private final FreemiumLeadUseMedalNotificationWorker_Factory delegateFactory;

  public FreemiumLeadUseMedalNotificationWorker_AssistedFactory_Impl(
      FreemiumLeadUseMedalNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumLeadUseMedalNotificationWorker create(Context appContext, WorkerParameters params) {
    // Each call constructs a new worker; the Impl holds no state beyond its delegate.
    return delegateFactory.get(appContext, params);
  }

  /**
   * createFactoryProvider and create both wrap a fresh Impl in dagger.internal.InstanceFactory. They differ only in
   * declared return type, so either can feed the binding.
   */
  public static Provider<FreemiumLeadUseMedalNotificationWorker_AssistedFactory> createFactoryProvider(
      FreemiumLeadUseMedalNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FreemiumLeadUseMedalNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FreemiumLeadUseMedalNotificationWorker_AssistedFactory> create(
      FreemiumLeadUseMedalNotificationWorker_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new FreemiumLeadUseMedalNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
