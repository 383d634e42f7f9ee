/*
 * Provider of FreeReadUntilLastNotificationServiceImpl built from an application Context; the two
 * create overloads differ only in the provider type they accept, and get ends in newInstance.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class FreeReadUntilLastNotificationServiceImpl_Factory implements Provider<FreeReadUntilLastNotificationServiceImpl> {
  /**
   * Final and set once in the constructor; it is read only inside get.
   */
  private final Provider<Context> applicationContextProvider;

  public FreeReadUntilLastNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreeReadUntilLastNotificationServiceImpl get() {
    // Nothing is cached: each call reads a Context from the provider and constructs a new service
    // instance.
    return newInstance(applicationContextProvider.get());
  }

  public static FreeReadUntilLastNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // A javax.inject.Provider provider goes through Providers.asDaggerProvider. The Provider overload below keeps its argument as given.
    return new FreeReadUntilLastNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static FreeReadUntilLastNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new FreeReadUntilLastNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static FreeReadUntilLastNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreeReadUntilLastNotificationServiceImpl(applicationContext);
  }
}
