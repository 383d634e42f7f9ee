/*
 * Builds CoinHistoryViewModel instances from five providers. Each get() pulls a value from every
 * provider in constructor order and passes them to newInstance. Whether view models share those
 * dependencies therefore depends on how the providers are bound, not on this class. The two create
 * overloads differ only in whether javax.inject providers are first adapted to Dagger's Provider
 * type.
 */
package com.lorvibex.presentation.menu.coinhistory;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.CoinHistoryService;
import com.lorvibex.helper.FactoryResetHelper;
import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.userproperty.UserPropertyManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Provider, so it can be used wherever a Provider<CoinHistoryViewModel> is
 * expected.
 */
public final class CoinHistoryViewModel_Factory implements Provider<CoinHistoryViewModel> {
  private final Provider<CoinHistoryService> coinHistoryServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepoProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<FactoryResetHelper> factoryResetHelperProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public CoinHistoryViewModel_Factory(Provider<CoinHistoryService> coinHistoryServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepoProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    this.coinHistoryServiceProvider = coinHistoryServiceProvider;
    this.appPrefsRepoProvider = appPrefsRepoProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.factoryResetHelperProvider = factoryResetHelperProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  @Override
  public CoinHistoryViewModel get() {
    // A new view model is built on every call. The providers are read in the order of
    // CoinHistoryViewModel's constructor parameters; all five types differ, so a mismatched order
    // fails to compile.
    return newInstance(coinHistoryServiceProvider.get(), appPrefsRepoProvider.get(), resourceResolverProvider.get(), factoryResetHelperProvider.get(), userPropertyManagerProvider.get());
  }

  public static CoinHistoryViewModel_Factory create(
      javax.inject.Provider<CoinHistoryService> coinHistoryServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepoProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<FactoryResetHelper> factoryResetHelperProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider before it is stored.
    return new CoinHistoryViewModel_Factory(Providers.asDaggerProvider(coinHistoryServiceProvider), Providers.asDaggerProvider(appPrefsRepoProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(factoryResetHelperProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Overload for providers that already have Dagger's type; they are stored without wrapping.
   */
  public static CoinHistoryViewModel_Factory create(
      Provider<CoinHistoryService> coinHistoryServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepoProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new CoinHistoryViewModel_Factory(coinHistoryServiceProvider, appPrefsRepoProvider, resourceResolverProvider, factoryResetHelperProvider, userPropertyManagerProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without any
   * providers.
   */
  public static CoinHistoryViewModel newInstance(CoinHistoryService coinHistoryService,
      AppPrefsRepository appPrefsRepo, ResourceResolver resourceResolver,
      FactoryResetHelper factoryResetHelper, UserPropertyManager userPropertyManager) {
    return new CoinHistoryViewModel(coinHistoryService, appPrefsRepo, resourceResolver, factoryResetHelper, userPropertyManager);
  }
}
