/*
 * Dagger members injector for StoreSearchActivity. It holds providers for a
 * ViewModelProvider.Factory and a GtmScreenTracker, and injectMembers pulls one value from each
 * and writes it into the activity's fields. The static create overloads accept either Dagger or
 * javax.inject providers, adapting the latter with Providers.asDaggerProvider. The static field
 * setters can also be called directly.
 */
package com.lorvibex.presentation.store.search;

import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class StoreSearchActivity_MembersInjector implements dagger.MembersInjector<StoreSearchActivity> {
  private final dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public StoreSearchActivity_MembersInjector(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static dagger.MembersInjector<StoreSearchActivity> create(
      dagger.internal.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchActivity_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider);
  }

  @Override
  public void injectMembers(StoreSearchActivity instance) {
    // Each call asks the providers anew, so whether the activity gets a shared or fresh instance
    // depends on their scoping. The factory field is set before the tracker.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static void injectViewModelFactory(StoreSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field must be non-private and visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(StoreSearchActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static dagger.MembersInjector<StoreSearchActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new StoreSearchActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }
}
