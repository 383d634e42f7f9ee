package com.lorvibex.presentation.comebackmission.detail;

import Lb.e_2;

import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class ComebackMissionDetailViewModel_Factory implements Lb.d_2 {
  private final Lb.d_2<ComebackMissionService> serviceProvider;

  private final Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Lb.d_2<GtmEventTracker> gtmEventTrackerProvider;

  public ComebackMissionDetailViewModel_Factory(Lb.d_2<ComebackMissionService> serviceProvider,
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.serviceProvider = serviceProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public ComebackMissionDetailViewModel get() {
    // Each get() fetches all three dependencies again and builds a new view model; nothing is
    // cached here.
    return newInstance(serviceProvider.get(), gtmScreenTrackerProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * This overload routes each cd.a_2 through e_2.a; the Lb.d_2 overload below passes the providers
   * through untouched.
   */
  public static ComebackMissionDetailViewModel_Factory create(
      cd.a_2<ComebackMissionService> serviceProvider,
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailViewModel_Factory(e_2.a(serviceProvider), e_2.a(gtmScreenTrackerProvider), e_2.a(gtmEventTrackerProvider));
  }

  public static ComebackMissionDetailViewModel_Factory create(
      Lb.d_2<ComebackMissionService> serviceProvider,
      Lb.d_2<GtmScreenTracker> gtmScreenTrackerProvider,
      Lb.d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailViewModel_Factory(serviceProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Arguments go to the ComebackMissionDetailViewModel constructor in the same order: service,
   * screen tracker, event tracker. Keep the two in step if that constructor changes.
   */
  public static ComebackMissionDetailViewModel newInstance(ComebackMissionService service,
      GtmScreenTracker gtmScreenTracker, GtmEventTracker gtmEventTracker) {
    return new ComebackMissionDetailViewModel(service, gtmScreenTracker, gtmEventTracker);
  }
}
