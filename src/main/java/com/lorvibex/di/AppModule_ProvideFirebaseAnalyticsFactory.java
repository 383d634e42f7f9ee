/*
 * Supplies a FirebaseAnalytics instance for the Context that contextProvider yields on each get()
 * call, via AppModule.provideFirebaseAnalytics. A null result is rejected with a
 * NullPointerException by checkNotNullFromProvides. The factory holds only the context provider
 * and caches nothing.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Can be called without a factory instance. get() also comes through here, so both paths share
   * the null check.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    FirebaseAnalytics analytics = AppModule.provideFirebaseAnalytics(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(analytics);
    return analytics;
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }
}
