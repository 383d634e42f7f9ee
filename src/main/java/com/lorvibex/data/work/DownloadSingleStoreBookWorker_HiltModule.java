package com.lorvibex.data.work;

import androidx.work.ListenableWorker;

import hilt.WorkerAssistedFactory;

/**
 * Exposes the assisted factory under the common WorkerAssistedFactory type, limited to
 * ListenableWorker subclasses.
 */
public interface DownloadSingleStoreBookWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(DownloadSingleStoreBookWorker_AssistedFactory factory);
}
