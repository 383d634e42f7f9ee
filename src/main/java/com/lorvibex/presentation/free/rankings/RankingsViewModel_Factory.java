/*
 * Supplies RankingsViewModel instances built from a CustomRankingService. get fetches the service
 * from its provider and passes it to newInstance, so each call builds a new view model;
 * newInstance can also be called directly when a service is already at hand.
 */
package com.lorvibex.presentation.free.rankings;

import com.lorvibex.domain.service.CustomRankingService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RankingsViewModel_Factory implements Provider<RankingsViewModel> {
  private final Provider<CustomRankingService> customRankingServiceProvider;

  public RankingsViewModel_Factory(Provider<CustomRankingService> customRankingServiceProvider) {
    this.customRankingServiceProvider = customRankingServiceProvider;
  }

  @Override
  public RankingsViewModel get() {
    return newInstance(customRankingServiceProvider.get());
  }

  /**
   * The two overloads differ only in provider type; the javax.inject one is wrapped with
   * Providers.asDaggerProvider first.
   */
  public static RankingsViewModel_Factory create(
      javax.inject.Provider<CustomRankingService> customRankingServiceProvider) {
    return new RankingsViewModel_Factory(Providers.asDaggerProvider(customRankingServiceProvider));
  }

  public static RankingsViewModel_Factory create(
      Provider<CustomRankingService> customRankingServiceProvider) {
    return new RankingsViewModel_Factory(customRankingServiceProvider);
  }

  public static RankingsViewModel newInstance(CustomRankingService customRankingService) {
    return new RankingsViewModel(customRankingService);
  }
}
