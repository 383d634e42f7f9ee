/*
 * Adapts the worker factory to the assisted-factory interface, so a worker can be built from the
 * Context and WorkerParameters known at run time while its service comes from the injection graph.
 * create passes both arguments unchanged to the delegate's get. Each static helper wraps one new
 * instance in an InstanceFactory, which returns that same object on every lookup.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumShowTicketNotificationWorker_AssistedFactory_Impl implements FreemiumShowTicketNotificationWorker_AssistedFactory {
    private final FreemiumShowTicketNotificationWorker_Factory delegateFactory;

    public FreemiumShowTicketNotificationWorker_AssistedFactory_Impl(FreemiumShowTicketNotificationWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FreemiumShowTicketNotificationWorker create(Context context, WorkerParameters workerParameters) {
        return delegateFactory.get(context, workerParameters);
    }

    public static Provider<FreemiumShowTicketNotificationWorker_AssistedFactory> createFactoryProvider(FreemiumShowTicketNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new FreemiumShowTicketNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }

    /**
     * Builds the same result as createFactoryProvider, but typed as javax.inject.Provider for
     * callers that use that interface.
     */
    public static javax.inject.Provider<FreemiumShowTicketNotificationWorker_AssistedFactory> create(FreemiumShowTicketNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new FreemiumShowTicketNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }
}
