package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumPremiumTicketNotificationService;

/**
 * This class is not a d_2, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored here.
 */
public final class FreemiumPremiumTicketNotificationWorker_Factory {
  private final d_2<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider;

  public FreemiumPremiumTicketNotificationWorker_Factory(
      d_2<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    this.freemiumPremiumTicketNotificationServiceProvider = freemiumPremiumTicketNotificationServiceProvider;
  }

  public FreemiumPremiumTicketNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested from the d_2 each time a worker is built. Whether workers share one
    // service depends on that d_2.
    return newInstance(context, params, freemiumPremiumTicketNotificationServiceProvider.get());
  }

  public static FreemiumPremiumTicketNotificationWorker_Factory create(
      cd.a_2<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    // The cd.a_2 argument goes through e_2.a to get the d_2 the constructor takes.
    return new FreemiumPremiumTicketNotificationWorker_Factory(e_2.a(freemiumPremiumTicketNotificationServiceProvider));
  }

  public static FreemiumPremiumTicketNotificationWorker_Factory create(
      d_2<FreemiumPremiumTicketNotificationService> freemiumPremiumTicketNotificationServiceProvider) {
    return new FreemiumPremiumTicketNotificationWorker_Factory(freemiumPremiumTicketNotificationServiceProvider);
  }

  public static FreemiumPremiumTicketNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumPremiumTicketNotificationService freemiumPremiumTicketNotificationService) {
    return new FreemiumPremiumTicketNotificationWorker(context, params, freemiumPremiumTicketNotificationService);
  }
}
