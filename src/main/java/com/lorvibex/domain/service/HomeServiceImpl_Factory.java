/*
 * Builds HomeServiceImpl from a HomeRepository provider and a NetworkStatusService provider. Both
 * are resolved only inside get() and passed to newInstance, which constructs the service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.HomeRepository;

public final class HomeServiceImpl_Factory implements Provider {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  /**
   * Stores the two providers without calling either one.
   */
  public HomeServiceImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
  }

  @Override
  public HomeServiceImpl get() {
    // Resolves the home repository first, then the network status service. Every call builds a new
    // HomeServiceImpl.
    return newInstance(homeRepositoryProvider.get(), networkStatusServiceProvider.get());
  }

  /**
   * Provider arguments are wrapped with Providers.asDaggerProvider.
   */
  public static HomeServiceImpl_Factory create(javax.inject.Provider<HomeRepository> homeRepositoryProvider,
      javax.inject.Provider<NetworkStatusService> networkStatusServiceProvider) {
    return new HomeServiceImpl_Factory(Providers.asDaggerProvider(homeRepositoryProvider), Providers.asDaggerProvider(networkStatusServiceProvider));
  }

  /**
   * Dagger Provider overload; arguments are stored unchanged in constructor order.
   */
  public static HomeServiceImpl_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider) {
    return new HomeServiceImpl_Factory(homeRepositoryProvider, networkStatusServiceProvider);
  }

  /**
   * Shared by get() and by callers that already hold both dependencies, so it is the one place to
   * update if the HomeServiceImpl constructor changes.
   */
  public static HomeServiceImpl newInstance(HomeRepository homeRepository,
      NetworkStatusService networkStatusService) {
    return new HomeServiceImpl(homeRepository, networkStatusService);
  }
}
