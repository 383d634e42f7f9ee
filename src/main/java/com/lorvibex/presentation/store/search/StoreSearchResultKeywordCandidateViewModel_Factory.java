/*
 * Dagger provider that builds a StoreSearchResultKeywordCandidateViewModel from four dependencies:
 * a FreeSearchService, a StoreSearchService, a SchedulerProvider and a String book title. get()
 * draws one value from each held provider and passes them in that order to newInstance, which
 * calls the constructor. Two static create overloads build the factory from either Dagger or
 * javax.inject providers, adapting the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.FreeSearchService;
import com.lorvibex.domain.service.StoreSearchService;

public final class StoreSearchResultKeywordCandidateViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider;

  private final dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider;

  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  /**
   * Provides the bookTitle constructor argument. Which String it yields depends on the binding
   * behind this provider.
   */
  private final dagger.internal.Provider<String> bookTitleProvider;

  public StoreSearchResultKeywordCandidateViewModel_Factory(
      dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider,
      dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<String> bookTitleProvider) {
    this.freeSearchServiceProvider = freeSearchServiceProvider;
    this.storeSearchServiceProvider = storeSearchServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.bookTitleProvider = bookTitleProvider;
  }

  @Override
  public StoreSearchResultKeywordCandidateViewModel get() {
    // Each get() builds a new view model and calls every provider again. No instance is kept here.
    return newInstance(freeSearchServiceProvider.get(), storeSearchServiceProvider.get(), schedulerProvider.get(), bookTitleProvider.get());
  }

  public static StoreSearchResultKeywordCandidateViewModel_Factory create(
      javax.inject.Provider<FreeSearchService> freeSearchServiceProvider,
      javax.inject.Provider<StoreSearchService> storeSearchServiceProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<String> bookTitleProvider) {
    // Wraps each javax.inject provider, so the stored fields all share the Dagger Provider type.
    return new StoreSearchResultKeywordCandidateViewModel_Factory(Providers.asDaggerProvider(freeSearchServiceProvider), Providers.asDaggerProvider(storeSearchServiceProvider), Providers.asDaggerProvider(schedulerProvider), Providers.asDaggerProvider(bookTitleProvider));
  }

  public static StoreSearchResultKeywordCandidateViewModel_Factory create(
      dagger.internal.Provider<FreeSearchService> freeSearchServiceProvider,
      dagger.internal.Provider<StoreSearchService> storeSearchServiceProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<String> bookTitleProvider) {
    // Stores the given Dagger providers unchanged.
    return new StoreSearchResultKeywordCandidateViewModel_Factory(freeSearchServiceProvider, storeSearchServiceProvider, schedulerProvider, bookTitleProvider);
  }

  public static StoreSearchResultKeywordCandidateViewModel newInstance(
      FreeSearchService freeSearchService, StoreSearchService storeSearchService,
      SchedulerProvider schedulerProvider, String bookTitle) {
    // Takes already-resolved dependencies and passes them straight to the constructor, bypassing
    // the providers.
    return new StoreSearchResultKeywordCandidateViewModel(freeSearchService, storeSearchService, schedulerProvider, bookTitle);
  }
}
