/*
 * Builds StoreViewModel instances for Dagger from four dependencies: a store-top service, a
 * recommendation service, a new-volume service and an event tracker. get() reads every provider
 * and passes the results to newInstance, which calls the constructor, so each get() yields a new
 * view model rather than a cached one. The static create overloads build the factory from either
 * provider kind. newInstance builds the view model directly from ready values.
 */
package com.lorvibex.presentation.store.top;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.aigentrecommendation.service.AigentRecommendationService;
import com.lorvibex.domain.service.NewVolumeService;
import com.lorvibex.domain.service.StoreTopService;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class StoreViewModel_Factory implements Provider<StoreViewModel> {
  private final Provider<StoreTopService> storeTopServiceProvider;

  private final Provider<AigentRecommendationService> aigentRecommendationServiceProvider;

  private final Provider<NewVolumeService> newVolumeServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public StoreViewModel_Factory(Provider<StoreTopService> storeTopServiceProvider,
      Provider<AigentRecommendationService> aigentRecommendationServiceProvider,
      Provider<NewVolumeService> newVolumeServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.storeTopServiceProvider = storeTopServiceProvider;
    this.aigentRecommendationServiceProvider = aigentRecommendationServiceProvider;
    this.newVolumeServiceProvider = newVolumeServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public StoreViewModel get() {
    // Providers are read in constructor-argument order. If one of them throws, creation stops
    // before the constructor runs.
    return newInstance(storeTopServiceProvider.get(), aigentRecommendationServiceProvider.get(), newVolumeServiceProvider.get(), gtmEventTrackerProvider.get());
  }

  public static StoreViewModel_Factory create(
      Provider<StoreTopService> storeTopServiceProvider,
      Provider<AigentRecommendationService> aigentRecommendationServiceProvider,
      Provider<NewVolumeService> newVolumeServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreViewModel_Factory(storeTopServiceProvider, aigentRecommendationServiceProvider, newVolumeServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * In this javax.inject overload, each argument is adapted with Providers.asDaggerProvider.
   */
  public static StoreViewModel_Factory create(
      javax.inject.Provider<StoreTopService> storeTopServiceProvider,
      javax.inject.Provider<AigentRecommendationService> aigentRecommendationServiceProvider,
      javax.inject.Provider<NewVolumeService> newVolumeServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new StoreViewModel_Factory(Providers.asDaggerProvider(storeTopServiceProvider), Providers.asDaggerProvider(aigentRecommendationServiceProvider), Providers.asDaggerProvider(newVolumeServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  public static StoreViewModel newInstance(StoreTopService storeTopService,
      AigentRecommendationService aigentRecommendationService, NewVolumeService newVolumeService,
      GtmEventTracker gtmEventTracker) {
    // The dependencies are passed to the constructor as given, in parameter order.
    return new StoreViewModel(storeTopService, aigentRecommendationService, newVolumeService, gtmEventTracker);
  }
}
