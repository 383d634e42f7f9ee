/*
 * Fills the viewModelFactory field of FreeRankingListActivity from a provider stored at
 * construction. Both create overloads end in the same constructor. injectMembers takes a value
 * from the provider and hands it to the static setter, which other code can also call directly
 * with a factory it already holds.
 */
package com.lorvibex.presentation.free.rankinglist;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeRankingListActivity_MembersInjector implements dagger.MembersInjector<FreeRankingListActivity> {
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FreeRankingListActivity_MembersInjector(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<FreeRankingListActivity> create(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListActivity_MembersInjector(viewModelFactoryProvider);
  }

  // Overload for javax.inject.Provider sources. Each one is passed through dagger.internal.Providers.asDaggerProvider first, so both overloads end
  // up with the same field type.
  public static dagger.MembersInjector<FreeRankingListActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FreeRankingListActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(FreeRankingListActivity instance) {
    // The provider is asked here, at injection time rather than at construction, so the factory it
    // yields on this call is the one assigned; injecting again asks again and overwrites the
    // field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FreeRankingListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
