/*
 * Registers the worker's assisted factory in the singleton component's string-keyed map of
 * WorkerAssistedFactory bindings. The key is the worker's fully qualified class name, so a lookup
 * by that name finds this factory.
 */
package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface FreemiumShowTicketNotificationWorker_HiltModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.lorvibex.presentation.freemium.notification.FreemiumShowTicketNotificationWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(FreemiumShowTicketNotificationWorker_AssistedFactory factory);
}
