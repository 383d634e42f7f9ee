/*
 * Dagger factory that builds ComebackMissionNotificationServiceImpl from an application Context
 * provider. Each get pulls a Context from the stored provider and hands it to newInstance, so
 * every get yields a new instance. The static create overloads only build the factory, and
 * newInstance constructs the service directly when a Context is already at hand.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class ComebackMissionNotificationServiceImpl_Factory implements Provider {
  private final Provider<Context> applicationContextProvider;

  public ComebackMissionNotificationServiceImpl_Factory(Provider<Context> applicationContextProvider
      ) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ComebackMissionNotificationServiceImpl get() {
    // The Context is fetched when get runs, not when the factory is created.
    return newInstance(applicationContextProvider.get());
  }

  /**
   * This overload accepts a javax.inject.Provider and passes it through Providers.asDaggerProvider before storing it. The other
   * overload stores its argument directly.
   */
  public static ComebackMissionNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    return new ComebackMissionNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static ComebackMissionNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ComebackMissionNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static ComebackMissionNotificationServiceImpl newInstance(Context applicationContext) {
    return new ComebackMissionNotificationServiceImpl(applicationContext);
  }
}
