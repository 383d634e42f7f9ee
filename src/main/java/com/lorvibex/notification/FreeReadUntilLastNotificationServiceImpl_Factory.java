package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

/**
 * Builds FreeReadUntilLastNotificationServiceImpl. Each get() reads the context provider once and
 * returns a fresh instance.
 */
public final class FreeReadUntilLastNotificationServiceImpl_Factory implements d_2<FreeReadUntilLastNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  public FreeReadUntilLastNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreeReadUntilLastNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static FreeReadUntilLastNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    // A cd.a_2 provider goes through e_2.a. The d_2 overload below keeps its argument as given.
    return new FreeReadUntilLastNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static FreeReadUntilLastNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new FreeReadUntilLastNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static FreeReadUntilLastNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreeReadUntilLastNotificationServiceImpl(applicationContext);
  }
}
