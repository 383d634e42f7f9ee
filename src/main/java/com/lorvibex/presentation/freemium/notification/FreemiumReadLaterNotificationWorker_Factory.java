package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumReadLaterNotificationService;

/**
 * This class is not a d_2, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored.
 */
public final class FreemiumReadLaterNotificationWorker_Factory {
  private final d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider;

  public FreemiumReadLaterNotificationWorker_Factory(
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    this.freemiumReadLaterNotificationServiceProvider = freemiumReadLaterNotificationServiceProvider;
  }

  public FreemiumReadLaterNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested again for every worker built. Whether workers share one service
    // depends on that d_2.
    return newInstance(context, params, freemiumReadLaterNotificationServiceProvider.get());
  }

  public static FreemiumReadLaterNotificationWorker_Factory create(
      cd.a_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    // The cd.a_2 argument goes through e_2.a to get the d_2 the constructor takes.
    return new FreemiumReadLaterNotificationWorker_Factory(e_2.a(freemiumReadLaterNotificationServiceProvider));
  }

  public static FreemiumReadLaterNotificationWorker_Factory create(
      d_2<FreemiumReadLaterNotificationService> freemiumReadLaterNotificationServiceProvider) {
    return new FreemiumReadLaterNotificationWorker_Factory(freemiumReadLaterNotificationServiceProvider);
  }

  public static FreemiumReadLaterNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumReadLaterNotificationService freemiumReadLaterNotificationService) {
    return new FreemiumReadLaterNotificationWorker(context, params, freemiumReadLaterNotificationService);
  }
}
