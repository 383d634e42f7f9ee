package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

/**
 * Builds AdvertisementBooksNotificationServiceImpl from a context provider. get() makes a new
 * instance on every call.
 */
public final class AdvertisementBooksNotificationServiceImpl_Factory implements d_2<AdvertisementBooksNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  public AdvertisementBooksNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AdvertisementBooksNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AdvertisementBooksNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    // This overload passes the provider through e_2.a first. The d_2 overload stores it unchanged.
    return new AdvertisementBooksNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static AdvertisementBooksNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new AdvertisementBooksNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static AdvertisementBooksNotificationServiceImpl newInstance(Context applicationContext) {
    return new AdvertisementBooksNotificationServiceImpl(applicationContext);
  }
}
