/*
 * Implements the register-alarms worker's assisted factory. Each create call goes to a
 * FreemiumRegisterAlarmsWorker_Factory, which adds both stored services. The static methods wrap
 * one new implementation in an InstanceFactory for the injection graph.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class FreemiumRegisterAlarmsWorker_AssistedFactory_Impl implements FreemiumRegisterAlarmsWorker_AssistedFactory {
  private final FreemiumRegisterAlarmsWorker_Factory delegateFactory;

  public FreemiumRegisterAlarmsWorker_AssistedFactory_Impl(
      FreemiumRegisterAlarmsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumRegisterAlarmsWorker create(Context context, WorkerParameters params) {
    // The delegate builds a new worker on every call; this class holds no other state.
    return delegateFactory.get(context, params);
  }

  public static Provider<FreemiumRegisterAlarmsWorker_AssistedFactory> createFactoryProvider(
      FreemiumRegisterAlarmsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumRegisterAlarmsWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<FreemiumRegisterAlarmsWorker_AssistedFactory> create(
      FreemiumRegisterAlarmsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumRegisterAlarmsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
