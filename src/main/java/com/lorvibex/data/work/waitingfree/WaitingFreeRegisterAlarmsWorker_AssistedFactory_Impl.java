/*
 * Implements the alarm-registering worker's assisted factory. Each create call goes to
 * WaitingFreeRegisterAlarmsWorker_Factory. The static helpers wrap a new instance of this class in
 * a provider, typed as either a javax or a Dagger Provider.
 */
package com.lorvibex.data.work.waitingfree;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class WaitingFreeRegisterAlarmsWorker_AssistedFactory_Impl implements WaitingFreeRegisterAlarmsWorker_AssistedFactory {
    /**
     * Set once in the constructor, and each create call asks it for a new worker.
     */
    private final WaitingFreeRegisterAlarmsWorker_Factory delegateFactory;

    public WaitingFreeRegisterAlarmsWorker_AssistedFactory_Impl(WaitingFreeRegisterAlarmsWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override // hilt.WorkerAssistedFactory
    public WaitingFreeRegisterAlarmsWorker create(Context context, WorkerParameters workerParameters) {
        return delegateFactory.get(context, workerParameters);
    }

    /**
     * Each call builds a separate Impl, even when the same delegate is passed again.
     */
    public static javax.inject.Provider<WaitingFreeRegisterAlarmsWorker_AssistedFactory> create(WaitingFreeRegisterAlarmsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeRegisterAlarmsWorker_AssistedFactory_Impl(delegateFactory));
    }

    public static Provider<WaitingFreeRegisterAlarmsWorker_AssistedFactory> createFactoryProvider(WaitingFreeRegisterAlarmsWorker_Factory delegateFactory) {
        return InstanceFactory.create(new WaitingFreeRegisterAlarmsWorker_AssistedFactory_Impl(delegateFactory));
    }
}
