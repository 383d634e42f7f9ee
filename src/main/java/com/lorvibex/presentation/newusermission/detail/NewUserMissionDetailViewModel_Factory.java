/*
 * Builds the mission detail view model from two providers, querying both each time get is called.
 * Two create overloads accept either javax.inject or Dagger providers, adapting the former first,
 * and newInstance builds a view model directly from ready dependencies without any provider.
 */
package com.lorvibex.presentation.newusermission.detail;

import com.lorvibex.domain.service.NewUserMissionService;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewUserMissionDetailViewModel_Factory implements Provider {
  private final Provider<NewUserMissionService> serviceProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  public NewUserMissionDetailViewModel_Factory(Provider<NewUserMissionService> serviceProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    this.serviceProvider = serviceProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
  }

  @Override
  public NewUserMissionDetailViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(serviceProvider.get(), gtmScreenTrackerProvider.get());
  }

  public static NewUserMissionDetailViewModel_Factory create(
      javax.inject.Provider<NewUserMissionService> serviceProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new NewUserMissionDetailViewModel_Factory(Providers.asDaggerProvider(serviceProvider),
        Providers.asDaggerProvider(gtmScreenTrackerProvider));
  }

  public static NewUserMissionDetailViewModel_Factory create(
      Provider<NewUserMissionService> serviceProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider) {
    return new NewUserMissionDetailViewModel_Factory(serviceProvider, gtmScreenTrackerProvider);
  }

  public static NewUserMissionDetailViewModel newInstance(NewUserMissionService service,
      GtmScreenTracker gtmScreenTracker) {
    return new NewUserMissionDetailViewModel(service, gtmScreenTracker);
  }
}
