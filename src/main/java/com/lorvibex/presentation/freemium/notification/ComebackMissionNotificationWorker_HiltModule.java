package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

public interface ComebackMissionNotificationWorker_HiltModule {
  /**
   * Takes the worker's assisted factory and yields an androidx.hilt.work.WorkerAssistedFactory typed for a ListenableWorker subtype.
   */
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(ComebackMissionNotificationWorker_AssistedFactory factory);
}
