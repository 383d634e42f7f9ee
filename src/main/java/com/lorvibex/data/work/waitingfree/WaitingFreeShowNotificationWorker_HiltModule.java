package com.lorvibex.data.work.waitingfree;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes the assisted factory under the common WorkerAssistedFactory type, limited to
 * ListenableWorker subclasses.
 */
public interface WaitingFreeShowNotificationWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(WaitingFreeShowNotificationWorker_AssistedFactory factory);
}
