/*
 * Implements the read-later worker's assisted factory by forwarding each create call to a
 * FreemiumReadLaterNotificationWorker_Factory, which supplies the stored service. The static
 * methods place one new implementation in an InstanceFactory, so the graph sees a single factory
 * object.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumReadLaterNotificationWorker_AssistedFactory_Impl implements FreemiumReadLaterNotificationWorker_AssistedFactory {
  private final FreemiumReadLaterNotificationWorker_Factory delegateFactory;

  public FreemiumReadLaterNotificationWorker_AssistedFactory_Impl(
      FreemiumReadLaterNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumReadLaterNotificationWorker create(Context context, WorkerParameters params) {
    // Nothing is cached here; each call yields a new worker built by the delegate.
    return delegateFactory.get(context, params);
  }

  public static Provider<FreemiumReadLaterNotificationWorker_AssistedFactory> createFactoryProvider(
      FreemiumReadLaterNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumReadLaterNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as createFactoryProvider, exposed as javax.inject.Provider.
   */
  public static javax.inject.Provider<FreemiumReadLaterNotificationWorker_AssistedFactory> create(
      FreemiumReadLaterNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumReadLaterNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
