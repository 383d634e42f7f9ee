package com.lorvibex.presentation.comebackmission.detail;

import Lb.e_2;

import com.lorvibex.utils.analytics.GtmEventTracker;

public final class ComebackMissionDetailActivity_MembersInjector implements zb.b_2<ComebackMissionDetailActivity> {
  /**
   * Read on each injectMembers call rather than at construction, so the tracker is obtained when
   * the activity is injected.
   */
  private final Lb.d_2<GtmEventTracker> gtmEventTrackerProvider;

  public ComebackMissionDetailActivity_MembersInjector(Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  public static zb.b_2<ComebackMissionDetailActivity> create(
      Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailActivity_MembersInjector(gtmEventTrackerProvider);
  }

  /**
   * This overload passes the cd.a_2 through e_2.a, so both create paths end up holding a Lb.d_2.
   */
  public static zb.b_2<ComebackMissionDetailActivity> create(
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailActivity_MembersInjector(e_2.a(gtmEventTrackerProvider));
  }

  @Override
  public void injectMembers(ComebackMissionDetailActivity instance) {
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so gtmEventTracker must not become private.
   */
  public static void injectGtmEventTracker(ComebackMissionDetailActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }
}
