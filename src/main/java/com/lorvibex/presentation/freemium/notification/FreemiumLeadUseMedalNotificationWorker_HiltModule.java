package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

public interface FreemiumLeadUseMedalNotificationWorker_HiltModule {
  /**
   * Takes the worker's assisted factory and yields an f2.b_2 typed for a ListenableWorker subtype.
   */
  f2.b_2<? extends ListenableWorker> bind(
      FreemiumLeadUseMedalNotificationWorker_AssistedFactory factory);
}
