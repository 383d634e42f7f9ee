package com.lorvibex.engage;

import android.content.Context;

import androidx.work.WorkerParameters;

import di.InstanceFactory;
import di.Provider;

import diprovider.JavaxProvider;

/**
 * Passes each create call on to EngageReadWorker_Factory, which adds the injected service.
 */
public final class EngageReadWorker_AssistedFactory_Impl implements EngageReadWorker_AssistedFactory {
  private final EngageReadWorker_Factory delegateFactory;

  public EngageReadWorker_AssistedFactory_Impl(EngageReadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EngageReadWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory. They differ only in the
   * declared provider type.
   */
  public static JavaxProvider<EngageReadWorker_AssistedFactory> create(
      EngageReadWorker_Factory delegateFactory) {
    return new InstanceFactory<>(new EngageReadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<EngageReadWorker_AssistedFactory> createFactoryProvider(
      EngageReadWorker_Factory delegateFactory) {
    return new InstanceFactory<>(new EngageReadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
