package com.lorvibex.notification;

import androidx.work.ListenableWorker;

/**
 * Binding declaration: the worker's assisted factory is returned as an f2.b_2.
 */
public interface NewUserInstallNotificationWorker_HiltModule {
  f2.b_2<? extends ListenableWorker> bind(NewUserInstallNotificationWorker_AssistedFactory factory);
}
