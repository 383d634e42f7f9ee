package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

public interface FreemiumRegisterAlarmsWorker_HiltModule {
  /**
   * The factory type extends f2.b_2, so it already satisfies the declared return type.
   */
  f2.b_2<? extends ListenableWorker> bind(FreemiumRegisterAlarmsWorker_AssistedFactory factory);
}
