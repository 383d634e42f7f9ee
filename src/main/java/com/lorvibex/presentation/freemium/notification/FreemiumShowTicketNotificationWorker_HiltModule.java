package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Exposes this worker's assisted factory as a factory for any ListenableWorker subtype.
 */
public interface FreemiumShowTicketNotificationWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(FreemiumShowTicketNotificationWorker_AssistedFactory factory);
}
