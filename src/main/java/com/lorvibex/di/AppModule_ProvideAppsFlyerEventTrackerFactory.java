package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Supplies an AppsFlyerEventTracker built from a Context and an AppPrefsRepository. Both are
 * fetched anew on every get() call, the Context first.
 */
public final class AppModule_ProvideAppsFlyerEventTrackerFactory implements d_2<AppsFlyerEventTracker> {
  private final d_2<Context> contextProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  public AppModule_ProvideAppsFlyerEventTrackerFactory(d_2<Context> contextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  public static AppModule_ProvideAppsFlyerEventTrackerFactory create(
      a_2<Context> contextProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppModule_ProvideAppsFlyerEventTrackerFactory(e_2.a(contextProvider), e_2.a(appPrefsRepositoryProvider));
  }

  public static AppsFlyerEventTracker provideAppsFlyerEventTracker(Context context,
      AppPrefsRepository appPrefsRepository) {
    AppsFlyerEventTracker tracker = AppModule.provideAppsFlyerEventTracker(context, appPrefsRepository);
    // The tracker always passes through K4.a_2.d before any caller receives it, on the static path
    // and through get() alike.
    K4.a_2.d(tracker);
    return tracker;
  }

  public static AppModule_ProvideAppsFlyerEventTrackerFactory create(
      d_2<Context> contextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppModule_ProvideAppsFlyerEventTrackerFactory(contextProvider, appPrefsRepositoryProvider);
  }

  @Override
  public AppsFlyerEventTracker get() {
    return provideAppsFlyerEventTracker(contextProvider.get(), appPrefsRepositoryProvider.get());
  }
}
