package com.lorvibex.presentation.store.search;

import Lb.e_2;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

/**
 * Sets the two tracker fields on a GenreSearchResultActivity, taking a fresh value from each
 * provider on every injection.
 */
public final class GenreSearchResultActivity_MembersInjector implements zb.b_2<GenreSearchResultActivity> {
  private final Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Lb.d_2<GtmEventTracker> gtmEventTrackerProvider;

  public GenreSearchResultActivity_MembersInjector(
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static zb.b_2<GenreSearchResultActivity> create(
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new GenreSearchResultActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Each cd.a_2 argument is wrapped with e_2.a so it fits the Lb.d_2 fields; otherwise the same as
   * the other create.
   */
  public static zb.b_2<GenreSearchResultActivity> create(
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new GenreSearchResultActivity_MembersInjector(e_2.a(gtmScreenTrackerProvider), e_2.a(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(GenreSearchResultActivity instance) {
    // The screen tracker is set before the event tracker, and both providers are asked again on
    // each call.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without going through the stored providers.
   */
  public static void injectGtmScreenTracker(GenreSearchResultActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    // gtmScreenTracker must not be private in GenreSearchResultActivity, or this same-package
    // assignment will not compile.
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(GenreSearchResultActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
