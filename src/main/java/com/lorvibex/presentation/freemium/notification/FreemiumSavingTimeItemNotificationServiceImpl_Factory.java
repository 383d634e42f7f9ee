package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

/**
 * Builds a FreemiumSavingTimeItemNotificationServiceImpl from one Context. The class is itself a
 * d_2 of that service.
 */
public final class FreemiumSavingTimeItemNotificationServiceImpl_Factory implements d_2<FreemiumSavingTimeItemNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  public FreemiumSavingTimeItemNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreemiumSavingTimeItemNotificationServiceImpl get() {
    // Every call fetches the Context again and constructs a new service object. Nothing is cached.
    return newInstance(applicationContextProvider.get());
  }

  public static FreemiumSavingTimeItemNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    // The cd.a_2 argument goes through e_2.a to get the d_2 that the constructor stores.
    return new FreemiumSavingTimeItemNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static FreemiumSavingTimeItemNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new FreemiumSavingTimeItemNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static FreemiumSavingTimeItemNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreemiumSavingTimeItemNotificationServiceImpl(applicationContext);
  }
}
