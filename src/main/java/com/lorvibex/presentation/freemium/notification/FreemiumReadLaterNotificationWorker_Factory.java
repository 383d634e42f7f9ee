package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumReadLaterNotificationService;

/**
 * This class is not a Provider, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored.
 */
public final class FreemiumReadLaterNotificationWorker_Factory {
  private final Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  public FreemiumReadLaterNotificationWorker_Factory(
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
  }

  public FreemiumReadLaterNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested again for every worker built. Whether workers share one service
    // depends on that Provider.
    return newInstance(context, params, freemiumReadLaterNotificationServiceProvider.get());
  }

  public static FreemiumReadLaterNotificationWorker_Factory create(
      javax.inject.Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider to get the Provider the constructor takes.
    return new FreemiumReadLaterNotificationWorker_Factory(Providers.asDaggerProvider(freemiumReadLaterNotificationServiceProvider));
  }

  public static FreemiumReadLaterNotificationWorker_Factory create(
      Provider<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    return new FreemiumReadLaterNotificationWorker_Factory(freemiumReadLaterNotificationServiceProvider);
  }

  public static FreemiumReadLaterNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumReadLaterNotificationService freemiumReadLaterNotificationService) {
    return new FreemiumReadLaterNotificationWorker(context, params, freemiumReadLaterNotificationService);
  }
}
