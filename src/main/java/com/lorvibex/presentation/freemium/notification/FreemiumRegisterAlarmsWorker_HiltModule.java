package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

public interface FreemiumRegisterAlarmsWorker_HiltModule {
  /**
   * The factory type extends androidx.hilt.work.WorkerAssistedFactory, so it already satisfies the declared return type.
   */
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(FreemiumRegisterAlarmsWorker_AssistedFactory factory);
}
