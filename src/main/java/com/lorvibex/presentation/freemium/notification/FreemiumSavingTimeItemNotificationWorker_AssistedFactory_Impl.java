/*
 * Implements the saving-time worker's assisted factory by passing each create call to a
 * FreemiumSavingTimeItemNotificationWorker_Factory, which adds its stored service to the per-call
 * arguments. The static methods wrap one new implementation in an InstanceFactory, so the graph
 * receives a single factory object.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumSavingTimeItemNotificationWorker_AssistedFactory_Impl implements FreemiumSavingTimeItemNotificationWorker_AssistedFactory {
  private final FreemiumSavingTimeItemNotificationWorker_Factory delegateFactory;

  public FreemiumSavingTimeItemNotificationWorker_AssistedFactory_Impl(
      FreemiumSavingTimeItemNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumSavingTimeItemNotificationWorker create(Context context, WorkerParameters params) {
    // No state is kept here; each call asks the delegate for a new worker.
    return delegateFactory.get(context, params);
  }

  public static Provider<FreemiumSavingTimeItemNotificationWorker_AssistedFactory> createFactoryProvider(
      FreemiumSavingTimeItemNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumSavingTimeItemNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FreemiumSavingTimeItemNotificationWorker_AssistedFactory> create(
      FreemiumSavingTimeItemNotificationWorker_Factory delegateFactory) {
    // Gives the same result as createFactoryProvider, typed as javax.inject.Provider.
    return InstanceFactory.create(new FreemiumSavingTimeItemNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
