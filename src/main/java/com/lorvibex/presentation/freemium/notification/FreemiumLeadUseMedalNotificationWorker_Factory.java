package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService;

/**
 * Context and WorkerParameters are supplied per call. Only the
 * FreemiumLeadUseMedalNotificationService comes from the held provider.
 */
public final class FreemiumLeadUseMedalNotificationWorker_Factory {
  private final d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider;

  public FreemiumLeadUseMedalNotificationWorker_Factory(
      d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    this.freemiumLeadUseMedalNotificationServiceProvider = freemiumLeadUseMedalNotificationServiceProvider;
  }

  public FreemiumLeadUseMedalNotificationWorker get(Context appContext, WorkerParameters params) {
    // get() is called on the service provider for every worker built. The service is passed last,
    // after the caller's context and parameters.
    return newInstance(appContext, params, freemiumLeadUseMedalNotificationServiceProvider.get());
  }

  /**
   * This overload accepts a cd.a_2 and passes it through e_2.a before storing it. The d_2 overload
   * stores its argument as is.
   */
  public static FreemiumLeadUseMedalNotificationWorker_Factory create(
      cd.a_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    return new FreemiumLeadUseMedalNotificationWorker_Factory(e_2.a(freemiumLeadUseMedalNotificationServiceProvider));
  }

  public static FreemiumLeadUseMedalNotificationWorker_Factory create(
      d_2<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider) {
    return new FreemiumLeadUseMedalNotificationWorker_Factory(freemiumLeadUseMedalNotificationServiceProvider);
  }

  public static FreemiumLeadUseMedalNotificationWorker newInstance(Context appContext,
      WorkerParameters params,
      FreemiumLeadUseMedalNotificationService freemiumLeadUseMedalNotificationService) {
    return new FreemiumLeadUseMedalNotificationWorker(appContext, params, freemiumLeadUseMedalNotificationService);
  }
}
