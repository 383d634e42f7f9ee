/*
 * Implements the assisted factory for ThanksForInstallingNotificationWorker by passing each create
 * call to ThanksForInstallingNotificationWorker_Factory. That factory supplies the service, while
 * the caller supplies the Context and WorkerParameters. The two static methods wrap a new instance
 * in an InstanceFactory provider for the dependency graph.
 */
package com.lorvibex.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ThanksForInstallingNotificationWorker_AssistedFactory_Impl implements ThanksForInstallingNotificationWorker_AssistedFactory {
  private final ThanksForInstallingNotificationWorker_Factory delegateFactory;

  public ThanksForInstallingNotificationWorker_AssistedFactory_Impl(
      ThanksForInstallingNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThanksForInstallingNotificationWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and the delegate resolves the service at call time.
    return delegateFactory.get(context, workerParams);
  }

  public static javax.inject.Provider<ThanksForInstallingNotificationWorker_AssistedFactory> create(
      ThanksForInstallingNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ThanksForInstallingNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<ThanksForInstallingNotificationWorker_AssistedFactory> createFactoryProvider(
      ThanksForInstallingNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ThanksForInstallingNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
