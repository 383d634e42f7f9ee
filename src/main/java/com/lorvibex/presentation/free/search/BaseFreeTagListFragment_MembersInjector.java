/*
 * Fills the viewModelFactory and gtmEventTracker fields of a BaseFreeTagListFragment. A caller
 * builds the injector through either create overload. injectMembers then takes one value from each
 * stored provider and hands it to the matching static inject method, which does the field write.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.free.list.FreeTagListViewModel;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class BaseFreeTagListFragment_MembersInjector implements MembersInjector<BaseFreeTagListFragment> {
  private final Provider<FreeTagListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public BaseFreeTagListFragment_MembersInjector(
      Provider<FreeTagListViewModel.Factory> viewModelFactoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<BaseFreeTagListFragment> create(
      Provider<FreeTagListViewModel.Factory> viewModelFactoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new BaseFreeTagListFragment_MembersInjector(viewModelFactoryProvider, gtmEventTrackerProvider);}

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both overloads yield the
   * same injector type.
   */
  public static MembersInjector<BaseFreeTagListFragment> create(
      javax.inject.Provider<FreeTagListViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new BaseFreeTagListFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));}

  @Override
  public void injectMembers(BaseFreeTagListFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared object or a new
    // one depends on how each provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectViewModelFactory(BaseFreeTagListFragment instance,
      FreeTagListViewModel.Factory viewModelFactory) {
    // This is a direct field write, so the field must not be private. The static form also lets a
    // caller inject one value on its own.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmEventTracker(BaseFreeTagListFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
