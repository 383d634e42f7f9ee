/*
 * Builds FreemiumLeadUseMedalNotificationWorker instances by combining two per-call values, the
 * Context and WorkerParameters, with a FreemiumLeadUseMedalNotificationService taken from a stored
 * provider. The assisted-factory Impl calls get, the static create overloads construct the
 * factory, and newInstance builds a worker from three resolved values without using any provider.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService;

public final class FreemiumLeadUseMedalNotificationWorker_Factory {
  /**
   * The only stored dependency; Context and WorkerParameters are never kept here, only passed
   * through on each get call.
   */
  private final Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider;

  public FreemiumLeadUseMedalNotificationWorker_Factory(
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    this.freemiumLeadUseMedalNotificationServiceProvider = freemiumLeadUseMedalNotificationServiceProvider;
  }

  public FreemiumLeadUseMedalNotificationWorker get(Context appContext, WorkerParameters params) {
    // The service provider is queried on every get, so each new worker triggers a fresh request;
    // whether that yields the same service object depends on how the service is bound.
    return newInstance(appContext, params, freemiumLeadUseMedalNotificationServiceProvider.get());
  }

  /**
   * This overload accepts a javax.inject.Provider and passes it through Providers.asDaggerProvider before storing it. The Provider overload
   * stores its argument as is.
   */
  public static FreemiumLeadUseMedalNotificationWorker_Factory create(
      javax.inject.Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    return new FreemiumLeadUseMedalNotificationWorker_Factory(Providers.asDaggerProvider(freemiumLeadUseMedalNotificationServiceProvider));
  }

  public static FreemiumLeadUseMedalNotificationWorker_Factory create(
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    return new FreemiumLeadUseMedalNotificationWorker_Factory(freemiumLeadUseMedalNotificationServiceProvider);
  }

  public static FreemiumLeadUseMedalNotificationWorker newInstance(Context appContext,
      WorkerParameters params,
      FreemiumLeadUseMedalNotificationService freemiumLeadUseMedalNotificationService) {
    return new FreemiumLeadUseMedalNotificationWorker(appContext, params, freemiumLeadUseMedalNotificationService);
  }
}
