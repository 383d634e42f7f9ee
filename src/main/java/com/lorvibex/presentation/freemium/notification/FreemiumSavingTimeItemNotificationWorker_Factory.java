package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumSavingTimeItemNotificationService;

/**
 * This class is not a d_2, because get needs a Context and WorkerParameters at call time. Only the
 * service dependency is stored.
 */
public final class FreemiumSavingTimeItemNotificationWorker_Factory {
  private final d_2<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider;

  public FreemiumSavingTimeItemNotificationWorker_Factory(
      d_2<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    this.freemiumSavingTimeItemNotificationServiceProvider = freemiumSavingTimeItemNotificationServiceProvider;
  }

  public FreemiumSavingTimeItemNotificationWorker get(Context context, WorkerParameters params) {
    // The service is requested from the d_2 each time a worker is built. Whether workers share one
    // service depends on that d_2.
    return newInstance(context, params, freemiumSavingTimeItemNotificationServiceProvider.get());
  }

  public static FreemiumSavingTimeItemNotificationWorker_Factory create(
      cd.a_2<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    // The cd.a_2 argument goes through e_2.a to get the d_2 the constructor takes.
    return new FreemiumSavingTimeItemNotificationWorker_Factory(e_2.a(freemiumSavingTimeItemNotificationServiceProvider));
  }

  public static FreemiumSavingTimeItemNotificationWorker_Factory create(
      d_2<FreemiumSavingTimeItemNotificationService> freemiumSavingTimeItemNotificationServiceProvider) {
    return new FreemiumSavingTimeItemNotificationWorker_Factory(freemiumSavingTimeItemNotificationServiceProvider);
  }

  public static FreemiumSavingTimeItemNotificationWorker newInstance(Context context,
      WorkerParameters params,
      FreemiumSavingTimeItemNotificationService freemiumSavingTimeItemNotificationService) {
    return new FreemiumSavingTimeItemNotificationWorker(context, params, freemiumSavingTimeItemNotificationService);
  }
}
