package com.lorvibex.notification;

import androidx.work.ListenableWorker;

/**
 * Binding declaration: the worker's assisted factory is returned as an androidx.hilt.work.WorkerAssistedFactory.
 */
public interface NewUserInstallNotificationWorker_HiltModule {
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(NewUserInstallNotificationWorker_AssistedFactory factory);
}
