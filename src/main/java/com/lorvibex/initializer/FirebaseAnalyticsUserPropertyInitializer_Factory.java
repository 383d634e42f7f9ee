/*
 * Provider that assembles a FirebaseAnalyticsUserPropertyInitializer from three inputs: an
 * application Context, a UserPropertyManager and an AppDateFormatterProvider. The factory holds
 * one provider per input; get() resolves all three and hands them to newInstance, which passes
 * them to the constructor in the same order. One create overload wraps javax.inject providers, and
 * the other takes internal providers unchanged.
 */
package com.lorvibex.initializer;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.userproperty.UserPropertyManager;

public final class FirebaseAnalyticsUserPropertyInitializer_Factory implements Provider<FirebaseAnalyticsUserPropertyInitializer> {
  private final Provider<Context> appContextProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Supplies the value newInstance receives as its appDateFormatter parameter.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public FirebaseAnalyticsUserPropertyInitializer_Factory(Provider<Context> appContextProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.appContextProvider = appContextProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public FirebaseAnalyticsUserPropertyInitializer get() {
    // Resolution order is context, user property manager, then date formatter; a provider that
    // throws stops the later ones from being queried.
    return newInstance(appContextProvider.get(), userPropertyManagerProvider.get(), appDateFormatterProvider.get());
  }

  // Wraps the given providers into the internal provider type.
  public static FirebaseAnalyticsUserPropertyInitializer_Factory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    // Each of the three is wrapped separately before the internal-type constructor receives them.
    return new FirebaseAnalyticsUserPropertyInitializer_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(userPropertyManagerProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  public static FirebaseAnalyticsUserPropertyInitializer_Factory create(
      Provider<Context> appContextProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FirebaseAnalyticsUserPropertyInitializer_Factory(appContextProvider, userPropertyManagerProvider, appDateFormatterProvider);
  }

  /**
   * Static path for callers that already hold all three values.
   */
  public static FirebaseAnalyticsUserPropertyInitializer newInstance(Context appContext,
      UserPropertyManager userPropertyManager, AppDateFormatterProvider appDateFormatter) {
    return new FirebaseAnalyticsUserPropertyInitializer(appContext, userPropertyManager, appDateFormatter);
  }
}
