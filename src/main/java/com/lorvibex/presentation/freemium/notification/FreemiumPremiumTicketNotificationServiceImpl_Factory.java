package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

/**
 * Builds a FreemiumPremiumTicketNotificationServiceImpl from one Context. The class is itself a
 * d_2 of that service, so it can be used wherever one is expected.
 */
public final class FreemiumPremiumTicketNotificationServiceImpl_Factory implements d_2<FreemiumPremiumTicketNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  public FreemiumPremiumTicketNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FreemiumPremiumTicketNotificationServiceImpl get() {
    // Every call fetches the Context again and constructs a new service object. Nothing here is
    // cached.
    return newInstance(applicationContextProvider.get());
  }

  public static FreemiumPremiumTicketNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider) {
    // The cd.a_2 argument goes through e_2.a to get the d_2 that the constructor stores.
    return new FreemiumPremiumTicketNotificationServiceImpl_Factory(e_2.a(applicationContextProvider));
  }

  public static FreemiumPremiumTicketNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider) {
    return new FreemiumPremiumTicketNotificationServiceImpl_Factory(applicationContextProvider);
  }

  public static FreemiumPremiumTicketNotificationServiceImpl newInstance(Context applicationContext) {
    return new FreemiumPremiumTicketNotificationServiceImpl(applicationContext);
  }
}
