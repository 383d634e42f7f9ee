/*
 * Builds HomeMessageServiceImpl from a ServerTimeService provider and a HomeMessageRepository
 * provider, resolving both only when get() is called and handing them to newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.HomeMessageRepository;

public final class HomeMessageServiceImpl_Factory implements Provider {
  /**
   * Provides ServerTimeService, a service rather than a repository, which the home message service
   * receives alongside its repository.
   */
  private final Provider<ServerTimeService> serverTimeServiceProvider;

  private final Provider<HomeMessageRepository> homeMessageRepositoryProvider;

  public HomeMessageServiceImpl_Factory(Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<HomeMessageRepository> homeMessageRepositoryProvider) {
    this.serverTimeServiceProvider = serverTimeServiceProvider;
    this.homeMessageRepositoryProvider = homeMessageRepositoryProvider;
  }

  @Override
  public HomeMessageServiceImpl get() {
    // The server time service is resolved before the message repository. If its provider throws,
    // the repository is not requested.
    return newInstance(serverTimeServiceProvider.get(), homeMessageRepositoryProvider.get());
  }

  /**
   * Wraps each Provider with Providers.asDaggerProvider before storing it.
   */
  public static HomeMessageServiceImpl_Factory create(
      javax.inject.Provider<ServerTimeService> serverTimeServiceProvider,
      javax.inject.Provider<HomeMessageRepository> homeMessageRepositoryProvider) {
    return new HomeMessageServiceImpl_Factory(Providers.asDaggerProvider(serverTimeServiceProvider), Providers.asDaggerProvider(homeMessageRepositoryProvider));
  }

  /**
   * Keeps Dagger Provider arguments as given, in constructor order.
   */
  public static HomeMessageServiceImpl_Factory create(
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<HomeMessageRepository> homeMessageRepositoryProvider) {
    return new HomeMessageServiceImpl_Factory(serverTimeServiceProvider, homeMessageRepositoryProvider);
  }

  /**
   * Each call constructs a new HomeMessageServiceImpl from resolved dependencies.
   */
  public static HomeMessageServiceImpl newInstance(ServerTimeService serverTimeService,
      HomeMessageRepository homeMessageRepository) {
    return new HomeMessageServiceImpl(serverTimeService, homeMessageRepository);
  }
}
