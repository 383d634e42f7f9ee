package com.lorvibex.engage;

import androidx.work.ListenableWorker;

import hiltwork.AssistedWorkerFactory;

public interface EngageReadWorker_HiltModule {
    /**
     * Exposes the EngageReadWorker factory under the general AssistedWorkerFactory type.
     */
    public abstract AssistedWorkerFactory<? extends ListenableWorker> bind(EngageReadWorker_AssistedFactory factory);
}
