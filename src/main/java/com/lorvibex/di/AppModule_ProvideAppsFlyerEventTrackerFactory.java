/*
 * Supplies an AppsFlyerEventTracker built from a Context and an AppPrefsRepository, and both are
 * fetched again from their providers on every get() call. The constructor and both create
 * overloads only store the two providers. get() resolves them, context first, and passes them to
 * the static provideAppsFlyerEventTracker, which delegates to AppModule.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class AppModule_ProvideAppsFlyerEventTrackerFactory implements Provider<AppsFlyerEventTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public AppModule_ProvideAppsFlyerEventTrackerFactory(Provider<Context> contextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that it fits the
   * constructor, keeping the context first and the repository second.
   */
  public static AppModule_ProvideAppsFlyerEventTrackerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppModule_ProvideAppsFlyerEventTrackerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static AppsFlyerEventTracker provideAppsFlyerEventTracker(Context context,
      AppPrefsRepository appPrefsRepository) {
    AppsFlyerEventTracker tracker = AppModule.provideAppsFlyerEventTracker(context, appPrefsRepository);
    // The tracker always passes through dagger.internal.Preconditions.checkNotNullFromProvides before any caller receives it, on the static path
    // and through get() alike.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  /**
   * Stores the dagger providers unchanged, so this is equivalent to calling the constructor
   * directly.
   */
  public static AppModule_ProvideAppsFlyerEventTrackerFactory create(
      Provider<Context> contextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppModule_ProvideAppsFlyerEventTrackerFactory(contextProvider, appPrefsRepositoryProvider);
  }

  @Override
  public AppsFlyerEventTracker get() {
    // The context provider is asked before the repository provider. If the context provider
    // throws, the repository is never fetched.
    return provideAppsFlyerEventTracker(contextProvider.get(), appPrefsRepositoryProvider.get());
  }
}
