package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Sets viewModelFactory and gtmScreenTracker on a StoreSearchActivity by direct assignment. Those
 * fields therefore cannot be private.
 */
public final class StoreSearchActivity_MembersInjector implements injectors.MembersInjector<StoreSearchActivity> {
  private final providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final providers.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public StoreSearchActivity_MembersInjector(
      providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      providers.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static injectors.MembersInjector<StoreSearchActivity> create(
      providers.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      providers.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchActivity_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider);
  }

  @Override
  public void injectMembers(StoreSearchActivity instance) {
    // Each field takes a fresh get() from its provider, so the provider's scoping decides whether
    // instances are shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  /**
   * Static, so callers that already hold a factory can set the field without a provider.
   */
  public static void injectViewModelFactory(StoreSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(StoreSearchActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  /**
   * Overload for javax-style providers. It wraps each one so both kinds reach the same
   * constructor.
   */
  public static injectors.MembersInjector<StoreSearchActivity> create(
      inject.JavaxProvider<ViewModelProvider.Factory> viewModelFactoryProvider,
      inject.JavaxProvider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }
}
