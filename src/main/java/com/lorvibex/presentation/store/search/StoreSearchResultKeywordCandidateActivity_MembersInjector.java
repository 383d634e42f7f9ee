/*
 * Dagger members injector for StoreSearchResultKeywordCandidateActivity that supplies only its
 * ViewModelProvider.Factory. injectMembers reads one value from the held provider and stores it in
 * the activity's viewModelFactory field. Both create overloads build the same injector; the
 * javax.inject one first wraps its argument with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

public final class StoreSearchResultKeywordCandidateActivity_MembersInjector implements dagger.MembersInjector<StoreSearchResultKeywordCandidateActivity> {
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StoreSearchResultKeywordCandidateActivity_MembersInjector(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<StoreSearchResultKeywordCandidateActivity> create(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchResultKeywordCandidateActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreSearchResultKeywordCandidateActivity instance) {
    // get() is called on each injection, so the provider decides scoping, not this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StoreSearchResultKeywordCandidateActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static dagger.MembersInjector<StoreSearchResultKeywordCandidateActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StoreSearchResultKeywordCandidateActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
