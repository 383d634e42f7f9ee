/*
 * Implements the assisted factory by passing each create call on to EngageReadWorker_Factory. Two
 * static helpers wrap a new implementation in a provider.
 */
package com.lorvibex.engage;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EngageReadWorker_AssistedFactory_Impl implements EngageReadWorker_AssistedFactory {
  private final EngageReadWorker_Factory delegateFactory;

  public EngageReadWorker_AssistedFactory_Impl(EngageReadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EngageReadWorker create(Context context, WorkerParameters workerParams) {
    // Every call builds a new worker, and the delegate asks its provider for the service at that
    // moment.
    return delegateFactory.get(context, workerParams);
  }

  public static javax.inject.Provider<EngageReadWorker_AssistedFactory> create(
      EngageReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EngageReadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as the create helper above, typed as a Dagger Provider instead of a
   * javax.inject.Provider.
   */
  public static Provider<EngageReadWorker_AssistedFactory> createFactoryProvider(
      EngageReadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new EngageReadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
