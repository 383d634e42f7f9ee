/*
 * Dagger factory that, on each get call, takes a BillingRepository and a PlayExchangeItemsExecutor
 * from their providers and constructs a new PlayExchangeItemsViewModel from them. The create
 * overloads accept either javax.inject or Dagger providers and adapt the former. newInstance
 * builds the view model straight from ready dependencies.
 */
package com.lorvibex.presentation.common.playexchangeitems;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.billing.BillingRepository;

public final class PlayExchangeItemsViewModel_Factory implements Provider<PlayExchangeItemsViewModel> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PlayExchangeItemsExecutor> playExchangeItemsExecutorProvider;

  public PlayExchangeItemsViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<PlayExchangeItemsExecutor> playExchangeItemsExecutorProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.playExchangeItemsExecutorProvider = playExchangeItemsExecutorProvider;
  }

  @Override
  public PlayExchangeItemsViewModel get() {
    // The billing repository is fetched before the executor, and both are fetched on every get, so
    // any reuse depends on the providers.
    return newInstance(billingRepositoryProvider.get(), playExchangeItemsExecutorProvider.get());
  }

  public static PlayExchangeItemsViewModel_Factory create(
      javax.inject.Provider<BillingRepository> billingRepositoryProvider,
      javax.inject.Provider<PlayExchangeItemsExecutor> playExchangeItemsExecutorProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new PlayExchangeItemsViewModel_Factory(Providers.asDaggerProvider(billingRepositoryProvider), Providers.asDaggerProvider(playExchangeItemsExecutorProvider));
  }

  public static PlayExchangeItemsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PlayExchangeItemsExecutor> playExchangeItemsExecutorProvider) {
    return new PlayExchangeItemsViewModel_Factory(billingRepositoryProvider, playExchangeItemsExecutorProvider);
  }

  public static PlayExchangeItemsViewModel newInstance(BillingRepository billingRepository,
      PlayExchangeItemsExecutor playExchangeItemsExecutor) {
    // Arguments keep the view model constructor's order: repository first, executor second.
    return new PlayExchangeItemsViewModel(billingRepository, playExchangeItemsExecutor);
  }
}
