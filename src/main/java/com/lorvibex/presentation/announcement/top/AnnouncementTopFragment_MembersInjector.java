package com.lorvibex.presentation.announcement.top;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Fills AnnouncementTopFragment's gtmScreenTracker and viewModelFactory fields from the two
 * providers held since construction.
 */
public final class AnnouncementTopFragment_MembersInjector implements b_2<AnnouncementTopFragment> {
  private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final d_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AnnouncementTopFragment_MembersInjector(
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<AnnouncementTopFragment> create(
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnnouncementTopFragment_MembersInjector(gtmScreenTrackerProvider, viewModelFactoryProvider);
  }

  // Wraps the given providers before building the injector.
  public static b_2<AnnouncementTopFragment> create(
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnnouncementTopFragment_MembersInjector(e_2.a(gtmScreenTrackerProvider), e_2.a(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AnnouncementTopFragment instance) {
    // Both providers are read on every injectMembers call, and the tracker is set before the
    // view-model factory.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package. A null argument is
   * stored as given.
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
