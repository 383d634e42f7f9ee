package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lorvibex.domain.service.NewUserInstallNotificationService;

/**
 * Not a provider itself. get needs the Context and WorkerParameters, which exist only when the
 * worker is made.
 */
public final class NewUserInstallNotificationWorker_Factory {
  private final d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider;

  public NewUserInstallNotificationWorker_Factory(
      d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    this.newUserInstallNotificationServiceProvider = newUserInstallNotificationServiceProvider;
  }

  public NewUserInstallNotificationWorker get(Context context, WorkerParameters params) {
    // The service provider is read on every call, so each worker gets whatever the provider
    // returns at that moment.
    return newInstance(context, params, newUserInstallNotificationServiceProvider.get());
  }

  public static NewUserInstallNotificationWorker_Factory create(
      cd.a_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    // A cd.a_2 input is passed through e_2.a. The d_2 overload stores it directly.
    return new NewUserInstallNotificationWorker_Factory(e_2.a(newUserInstallNotificationServiceProvider));
  }

  public static NewUserInstallNotificationWorker_Factory create(
      d_2<NewUserInstallNotificationService> newUserInstallNotificationServiceProvider) {
    return new NewUserInstallNotificationWorker_Factory(newUserInstallNotificationServiceProvider);
  }

  public static NewUserInstallNotificationWorker newInstance(Context context,
      WorkerParameters params, NewUserInstallNotificationService newUserInstallNotificationService) {
    return new NewUserInstallNotificationWorker(context, params, newUserInstallNotificationService);
  }
}
