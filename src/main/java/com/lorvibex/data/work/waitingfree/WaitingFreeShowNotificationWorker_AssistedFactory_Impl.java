/*
 * Implements the show-notification worker's assisted factory. Each create call goes to
 * WaitingFreeShowNotificationWorker_Factory. The static helpers each wrap a new instance of this
 * class in a provider, typed as either javax or Dagger.
 */
package com.lorvibex.data.work.waitingfree;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeShowNotificationWorker_AssistedFactory_Impl implements WaitingFreeShowNotificationWorker_AssistedFactory {
    /**
     * Assigned once in the constructor, and every create call takes a new worker from it.
     */
    private final WaitingFreeShowNotificationWorker_Factory delegateFactory;

    public WaitingFreeShowNotificationWorker_AssistedFactory_Impl(WaitingFreeShowNotificationWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // hilt.WorkerAssistedFactory
    public WaitingFreeShowNotificationWorker create(Context context, WorkerParameters workerParameters) {
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Each call wraps a new Impl around the given delegate. The variant below differs only in the
     * Provider type it returns.
     */
    public static javax.inject.Provider<WaitingFreeShowNotificationWorker_AssistedFactory> create(WaitingFreeShowNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeShowNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static Provider<WaitingFreeShowNotificationWorker_AssistedFactory> createFactoryProvider(WaitingFreeShowNotificationWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeShowNotificationWorker_AssistedFactory_Impl(delegateFactory));
    }
}
