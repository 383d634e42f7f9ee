/*
 * Supplies ServerTimeServiceImpl objects from four stored sources: the server time repository, the
 * app preferences repository, a CurrentDateProvider and a CrashlyticsService. get() resolves them
 * once per call, in that order, and newInstance runs the service constructor with them. The
 * factory holds no other state, so one factory can be asked repeatedly and each call yields a new
 * service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ServerTimeRepository;

/**
 * Builds ServerTimeServiceImpl from four held Provider sources. Each get() returns a new instance.
 */
public final class ServerTimeServiceImpl_Factory implements Provider<ServerTimeServiceImpl> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Source for the CrashlyticsService handed to the service, last in every argument list here.
   */
  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public ServerTimeServiceImpl_Factory(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each passes through Providers.asDaggerProvider before storing.
   */
  public static ServerTimeServiceImpl_Factory create(
      javax.inject.Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new ServerTimeServiceImpl_Factory(Providers.asDaggerProvider(serverTimeRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  /**
   * Stores the given Provider values as they are, which is the same as using the public
   * constructor.
   */
  public static ServerTimeServiceImpl_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new ServerTimeServiceImpl_Factory(serverTimeRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider, crashlyticsServiceProvider);
  }

  /**
   * Builds the service directly from ready values. get() relies on this, so the constructor call
   * lives in one place.
   */
  public static ServerTimeServiceImpl newInstance(ServerTimeRepository repository,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      CrashlyticsService crashlyticsService) {
    return new ServerTimeServiceImpl(repository, appPrefsRepository, currentDateProvider, crashlyticsService);
  }

  @Override
  public ServerTimeServiceImpl get() {
    // Sources are asked left to right. If one throws, the later ones are skipped and nothing is
    // constructed.
    return newInstance(serverTimeRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), crashlyticsServiceProvider.get());
  }
}
