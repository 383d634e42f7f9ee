package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface FreemiumLeadUseMedalNotificationWorker_HiltModule {
  /**
   * Takes the worker's assisted factory and yields an androidx.hilt.work.WorkerAssistedFactory typed for a ListenableWorker subtype.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.lorvibex.presentation.freemium.notification.FreemiumLeadUseMedalNotificationWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(
      FreemiumLeadUseMedalNotificationWorker_AssistedFactory factory);
}
