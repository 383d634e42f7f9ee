package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumPremiumTicketNotificationService;

/**
 * This class is not a Provider, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored here.
 */
public final class FreemiumPremiumTicketNotificationWorker_Factory {
  private final Provider<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider;

  public FreemiumPremiumTicketNotificationWorker_Factory(
      Provider<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    this.freemiumPremiumTicketNotificationServiceProvider = freemiumPremiumTicketNotificationServiceProvider;
  }

  public FreemiumPremiumTicketNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested from the Provider each time a worker is built. Whether workers share one
    // service depends on that Provider.
    return newInstance(context, params, freemiumPremiumTicketNotificationServiceProvider.get());
  }

  public static FreemiumPremiumTicketNotificationWorker_Factory create(
      javax.inject.Provider<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider to get the Provider the constructor takes.
    return new FreemiumPremiumTicketNotificationWorker_Factory(Providers.asDaggerProvider(freemiumPremiumTicketNotificationServiceProvider));
  }

  public static FreemiumPremiumTicketNotificationWorker_Factory create(
      Provider<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    return new FreemiumPremiumTicketNotificationWorker_Factory(freemiumPremiumTicketNotificationServiceProvider);
  }

  public static FreemiumPremiumTicketNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumPremiumTicketNotificationService freemiumPremiumTicketNotificationService) {
    return new FreemiumPremiumTicketNotificationWorker(context, params, freemiumPremiumTicketNotificationService);
  }
}
