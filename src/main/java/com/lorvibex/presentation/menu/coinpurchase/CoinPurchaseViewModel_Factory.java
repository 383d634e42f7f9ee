/*
 * Builds CoinPurchaseViewModel instances from eight dependency providers. A create overload stores
 * the providers, and each later get() resolves all eight and passes them to newInstance.
 * newInstance calls the view-model constructor directly with new, so two get() calls yield two
 * distinct view models, even if some providers hand back shared dependencies.
 */
package com.lorvibex.presentation.menu.coinpurchase;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.billing.BillingRepository;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.domain.service.CoinPurchaseService;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService;
import com.lorvibex.helper.FactoryResetHelper;
import com.lorvibex.helper.ResourceResolver;

/**
 * Being itself a Provider of CoinPurchaseViewModel, the factory can be passed anywhere such a
 * provider is expected.
 */
public final class CoinPurchaseViewModel_Factory implements Provider<CoinPurchaseViewModel> {
  /**
   * Kept unresolved so each dependency is fetched per get() call, not when the factory is built.
   */
  private final Provider<CoinPurchaseService> coinPurchaseServiceProvider;

  private final Provider<FactoryResetHelper> factoryResetHelperProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider;

  /**
   * Only stores references; no provider is invoked, so no dependency is created while constructing
   * the factory.
   */
  public CoinPurchaseViewModel_Factory(
      Provider<CoinPurchaseService> coinPurchaseServiceProvider,
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider) {
    this.coinPurchaseServiceProvider = coinPurchaseServiceProvider;
    this.factoryResetHelperProvider = factoryResetHelperProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.firstCoinPurchaseEventServiceProvider = firstCoinPurchaseEventServiceProvider;
  }

  @Override
  public CoinPurchaseViewModel get() {
    // Java evaluates these arguments left to right, so coinPurchaseService is resolved first and
    // firstCoinPurchaseEventService last; their positions must line up with newInstance's
    // parameters, since all eight are passed positionally.
    return newInstance(coinPurchaseServiceProvider.get(), factoryResetHelperProvider.get(), crashlyticsServiceProvider.get(), remoteConfigRepositoryProvider.get(), appPrefsRepositoryProvider.get(), billingRepositoryProvider.get(), resourceResolverProvider.get(), firstCoinPurchaseEventServiceProvider.get());
  }

  public static CoinPurchaseViewModel_Factory create(
      Provider<CoinPurchaseService> coinPurchaseServiceProvider,
      Provider<FactoryResetHelper> factoryResetHelperProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider) {
    return new CoinPurchaseViewModel_Factory(coinPurchaseServiceProvider, factoryResetHelperProvider, crashlyticsServiceProvider, remoteConfigRepositoryProvider, appPrefsRepositoryProvider, billingRepositoryProvider, resourceResolverProvider, firstCoinPurchaseEventServiceProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, one per argument in the same
   * position, so this overload builds the same kind of factory as the other.
   */
  public static CoinPurchaseViewModel_Factory create(
      javax.inject.Provider<CoinPurchaseService> coinPurchaseServiceProvider,
      javax.inject.Provider<FactoryResetHelper> factoryResetHelperProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<BillingRepository> billingRepositoryProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<PromotionFirstCoinPurchaseEventService> firstCoinPurchaseEventServiceProvider) {
    return new CoinPurchaseViewModel_Factory(Providers.asDaggerProvider(coinPurchaseServiceProvider), Providers.asDaggerProvider(factoryResetHelperProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(billingRepositoryProvider), Providers.asDaggerProvider(resourceResolverProvider), Providers.asDaggerProvider(firstCoinPurchaseEventServiceProvider));
  }

  /**
   * Static so callers that already hold the eight dependencies can build a view model without any
   * providers; each call constructs a new object around the passed references.
   */
  public static CoinPurchaseViewModel newInstance(CoinPurchaseService coinPurchaseService,
      FactoryResetHelper factoryResetHelper, CrashlyticsService crashlyticsService,
      RemoteConfigRepository remoteConfigRepository, AppPrefsRepository appPrefsRepository,
      BillingRepository billingRepository, ResourceResolver resourceResolver,
      PromotionFirstCoinPurchaseEventService firstCoinPurchaseEventService) {
    return new CoinPurchaseViewModel(coinPurchaseService, factoryResetHelper, crashlyticsService, remoteConfigRepository, appPrefsRepository, billingRepository, resourceResolver, firstCoinPurchaseEventService);
  }
}
