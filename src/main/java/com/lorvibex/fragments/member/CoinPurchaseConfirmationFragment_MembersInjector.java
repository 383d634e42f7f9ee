/*
 * Fills the gtmScreenTracker field of a CoinPurchaseConfirmationFragment. injectMembers takes a
 * tracker from the provider on each call, while the static injectGtmScreenTracker assigns the
 * tracker it is given.
 */
package com.lorvibex.fragments.member;

import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinPurchaseConfirmationFragment_MembersInjector implements MembersInjector<CoinPurchaseConfirmationFragment> {
  // Read once per injectMembers call; this class keeps no tracker of its own.
  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public CoinPurchaseConfirmationFragment_MembersInjector(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  // This overload wraps the javax.inject.Provider with DoubleCheck.wrap. The Provider overload below
  // stores its argument unchanged.
  public static MembersInjector<CoinPurchaseConfirmationFragment> create(
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    // The javax.inject.Provider is adapted by Providers.asDaggerProvider before it is stored.
    return new CoinPurchaseConfirmationFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  public static MembersInjector<CoinPurchaseConfirmationFragment> create(
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new CoinPurchaseConfirmationFragment_MembersInjector(gtmScreenTrackerProvider);
  }

  @Override
  public void injectMembers(CoinPurchaseConfirmationFragment instance) {
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
  }

  public static void injectGtmScreenTracker(CoinPurchaseConfirmationFragment instance,
      GtmScreenTracker gtmScreenTracker) {
    // Writes the field directly, so it must not be private; a second call replaces the earlier
    // tracker.
    instance.gtmScreenTracker = gtmScreenTracker;
  }
}
