/*
 * Fills a FreeSearchActivity's gtmEventTracker field from a stored provider. injectMembers reads
 * the provider once per call and passes the write to the static injectGtmEventTracker.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class FreeSearchActivity_MembersInjector implements MembersInjector<FreeSearchActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public FreeSearchActivity_MembersInjector(Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<FreeSearchActivity> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeSearchActivity_MembersInjector(gtmEventTrackerProvider);}

  public static MembersInjector<FreeSearchActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Adapts a javax.inject provider, so this overload builds the same injector as the other one.
    return new FreeSearchActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));}

  @Override
  public void injectMembers(FreeSearchActivity instance) {
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  public static void injectGtmEventTracker(FreeSearchActivity instance,
      GtmEventTracker gtmEventTracker) {
    // This is a plain field assignment, so gtmEventTracker must be visible from this package. A
    // null argument is stored as it is.
    instance.gtmEventTracker = gtmEventTracker;
  }
}
