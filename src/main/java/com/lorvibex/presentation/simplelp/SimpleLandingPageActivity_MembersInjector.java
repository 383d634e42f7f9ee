/*
 * Injects the GtmEventTracker field of SimpleLandingPageActivity. injectMembers pulls one tracker
 * from the stored provider on each call, and the static setter assigns it directly.
 */
package com.lorvibex.presentation.simplelp;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SimpleLandingPageActivity_MembersInjector implements MembersInjector<SimpleLandingPageActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public SimpleLandingPageActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<SimpleLandingPageActivity> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new SimpleLandingPageActivity_MembersInjector(gtmEventTrackerProvider);
  }

  /**
   * Overload for javax.inject providers. It wraps the provider with Providers.asDaggerProvider, so
   * both create paths store the same provider type.
   */
  public static MembersInjector<SimpleLandingPageActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new SimpleLandingPageActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(SimpleLandingPageActivity instance) {
    // The provider is consulted on every call, so whether two instances share a tracker depends on
    // the provider's scope.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmEventTracker(SimpleLandingPageActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
