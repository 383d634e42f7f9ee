/*
 * Provider of AdvertisementBooksNotificationServiceImpl that needs only an application Context;
 * get fetches that Context from the stored provider on each call and hands it to newInstance, so
 * every call builds a separate service.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class AdvertisementBooksNotificationServiceImpl_Factory implements Provider<AdvertisementBooksNotificationServiceImpl> {
  /**
   * Queried at get time, not at construction, so the Context is resolved lazily.
   */
  private final Provider<Context> applicationContextProvider;

  public AdvertisementBooksNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AdvertisementBooksNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static AdvertisementBooksNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // This overload passes the provider through Providers.asDaggerProvider first. The Provider overload stores it unchanged.
    return new AdvertisementBooksNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static AdvertisementBooksNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new AdvertisementBooksNotificationServiceImpl_Factory(applicationContextProvider);
  }

  /**
   * Builds the service straight from a Context, bypassing any provider; get routes through here as
   * well.
   */
  public static AdvertisementBooksNotificationServiceImpl newInstance(Context applicationContext) {
    return new AdvertisementBooksNotificationServiceImpl(applicationContext);
  }
}
