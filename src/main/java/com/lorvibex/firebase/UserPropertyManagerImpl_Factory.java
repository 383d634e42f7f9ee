/*
 * Supplies UserPropertyManagerImpl instances for dependency injection, each built around a
 * FirebaseAnalytics fetched from a provider when get runs. Static helpers build the factory from
 * either provider type, or build an instance directly.
 */
package com.lorvibex.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Providers;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPropertyManagerImpl_Factory implements Provider<UserPropertyManagerImpl> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public UserPropertyManagerImpl_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public UserPropertyManagerImpl get() {
    // Nothing is cached here: every get asks the provider again and builds a new
    // UserPropertyManagerImpl.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  // This overload wraps the javax.inject.Provider with Providers.asDaggerProvider. The Provider overload below keeps
  // its argument as given.
  public static UserPropertyManagerImpl_Factory create(
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new UserPropertyManagerImpl_Factory(Providers.asDaggerProvider(firebaseAnalyticsProvider));
  }

  public static UserPropertyManagerImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new UserPropertyManagerImpl_Factory(firebaseAnalyticsProvider);
  }

  // Builds an instance directly from a given FirebaseAnalytics, without a provider; get uses it
  // too.
  public static UserPropertyManagerImpl newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new UserPropertyManagerImpl(firebaseAnalytics);
  }
}
