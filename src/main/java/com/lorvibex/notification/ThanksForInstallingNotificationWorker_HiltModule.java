/*
 * Binds the worker's assisted factory into a string-keyed map of WorkerAssistedFactory entries in
 * the singleton component, using the worker's fully qualified class name as its key.
 */
package com.lorvibex.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface ThanksForInstallingNotificationWorker_HiltModule {
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.lorvibex.notification.ThanksForInstallingNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ThanksForInstallingNotificationWorker_AssistedFactory factory);
}
