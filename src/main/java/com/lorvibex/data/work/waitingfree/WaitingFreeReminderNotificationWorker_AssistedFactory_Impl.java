/*
 * Implements the reminder worker's assisted factory. Each create call is handed to
 * WaitingFreeReminderNotificationWorker_Factory. The two static helpers each wrap a new instance
 * of this class in a provider, one typed as javax and one as Dagger.
 */
package com.lorvibex.data.work.waitingfree;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeReminderNotificationWorker_AssistedFactory_Impl implements WaitingFreeReminderNotificationWorker_AssistedFactory {
    /**
     * Held for the life of this object, and each create call obtains a new worker from it.
     */
    private final WaitingFreeReminderNotificationWorker_Factory delegateFactory;

    public WaitingFreeReminderNotificationWorker_AssistedFactory_Impl(WaitingFreeReminderNotificationWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // hilt.WorkerAssistedFactory
    public WaitingFreeReminderNotificationWorker create(Context context, WorkerParameters workerParameters) {
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Builds a new Impl on every call rather than reusing an earlier one, so two calls give two
     * distinct wrappers.
     */
    public static javax.inject.Provider<WaitingFreeReminderNotificationWorker_AssistedFactory> create(WaitingFreeReminderNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeReminderNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static Provider<WaitingFreeReminderNotificationWorker_AssistedFactory> createFactoryProvider(WaitingFreeReminderNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeReminderNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }
}
