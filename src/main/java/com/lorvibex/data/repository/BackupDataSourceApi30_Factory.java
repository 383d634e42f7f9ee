/*
 * Produces BackupDataSourceApi30 objects from an application Context, an AppPrefsRepository and a
 * CrashlyticsService. The factory never touches these dependencies at construction. get() pulls
 * each one from its provider, in the order appContext, repository, crashlytics, and builds a new
 * data source through newInstance. The two create overloads differ only in the provider type they
 * accept, and callers that already hold the three objects may call newInstance directly.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CrashlyticsService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BackupDataSourceApi30_Factory implements Provider<BackupDataSourceApi30> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public BackupDataSourceApi30_Factory(Provider<Context> appContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public BackupDataSourceApi30 get() {
    // Each call yields a distinct data source, while the repository and services it receives are
    // whatever the providers return at that moment.
    return newInstance(appContextProvider.get(), appPrefsRepositoryProvider.get(), crashlyticsServiceProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static BackupDataSourceApi30_Factory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new BackupDataSourceApi30_Factory(Providers.asDaggerProvider(appContextProvider),
        Providers.asDaggerProvider(appPrefsRepositoryProvider),
        Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  /**
   * Takes dagger.internal providers, so they are stored without wrapping.
   */
  public static BackupDataSourceApi30_Factory create(Provider<Context> appContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new BackupDataSourceApi30_Factory(appContextProvider, appPrefsRepositoryProvider, crashlyticsServiceProvider);
  }

  public static BackupDataSourceApi30 newInstance(Context appContext,
      AppPrefsRepository appPrefsRepository, CrashlyticsService crashlyticsService) {
    return new BackupDataSourceApi30(appContext, appPrefsRepository, crashlyticsService);
  }
}
