package com.lorvibex.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Exposes this worker's assisted factory as a WorkerAssistedFactory binding.
 */
public interface ThanksForInstallingNotificationWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ThanksForInstallingNotificationWorker_AssistedFactory factory);
}
