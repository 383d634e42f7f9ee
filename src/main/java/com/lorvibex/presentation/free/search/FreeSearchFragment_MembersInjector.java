/*
 * injectMembers takes one value from each provider and passes it to a static helper that assigns
 * the fragment's field directly, so those fields must be visible within this package.
 */
package com.lorvibex.presentation.free.search;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for FreeSearchFragment: fills its gtmScreenTracker and gtmEventTracker fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeSearchFragment_MembersInjector implements MembersInjector<FreeSearchFragment> {
  // Providers are kept rather than values, so every injectMembers call asks each provider again.
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public FreeSearchFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<FreeSearchFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeSearchFragment_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  @Override
  public void injectMembers(FreeSearchFragment instance) {
    // The screen tracker is set before the event tracker; each get() runs once per call, and an
    // exception from the first leaves both fields unset.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  // Static helpers can set one field on their own, without building an injector; they store the
  // value as given, null included.
  public static void injectGtmScreenTracker(FreeSearchFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(FreeSearchFragment instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
