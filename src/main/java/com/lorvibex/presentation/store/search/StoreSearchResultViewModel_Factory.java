/*
 * Dagger provider that creates a StoreSearchResultViewModel from a FreeSearchService, a
 * StoreSearchService and a SchedulerProvider. get() resolves each held provider and forwards the
 * three values to newInstance, which invokes the constructor. Nothing is cached, so every get()
 * yields a new view model. Static create overloads accept Dagger or javax.inject providers,
 * converting the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.FreeSearchService;
import com.lorvibex.domain.service.StoreSearchService;

public final class StoreSearchResultViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider;

  private final dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider;

  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  public StoreSearchResultViewModel_Factory(dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider,
      dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    this.freeSearchServiceProvider = freeSearchServiceProvider;
    this.storeSearchServiceProvider = storeSearchServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StoreSearchResultViewModel get() {
    // Arguments are evaluated left to right, so the providers run in the order free search, store
    // search, then scheduler.
    return newInstance(freeSearchServiceProvider.get(), storeSearchServiceProvider.get(), schedulerProvider.get());
  }

  public static StoreSearchResultViewModel_Factory create(
      javax.inject.Provider<FreeSearchService> freeSearchServiceProvider,
      javax.inject.Provider<StoreSearchService> storeSearchServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // asDaggerProvider adapts each javax.inject provider, so both overloads end up with the same
    // field types.
    return new StoreSearchResultViewModel_Factory(Providers.asDaggerProvider(freeSearchServiceProvider), Providers.asDaggerProvider(storeSearchServiceProvider), Providers.asDaggerProvider(schedulerProvider));
  }

  public static StoreSearchResultViewModel_Factory create(
      dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider,
      dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    return new StoreSearchResultViewModel_Factory(freeSearchServiceProvider, storeSearchServiceProvider, schedulerProvider);
  }

  public static StoreSearchResultViewModel newInstance(FreeSearchService freeSearchService,
      StoreSearchService storeSearchService, SchedulerProvider schedulerProvider) {
    // Can also be called directly with resolved services when no providers are at hand.
    return new StoreSearchResultViewModel(freeSearchService, storeSearchService, schedulerProvider);
  }
}
