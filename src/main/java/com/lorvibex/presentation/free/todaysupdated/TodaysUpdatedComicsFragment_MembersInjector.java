/*
 * Dagger members injector that sets TodaysUpdatedComicsFragment's two analytics tracker fields
 * from the providers it holds.
 */
package com.lorvibex.presentation.free.todaysupdated;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for TodaysUpdatedComicsFragment: fills its gtmScreenTracker and gtmEventTracker fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodaysUpdatedComicsFragment_MembersInjector implements MembersInjector<TodaysUpdatedComicsFragment> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public TodaysUpdatedComicsFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Providers are stored and not called here, so no tracker is created until injectMembers runs.
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<TodaysUpdatedComicsFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new TodaysUpdatedComicsFragment_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  @Override
  public void injectMembers(TodaysUpdatedComicsFragment instance) {
    // Each call asks the providers again, so whether the trackers are shared between fragments
    // depends on how the providers are scoped; the screen tracker is set before the event tracker.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  // The static setters let a component assign one field directly; the fields they write must be
  // visible from this package.
  public static void injectGtmScreenTracker(TodaysUpdatedComicsFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(TodaysUpdatedComicsFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
