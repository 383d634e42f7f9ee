/*
 * Dagger provider that constructs a StoreSearchViewModel from a StoreSearchService, a
 * BrowsedStoreBookService and a SchedulerProvider. get() calls each held provider once, in
 * constructor order, and hands the results to newInstance, so every get() produces a distinct view
 * model. Static create overloads build the factory from Dagger or javax.inject providers, adapting
 * the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.StoreSearchService;

public final class StoreSearchViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider;

  /**
   * Supplies the BrowsedStoreBookService argument, a dependency that the two result view model
   * factories in this package do not take.
   */
  private final dagger.internal.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;

  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  public StoreSearchViewModel_Factory(dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    this.storeSearchServiceProvider = storeSearchServiceProvider;
    this.browsedStoreBookServiceProvider = browsedStoreBookServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    return newInstance(storeSearchServiceProvider.get(), browsedStoreBookServiceProvider.get(), schedulerProvider.get());
  }

  public static StoreSearchViewModel_Factory create(
      javax.inject.Provider<StoreSearchService> storeSearchServiceProvider,
      javax.inject.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // Adapts each javax.inject provider before storing it.
    return new StoreSearchViewModel_Factory(Providers.asDaggerProvider(storeSearchServiceProvider), Providers.asDaggerProvider(browsedStoreBookServiceProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static StoreSearchViewModel_Factory create(
      dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    // Stores the Dagger providers as given.
    return new StoreSearchViewModel_Factory(storeSearchServiceProvider, browsedStoreBookServiceProvider, schedulerProvider);
  }

  public static StoreSearchViewModel newInstance(StoreSearchService storeSearchService,
      BrowsedStoreBookService browsedStoreBookService, SchedulerProvider schedulerProvider) {
    // The construction path that get() uses. Callers that already hold resolved services can call
    // it without providers.
    return new StoreSearchViewModel(storeSearchService, browsedStoreBookService, schedulerProvider);
  }
}
