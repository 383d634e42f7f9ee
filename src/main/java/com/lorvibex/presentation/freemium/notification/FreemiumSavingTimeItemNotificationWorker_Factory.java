package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumSavingTimeItemNotificationService;

/**
 * This class is not a Provider, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored.
 */
public final class FreemiumSavingTimeItemNotificationWorker_Factory {
  private final Provider<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider;

  public FreemiumSavingTimeItemNotificationWorker_Factory(
      Provider<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    this.freemiumSavingTimeItemNotificationServiceProvider = freemiumSavingTimeItemNotificationServiceProvider;
  }

  public FreemiumSavingTimeItemNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested from the Provider each time a worker is built. Whether workers share one
    // service depends on that Provider.
    return newInstance(context, params, freemiumSavingTimeItemNotificationServiceProvider.get());
  }

  public static FreemiumSavingTimeItemNotificationWorker_Factory create(
      javax.inject.Provider<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider to get the Provider the constructor takes.
    return new FreemiumSavingTimeItemNotificationWorker_Factory(Providers.asDaggerProvider(freemiumSavingTimeItemNotificationServiceProvider));
  }

  public static FreemiumSavingTimeItemNotificationWorker_Factory create(
      Provider<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    return new FreemiumSavingTimeItemNotificationWorker_Factory(freemiumSavingTimeItemNotificationServiceProvider);
  }

  public static FreemiumSavingTimeItemNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumSavingTimeItemNotificationService freemiumSavingTimeItemNotificationService) {
    return new FreemiumSavingTimeItemNotificationWorker(context, params, freemiumSavingTimeItemNotificationService);
  }
}
