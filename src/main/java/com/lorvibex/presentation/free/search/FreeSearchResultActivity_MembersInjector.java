/*
 * Fills a FreeSearchResultActivity's viewModelFactory and gtmScreenTracker fields. Either create
 * overload stores two providers, and injectMembers draws one value from each provider per call.
 * The static inject methods do the plain field writes, so one field can be set without building
 * this class.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class FreeSearchResultActivity_MembersInjector implements MembersInjector<FreeSearchResultActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public FreeSearchResultActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  public static MembersInjector<FreeSearchResultActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new FreeSearchResultActivity_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider);}

  public static MembersInjector<FreeSearchResultActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    // Both javax providers are wrapped, so the stored fields keep Dagger's provider type.
    return new FreeSearchResultActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider));}

  @Override
  public void injectMembers(FreeSearchResultActivity instance) {
    // The view model factory is injected before the screen tracker, and both are resolved anew on
    // every call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static void injectViewModelFactory(FreeSearchResultActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier value. The activity field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(FreeSearchResultActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    // Like the factory write, this replaces whatever the field held before.
    instance.gtmScreenTracker = gtmScreenTracker;
  }
}
