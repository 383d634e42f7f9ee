package com.lorvibex.engage;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface EngageReadWorker_HiltModule {
    /**
     * Exposes the EngageReadWorker factory under the general WorkerAssistedFactory type.
     */
    public abstract WorkerAssistedFactory<? extends ListenableWorker> bind(EngageReadWorker_AssistedFactory factory);
}
