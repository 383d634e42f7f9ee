/*
 * Dagger members injector for StoreSearchSuggestionFragment that fills two fields,
 * viewModelFactory and gtmScreenTracker, from the providers it holds. injectMembers resolves the
 * factory first and the tracker second, writing each through a static setter; the setters can also
 * be invoked on their own. The create overloads take Dagger or javax.inject providers, wrapping
 * the latter with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class StoreSearchSuggestionFragment_MembersInjector implements dagger.MembersInjector<StoreSearchSuggestionFragment> {
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public StoreSearchSuggestionFragment_MembersInjector(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static dagger.MembersInjector<StoreSearchSuggestionFragment> create(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchSuggestionFragment_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider);
  }

  @Override
  public void injectMembers(StoreSearchSuggestionFragment instance) {
    // Both providers are queried on every call, so repeated calls overwrite the fields with
    // whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static void injectViewModelFactory(StoreSearchSuggestionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(StoreSearchSuggestionFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    // The same direct assignment, here for the screen tracker.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static dagger.MembersInjector<StoreSearchSuggestionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchSuggestionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }
}
