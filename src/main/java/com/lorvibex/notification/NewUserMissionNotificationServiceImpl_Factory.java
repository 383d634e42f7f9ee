package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

/**
 * Builds NewUserMissionNotificationServiceImpl from a context provider. get() makes a new instance
 * on every call.
 */
public final class NewUserMissionNotificationServiceImpl_Factory implements d_2<NewUserMissionNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  public NewUserMissionNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NewUserMissionNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static NewUserMissionNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    // This overload passes the provider through e_2.a first. The d_2 overload stores it unchanged.
    return new NewUserMissionNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static NewUserMissionNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new NewUserMissionNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static NewUserMissionNotificationServiceImpl newInstance(Context applicationContext) {
    return new NewUserMissionNotificationServiceImpl(applicationContext);
  }
}
