package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.NewUserMissionNotificationService;

/**
 * Not a provider itself. get needs the Context and WorkerParameters, which exist only when the
 * worker is made.
 */
public final class NewUerMissionNotificationWorker_Factory {
  private final d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider;

  public NewUerMissionNotificationWorker_Factory(
      d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    this.newUserMissionNotificationServiceProvider = newUserMissionNotificationServiceProvider;
  }

  public NewUerMissionNotificationWorker get(Context context, WorkerParameters params) {
    // The service provider is read on every call, so each worker gets whatever the provider
    // returns at that moment.
    return newInstance(context, params, newUserMissionNotificationServiceProvider.get());
  }

  public static NewUerMissionNotificationWorker_Factory create(
      cd.a_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    // A cd.a_2 input is passed through e_2.a. The d_2 overload stores it directly.
    return new NewUerMissionNotificationWorker_Factory(e_2.a(newUserMissionNotificationServiceProvider));
  }

  public static NewUerMissionNotificationWorker_Factory create(
      d_2<NewUserMissionNotificationService> newUserMissionNotificationServiceProvider) {
    return new NewUerMissionNotificationWorker_Factory(newUserMissionNotificationServiceProvider);
  }

  public static NewUerMissionNotificationWorker newInstance(Context context,
      WorkerParameters params, NewUserMissionNotificationService newUserMissionNotificationService) {
    return new NewUerMissionNotificationWorker(context, params, newUserMissionNotificationService);
  }
}
