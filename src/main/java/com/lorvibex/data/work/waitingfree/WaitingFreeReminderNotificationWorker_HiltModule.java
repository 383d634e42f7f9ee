package com.lorvibex.data.work.waitingfree;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes the assisted factory under the common WorkerAssistedFactory type, limited to
 * ListenableWorker subclasses.
 */
public interface WaitingFreeReminderNotificationWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(WaitingFreeReminderNotificationWorker_AssistedFactory factory);
}
