package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Supplies FirebaseAnalytics from a Context fetched on every get() call. The static
 * provideFirebaseAnalytics serves callers that already hold a Context and follows the same path.
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements d_2<FirebaseAnalytics> {
  private final d_2<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      a_2<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(e_2.a(contextProvider));
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    FirebaseAnalytics analytics = AppModule.provideFirebaseAnalytics(context);
    K4.a_2.d(analytics);
    return analytics;
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      d_2<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }
}
