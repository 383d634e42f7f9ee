package com.lorvibex.presentation.store.popular;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import zb.b_2;

/**
 * Assigns the two tracker fields directly, so those fields must stay visible to this package.
 */
public final class StorePopularBooksActivity_MembersInjector implements b_2<StorePopularBooksActivity> {
  private final d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  public StorePopularBooksActivity_MembersInjector(
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static b_2<StorePopularBooksActivity> create(
      d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new StorePopularBooksActivity_MembersInjector(gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Adapts cd.a_2 providers through e_2.a, so both provider kinds build the same injector.
   */
  public static b_2<StorePopularBooksActivity> create(
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new StorePopularBooksActivity_MembersInjector(e_2.a(gtmScreenTrackerProvider), e_2.a(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(StorePopularBooksActivity instance) {
    // Providers are read on every injection, and the screen tracker is set before the event
    // tracker.
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectGtmScreenTracker(StorePopularBooksActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(StorePopularBooksActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
