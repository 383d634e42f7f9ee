/*
 * Creates FreeBookSearchResultViewModel objects from a free search service, a store search service
 * and a scheduler provider. The create overloads store three providers and accept either javax or
 * Dagger provider types. get() then resolves all three on every call and passes them to
 * newInstance, which runs the constructor.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.FreeSearchService;
import com.lorvibex.domain.service.StoreSearchService;

public final class FreeBookSearchResultViewModel_Factory implements Provider<FreeBookSearchResultViewModel> {
  private final Provider<FreeSearchService> freeSearchServiceProvider;

  private final Provider<StoreSearchService> storeSearchServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FreeBookSearchResultViewModel_Factory(
      Provider<FreeSearchService> freeSearchServiceProvider,
      Provider<StoreSearchService> storeSearchServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.freeSearchServiceProvider = freeSearchServiceProvider;
    this.storeSearchServiceProvider = storeSearchServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FreeBookSearchResultViewModel get() {
    // No result is cached, so each get() call returns a distinct view model built from freshly
    // requested dependencies.
    return newInstance(freeSearchServiceProvider.get(), storeSearchServiceProvider.get(), schedulerProvider.get());
  }

  public static FreeBookSearchResultViewModel_Factory create(
      javax.inject.Provider<FreeSearchService> freeSearchServiceProvider,
      javax.inject.Provider<StoreSearchService> storeSearchServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // The javax providers are wrapped first, so the constructor only ever receives Dagger
    // providers.
    return new FreeBookSearchResultViewModel_Factory(Providers.asDaggerProvider(freeSearchServiceProvider), Providers.asDaggerProvider(storeSearchServiceProvider), Providers.asDaggerProvider(schedulerProvider));}

  public static FreeBookSearchResultViewModel_Factory create(
      Provider<FreeSearchService> freeSearchServiceProvider,
      Provider<StoreSearchService> storeSearchServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Stores the given Dagger providers as they are, without wrapping.
    return new FreeBookSearchResultViewModel_Factory(freeSearchServiceProvider, storeSearchServiceProvider, schedulerProvider);}

  public static FreeBookSearchResultViewModel newInstance(FreeSearchService freeSearchService,
      StoreSearchService storeSearchService, SchedulerProvider schedulerProvider) {
    // Arguments follow the constructor's order: free search service, then store search service,
    // then scheduler provider.
    return new FreeBookSearchResultViewModel(freeSearchService, storeSearchService, schedulerProvider);}
}
