/*
 * Fills the single injected field of RankingsFragment, the screen tracker, taking a fresh value
 * from its provider on each injectMembers call.
 */
package com.lorvibex.presentation.free.rankings;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RankingsFragment_MembersInjector implements MembersInjector<RankingsFragment> {
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public RankingsFragment_MembersInjector(Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the next overload takes a
   * dagger.internal provider unchanged.
   */
  public static MembersInjector<RankingsFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new RankingsFragment_MembersInjector(Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  public static MembersInjector<RankingsFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new RankingsFragment_MembersInjector(gtmScreenTrackerProvider);
  }

  @Override
  public void injectMembers(RankingsFragment instance) {
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  /**
   * Direct field assignment, so the field must be reachable from this package; null is stored
   * without a check.
   */
  public static void injectGtmScreenTracker(RankingsFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }
}
