/*
 * Implements the premium ticket worker's assisted factory by handing each create call to a
 * FreemiumPremiumTicketNotificationWorker_Factory, which adds its stored service to the per-call
 * Context and WorkerParameters. Both static methods wrap one new implementation in an
 * InstanceFactory, so the injection graph gets a single fixed factory object.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumPremiumTicketNotificationWorker_AssistedFactory_Impl implements FreemiumPremiumTicketNotificationWorker_AssistedFactory {
  private final FreemiumPremiumTicketNotificationWorker_Factory delegateFactory;

  public FreemiumPremiumTicketNotificationWorker_AssistedFactory_Impl(
      FreemiumPremiumTicketNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumPremiumTicketNotificationWorker create(Context context, WorkerParameters params) {
    // No state is kept between calls; each call asks the delegate for a new worker.
    return delegateFactory.get(context, params);
  }

  public static Provider<FreemiumPremiumTicketNotificationWorker_AssistedFactory> createFactoryProvider(
      FreemiumPremiumTicketNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumPremiumTicketNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FreemiumPremiumTicketNotificationWorker_AssistedFactory> create(
      FreemiumPremiumTicketNotificationWorker_Factory delegateFactory) {
    // Gives the same result as createFactoryProvider, typed as javax.inject.Provider for callers
    // that need that type.
    return InstanceFactory.create(new FreemiumPremiumTicketNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
