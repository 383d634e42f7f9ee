package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

public final class ComebackMissionNotificationServiceImpl_Factory implements d_2 {
  private final d_2<Context> applicationContextProvider;

  public ComebackMissionNotificationServiceImpl_Factory(d_2<Context> applicationContextProvider
      ) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ComebackMissionNotificationServiceImpl get() {
    // Each get() builds a new ComebackMissionNotificationServiceImpl, because this factory keeps
    // no instance of its own.
    return newInstance(applicationContextProvider.get());
  }

  /**
   * This overload accepts a cd.a_2 and passes it through e_2.a before storing it. The other
   * overload stores its argument directly.
   */
  public static ComebackMissionNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    return new ComebackMissionNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static ComebackMissionNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new ComebackMissionNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static ComebackMissionNotificationServiceImpl newInstance(Context applicationContext) {
    return new ComebackMissionNotificationServiceImpl(applicationContext);
  }
}
