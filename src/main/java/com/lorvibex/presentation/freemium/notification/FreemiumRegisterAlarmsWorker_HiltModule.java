package com.lorvibex.presentation.freemium.notification;

import androidx.work.ListenableWorker;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface FreemiumRegisterAlarmsWorker_HiltModule {
  /**
   * The factory type extends androidx.hilt.work.WorkerAssistedFactory, so it already satisfies the declared return type.
   */
  @dagger.Binds
  @dagger.multibindings.IntoMap
  @dagger.multibindings.StringKey("com.lorvibex.presentation.freemium.notification.FreemiumRegisterAlarmsWorker")
  androidx.hilt.work.WorkerAssistedFactory<? extends ListenableWorker> bind(FreemiumRegisterAlarmsWorker_AssistedFactory factory);
}
