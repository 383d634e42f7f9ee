package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

/**
 * Builds a FreemiumPremiumTicketNotificationServiceImpl from one Context. The class is itself a
 * Provider of that service, so it can be used wherever one is expected.
 */
public final class FreemiumPremiumTicketNotificationServiceImpl_Factory implements Provider<FreemiumPremiumTicketNotificationServiceImpl> {
  private final Provider<Context> applicationContextProvider;

  public FreemiumPremiumTicketNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreemiumPremiumTicketNotificationServiceImpl get() {
    // Every call fetches the Context again and constructs a new service object. Nothing here is
    // cached.
    return newInstance(applicationContextProvider.get());
  }

  public static FreemiumPremiumTicketNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider to get the Provider that the constructor stores.
    return new FreemiumPremiumTicketNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static FreemiumPremiumTicketNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider) {
    return new FreemiumPremiumTicketNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static FreemiumPremiumTicketNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreemiumPremiumTicketNotificationServiceImpl(applicationContext);
  }
}
