/*
 * Sets the activity's gtmEventTracker field from a provider. Both create overloads build an
 * injector around a dagger.internal.Provider. injectMembers asks that provider for a tracker on
 * each call and writes it through the static injectGtmEventTracker.
 */
package com.lorvibex.presentation.comebackmission.detail;

import dagger.internal.Providers;

import com.lorvibex.utils.analytics.GtmEventTracker;

public final class ComebackMissionDetailActivity_MembersInjector implements dagger.MembersInjector<ComebackMissionDetailActivity> {
  private final dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider;

  public ComebackMissionDetailActivity_MembersInjector(dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static dagger.MembersInjector<ComebackMissionDetailActivity> create(
      dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailActivity_MembersInjector(gtmEventTrackerProvider);
  }

  /**
   * This overload passes the javax.inject.Provider through Providers.asDaggerProvider, so both create paths end up holding a dagger.internal.Provider.
   */
  public static dagger.MembersInjector<ComebackMissionDetailActivity> create(
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailActivity_MembersInjector(Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(ComebackMissionDetailActivity instance) {
    // get() is called again on every injectMembers call, so whether activities share one tracker
    // depends on the provider, not on this class.
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Static, so a caller with a tracker in hand can set the field without building an injector. The
   * argument is assigned as given, null included.
   */
  public static void injectGtmEventTracker(ComebackMissionDetailActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
