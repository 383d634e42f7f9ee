/*
 * Creates AppPrefsDataSource objects for Dagger from a Context and a CrashlyticsService. Both
 * dependencies are kept as providers and resolved only inside get(), context first. They are then
 * handed to the static newInstance, which calls the constructor directly.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.domain.service.CrashlyticsService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppPrefsDataSource_Factory implements Provider<AppPrefsDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public AppPrefsDataSource_Factory(Provider<Context> contextProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public AppPrefsDataSource get() {
    // Each call constructs a separate data source; any sharing of the Context or service depends
    // only on how the two providers are scoped.
    return newInstance(contextProvider.get(), crashlyticsServiceProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static AppPrefsDataSource_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AppPrefsDataSource_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  /**
   * The providers are stored exactly as passed, with no adapter.
   */
  public static AppPrefsDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new AppPrefsDataSource_Factory(contextProvider, crashlyticsServiceProvider);
  }

  public static AppPrefsDataSource newInstance(Context context,
      CrashlyticsService crashlyticsService) {
    return new AppPrefsDataSource(context, crashlyticsService);
  }
}
