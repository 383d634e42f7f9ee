/*
 * Registers EngageReadWorker's assisted factory in the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
 */
package com.lorvibex.engage;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * The string key must equal the worker's class name, or the factory will not be found.
 */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface EngageReadWorker_HiltModule {
    /**
     * Exposes the EngageReadWorker factory under the general WorkerAssistedFactory type.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.lorvibex.engage.EngageReadWorker")
    public abstract WorkerAssistedFactory<? extends ListenableWorker> bind(EngageReadWorker_AssistedFactory factory);
}
