/*
 * Builds BackupDataSource objects from a Gson instance and an AppPrefsRepository. Both are held as
 * providers and resolved only inside get(), gson first, after which newInstance invokes the
 * constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.domain.repository.AppPrefsRepository;

import com.google.gson.Gson;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BackupDataSource_Factory implements Provider<BackupDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Storing providers instead of values delays the lookup of Gson and the repository until the
   * first get(), and repeats it on every later call.
   */
  public BackupDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public BackupDataSource get() {
    return newInstance(gsonProvider.get(), appPrefsRepositoryProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static BackupDataSource_Factory create(javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new BackupDataSource_Factory(Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  /**
   * The dagger.internal providers go straight into the constructor without an adapter.
   */
  public static BackupDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new BackupDataSource_Factory(gsonProvider, appPrefsRepositoryProvider);
  }

  public static BackupDataSource newInstance(Gson gson, AppPrefsRepository appPrefsRepository) {
    return new BackupDataSource(gson, appPrefsRepository);
  }
}
