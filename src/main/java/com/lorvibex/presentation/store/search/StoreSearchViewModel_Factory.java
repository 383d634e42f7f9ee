package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.BrowsedStoreBookService;
import com.lorvibex.domain.service.StoreSearchService;

/**
 * Builds a StoreSearchViewModel from store search, browsed-book and scheduler providers. A new
 * view model is created on every get().
 */
public final class StoreSearchViewModel_Factory implements providers.Provider {
  private final providers.Provider<StoreSearchService> storeSearchServiceProvider;

  private final providers.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;

  private final providers.Provider<SchedulerProvider> schedulerProvider;

  public StoreSearchViewModel_Factory(providers.Provider<StoreSearchService> storeSearchServiceProvider,
      providers.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      providers.Provider<SchedulerProvider> schedulerProvider) {
    this.storeSearchServiceProvider = storeSearchServiceProvider;
    this.browsedStoreBookServiceProvider = browsedStoreBookServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    // Providers are read in constructor argument order, and nothing is cached between calls.
    return newInstance(storeSearchServiceProvider.get(), browsedStoreBookServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * Overload for javax-style providers. Each is wrapped by Providers.asDaggerProvider before
   * construction.
   */
  public static StoreSearchViewModel_Factory create(
      inject.JavaxProvider<StoreSearchService> storeSearchServiceProvider,
      inject.JavaxProvider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      inject.JavaxProvider<SchedulerProvider> schedulerProvider) {
    return new StoreSearchViewModel_Factory(Providers.asDaggerProvider(storeSearchServiceProvider), Providers.asDaggerProvider(browsedStoreBookServiceProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static StoreSearchViewModel_Factory create(
      providers.Provider<StoreSearchService> storeSearchServiceProvider,
      providers.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      providers.Provider<SchedulerProvider> schedulerProvider) {
    return new StoreSearchViewModel_Factory(storeSearchServiceProvider, browsedStoreBookServiceProvider, schedulerProvider);
  }

  /**
   * Static, so the view model can be built from ready services without providers.
   */
  public static StoreSearchViewModel newInstance(StoreSearchService storeSearchService,
      BrowsedStoreBookService browsedStoreBookService, SchedulerProvider schedulerProvider) {
    return new StoreSearchViewModel(storeSearchService, browsedStoreBookService, schedulerProvider);
  }
}
