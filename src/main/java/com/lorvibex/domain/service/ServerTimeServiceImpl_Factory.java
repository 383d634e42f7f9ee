package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ServerTimeRepository;

import cd.a_2;

/**
 * Builds ServerTimeServiceImpl from four held d_2 sources. Each get() returns a new instance.
 */
public final class ServerTimeServiceImpl_Factory implements d_2<ServerTimeServiceImpl> {
  private final d_2<ServerTimeRepository> serverTimeRepositoryProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<CurrentDateProvider> currentDateProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Only stores the sources and calls none of them.
   */
  public ServerTimeServiceImpl_Factory(
      d_2<ServerTimeRepository> serverTimeRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Overload for a_2 inputs. Each passes through e_2.a before storing.
   */
  public static ServerTimeServiceImpl_Factory create(
      a_2<ServerTimeRepository> serverTimeRepositoryProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<CurrentDateProvider> currentDateProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new ServerTimeServiceImpl_Factory(e_2.a(serverTimeRepositoryProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(currentDateProvider), e_2.a(crashlyticsServiceProvider));
  }

  public static ServerTimeServiceImpl_Factory create(
      d_2<ServerTimeRepository> serverTimeRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new ServerTimeServiceImpl_Factory(serverTimeRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider, crashlyticsServiceProvider);
  }

  /**
   * The parameter named repository takes the value from serverTimeRepositoryProvider. The order
   * must match the ServerTimeServiceImpl constructor.
   */
  public static ServerTimeServiceImpl newInstance(ServerTimeRepository repository,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      CrashlyticsService crashlyticsService) {
    return new ServerTimeServiceImpl(repository, appPrefsRepository, currentDateProvider, crashlyticsService);
  }

  /**
   * Each source is asked once per call, left to right.
   */
  @Override
  public ServerTimeServiceImpl get() {
    return newInstance(serverTimeRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), crashlyticsServiceProvider.get());
  }
}
