/*
 * Provider of NewUserMissionNotificationServiceImpl whose only input is an application Context;
 * get pulls that Context when it runs and passes it to newInstance, producing a new service each
 * time.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class NewUserMissionNotificationServiceImpl_Factory implements Provider<NewUserMissionNotificationServiceImpl> {
  /**
   * Stored without a null check, so a null provider surfaces only as a failure inside get.
   */
  private final Provider<Context> applicationContextProvider;

  public NewUserMissionNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NewUserMissionNotificationServiceImpl get() {
    return newInstance(applicationContextProvider.get());
  }

  public static NewUserMissionNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // This overload passes the provider through Providers.asDaggerProvider first. The Provider overload stores it unchanged.
    return new NewUserMissionNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static NewUserMissionNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new NewUserMissionNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static NewUserMissionNotificationServiceImpl newInstance(Context applicationContext) {
    // The one place the service is constructed; both get and outside callers holding a Context
    // come through here.
    return new NewUserMissionNotificationServiceImpl(applicationContext);
  }
}
