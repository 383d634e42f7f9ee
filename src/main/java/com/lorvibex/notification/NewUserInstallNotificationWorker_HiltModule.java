/*
 * Registers the assisted factory in a string-keyed map of worker factories, keyed by the worker's
 * fully qualified class name; the key is a plain string, so renaming or moving the worker must
 * update it.
 */
package com.lorvibex.notification;

import androidx.work.ListenableWorker;

/**
 * Binding declaration: the worker's assisted factory is returned as an androidx.hilt.work.WorkerAssistedFactory.
 */
@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface NewUserInstallNotificationWorker_HiltModule {
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.lorvibex.notification.NewUserInstallNotificationWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(NewUserInstallNotificationWorker_AssistedFactory factory);
}
