/*
 * Creates ComebackMissionDetailViewModel instances from three providers: a ComebackMissionService,
 * a GtmScreenTracker and a GtmEventTracker. Both create overloads only store the providers, and
 * nothing is fetched until get is called. get pulls one value from each provider and passes them
 * to newInstance, which calls the view model constructor.
 */
package com.lorvibex.presentation.comebackmission.detail;

import dagger.internal.Providers;

import com.lorvibex.domain.service.ComebackMissionService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class ComebackMissionDetailViewModel_Factory implements dagger.internal.Provider {
  /**
   * The three provider fields are final and kept for the factory's lifetime. Their order matches
   * the view model constructor's parameter order.
   */
  private final dagger.internal.Provider<ComebackMissionService> serviceProvider;

  private final dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider;

  public ComebackMissionDetailViewModel_Factory(dagger.internal.Provider<ComebackMissionService> serviceProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.serviceProvider = serviceProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public ComebackMissionDetailViewModel get() {
    // Every call builds a new view model and asks every provider again; this class caches nothing.
    // Java evaluates the arguments left to right, so the service is fetched first, then the screen
    // tracker, then the event tracker.
    return newInstance(serviceProvider.get(), gtmScreenTrackerProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * This overload routes each javax.inject.Provider through Providers.asDaggerProvider; the dagger.internal.Provider overload below passes the providers
   * through untouched.
   */
  public static ComebackMissionDetailViewModel_Factory create(
      javax.inject.Provider<ComebackMissionService> serviceProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailViewModel_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Stores the three providers as given, without wrapping, in constructor order.
   */
  public static ComebackMissionDetailViewModel_Factory create(
      dagger.internal.Provider<ComebackMissionService> serviceProvider,
      dagger.internal.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      dagger.internal.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ComebackMissionDetailViewModel_Factory(serviceProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider);
  }

  /**
   * Static, so the view model can be built from ready values without any provider. The arguments
   * reach the constructor unchanged.
   */
  public static ComebackMissionDetailViewModel newInstance(ComebackMissionService service,
      GtmScreenTracker gtmScreenTracker, GtmEventTracker gtmEventTracker) {
    return new ComebackMissionDetailViewModel(service, gtmScreenTracker, gtmEventTracker);
  }
}
