/*
 * Fills the gtmScreenTracker and viewModelFactory fields of an AnnouncementTopFragment from two
 * Dagger providers. A create factory builds the injector, then injectMembers pulls one value from
 * each provider on every call and passes it to the static setters. Those setters can also be
 * called directly with ready-made values.
 */
package com.lorvibex.presentation.announcement.top;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class AnnouncementTopFragment_MembersInjector implements MembersInjector<AnnouncementTopFragment> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AnnouncementTopFragment_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnnouncementTopFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnnouncementTopFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  // Wraps the given providers before building the injector.
  public static MembersInjector<AnnouncementTopFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Both javax.inject providers are adapted with Providers.asDaggerProvider, so the instance
    // holds the same field types as the other overload builds.
    return new AnnouncementTopFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AnnouncementTopFragment instance) {
    // Each injectMembers call invokes get on both providers, so whether fragments share a tracker
    // or factory depends on how those providers are scoped; the tracker is assigned before the
    // factory.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must stay accessible from this package for
   * this assignment to compile.
   */
  public static void injectGtmScreenTracker(AnnouncementTopFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectViewModelFactory(AnnouncementTopFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
