package com.lorvibex.initializer;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Three dependencies are read on every get(); none is cached here, so each call gets whatever the
 * providers return at that moment.
 */
public final class FirebaseAnalyticsUserPropertyInitializer_Factory implements d_2<FirebaseAnalyticsUserPropertyInitializer> {
  private final d_2<Context> appContextProvider;

  private final d_2<UserPropertyManager> userPropertyManagerProvider;

  private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

  public FirebaseAnalyticsUserPropertyInitializer_Factory(d_2<Context> appContextProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public FirebaseAnalyticsUserPropertyInitializer get() {
    // The order is context, user property manager, date formatter provider; it must match both
    // newInstance and the constructor.
    return newInstance(appContextProvider.get(), userPropertyManagerProvider.get(), appDateFormatterProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static FirebaseAnalyticsUserPropertyInitializer_Factory create(
      a_2<Context> appContextProvider,
      a_2<UserPropertyManager> userPropertyManagerProvider,
      a_2<AppDateFormatterProvider> appDateFormatterProvider) {
    // Each of the three providers is converted separately before construction.
    return new FirebaseAnalyticsUserPropertyInitializer_Factory(e_2.a(appContextProvider), e_2.a(userPropertyManagerProvider), e_2.a(appDateFormatterProvider));
  }

  public static FirebaseAnalyticsUserPropertyInitializer_Factory create(
      d_2<Context> appContextProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FirebaseAnalyticsUserPropertyInitializer_Factory(appContextProvider, userPropertyManagerProvider, appDateFormatterProvider);
  }

  /**
   * Takes already-resolved values, so callers pass a concrete context rather than a provider.
   */
  public static FirebaseAnalyticsUserPropertyInitializer newInstance(Context appContext,
      UserPropertyManager userPropertyManager, AppDateFormatterProvider appDateFormatter) {
    return new FirebaseAnalyticsUserPropertyInitializer(appContext, userPropertyManager, appDateFormatter);
  }
}
