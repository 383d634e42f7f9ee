/*
 * Adds the alarm-registering worker's assisted factory to the singleton component's
 * WorkerAssistedFactory map, keyed by that worker's fully qualified class name.
 */
package com.lorvibex.data.work.waitingfree;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface WaitingFreeRegisterAlarmsWorker_HiltModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.lorvibex.data.work.waitingfree.WaitingFreeRegisterAlarmsWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(WaitingFreeRegisterAlarmsWorker_AssistedFactory factory);
}
