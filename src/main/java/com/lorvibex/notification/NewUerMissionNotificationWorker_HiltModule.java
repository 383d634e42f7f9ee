package com.lorvibex.notification;

import androidx.work.ListenableWorker;

/**
 * Binding declaration: the worker's assisted factory is returned as an androidx.hilt.work.WorkerAssistedFactory.
 */
public interface NewUerMissionNotificationWorker_HiltModule {
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(NewUerMissionNotificationWorker_AssistedFactory factory);
}
