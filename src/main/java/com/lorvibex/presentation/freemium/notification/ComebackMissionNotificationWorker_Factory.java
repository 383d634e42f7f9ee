/*
 * Builds ComebackMissionNotificationWorker instances by combining two per-call values, the Context
 * and WorkerParameters, with a ComebackMissionNotificationService pulled from a stored provider.
 * The assisted-factory Impl calls get, the static create overloads construct the factory, and
 * newInstance builds a worker from three resolved values without touching any provider.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.ComebackMissionNotificationService;

public final class ComebackMissionNotificationWorker_Factory {
  /**
   * The only stored dependency; Context and WorkerParameters are never kept here, only passed
   * through each get call.
   */
  private final Provider<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider;

  public ComebackMissionNotificationWorker_Factory(
      Provider<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    this.comebackMissionNotificationServiceProvider = comebackMissionNotificationServiceProvider;
  }

  public ComebackMissionNotificationWorker get(Context appContext, WorkerParameters params) {
    // The service provider is queried on every get, so each worker triggers a fresh request;
    // whether it returns the same object depends on how the service is bound.
    return newInstance(appContext, params, comebackMissionNotificationServiceProvider.get());
  }

  /**
   * This overload accepts a javax.inject.Provider and passes it through Providers.asDaggerProvider before storing it. The Provider overload
   * stores its argument as is.
   */
  public static ComebackMissionNotificationWorker_Factory create(
      javax.inject.Provider<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    return new ComebackMissionNotificationWorker_Factory(Providers.asDaggerProvider(comebackMissionNotificationServiceProvider));
  }

  public static ComebackMissionNotificationWorker_Factory create(
      Provider<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    return new ComebackMissionNotificationWorker_Factory(comebackMissionNotificationServiceProvider);
  }

  public static ComebackMissionNotificationWorker newInstance(Context appContext,
      WorkerParameters params,
      ComebackMissionNotificationService comebackMissionNotificationService) {
    return new ComebackMissionNotificationWorker(appContext, params, comebackMissionNotificationService);
  }
}
