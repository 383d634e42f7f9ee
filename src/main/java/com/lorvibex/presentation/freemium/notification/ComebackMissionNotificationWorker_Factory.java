package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.ComebackMissionNotificationService;

/**
 * Context and WorkerParameters are supplied per call. Only the notification service comes from the
 * held provider.
 */
public final class ComebackMissionNotificationWorker_Factory {
  private final d_2<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider;

  public ComebackMissionNotificationWorker_Factory(
      d_2<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    this.comebackMissionNotificationServiceProvider = comebackMissionNotificationServiceProvider;
  }

  public ComebackMissionNotificationWorker get(Context appContext, WorkerParameters params) {
    // get() is called on the service provider for every worker built. The service is passed last,
    // after the caller's arguments.
    return newInstance(appContext, params, comebackMissionNotificationServiceProvider.get());
  }

  /**
   * This overload accepts a cd.a_2 and passes it through e_2.a before storing it. The d_2 overload
   * stores its argument as is.
   */
  public static ComebackMissionNotificationWorker_Factory create(
      cd.a_2<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    return new ComebackMissionNotificationWorker_Factory(e_2.a(comebackMissionNotificationServiceProvider));
  }

  public static ComebackMissionNotificationWorker_Factory create(
      d_2<ComebackMissionNotificationService> comebackMissionNotificationServiceProvider) {
    return new ComebackMissionNotificationWorker_Factory(comebackMissionNotificationServiceProvider);
  }

  public static ComebackMissionNotificationWorker newInstance(Context appContext,
      WorkerParameters params,
      ComebackMissionNotificationService comebackMissionNotificationService) {
    return new ComebackMissionNotificationWorker(appContext, params, comebackMissionNotificationService);
  }
}
