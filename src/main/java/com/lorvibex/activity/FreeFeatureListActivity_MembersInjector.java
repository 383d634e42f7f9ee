/*
 * Sets FreeFeatureListActivity's event tracker field, resolving the tracker from its provider each
 * time injectMembers runs. The javax.inject create overload wraps its provider with
 * Providers.asDaggerProvider, so both overloads build the same injector.
 */
package com.lorvibex.activity;

import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FreeFeatureListActivity_MembersInjector implements MembersInjector<FreeFeatureListActivity> {
  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public FreeFeatureListActivity_MembersInjector(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static MembersInjector<FreeFeatureListActivity> create(
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeFeatureListActivity_MembersInjector(gtmEventTrackerProvider);
  }

  public static MembersInjector<FreeFeatureListActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreeFeatureListActivity_MembersInjector(
        Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(FreeFeatureListActivity instance) {
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity's gtmEventTracker cannot be
   * private.
   */
  public static void injectGtmEventTracker(FreeFeatureListActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
