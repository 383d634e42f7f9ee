/*
 * Creates FreemiumSavingTimeItemNotificationServiceImpl objects whose only input is a Context. get
 * reads the stored Provider and passes its value to newInstance, which calls the service
 * constructor.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

/**
 * Builds a FreemiumSavingTimeItemNotificationServiceImpl from one Context. The class is itself a
 * Provider of that service.
 */
public final class FreemiumSavingTimeItemNotificationServiceImpl_Factory implements Provider<FreemiumSavingTimeItemNotificationServiceImpl> {
  /**
   * A Provider is kept instead of a Context, so each get asks for the Context again at that
   * moment.
   */
  private final Provider<Context> applicationContextProvider;

  public FreemiumSavingTimeItemNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreemiumSavingTimeItemNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static FreemiumSavingTimeItemNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider to get the Provider that the constructor stores.
    return new FreemiumSavingTimeItemNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  /**
   * Java picks this overload when the argument is already a dagger.internal.Provider, and the
   * argument is stored unwrapped.
   */
  public static FreemiumSavingTimeItemNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new FreemiumSavingTimeItemNotificationServiceImpl_Factory(applicationContextProvider);
  }

  /**
   * Lets callers build the service from a Context they already hold, with no Provider involved.
   */
  public static FreemiumSavingTimeItemNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreemiumSavingTimeItemNotificationServiceImpl(applicationContext);
  }
}
