/*
 * Builds CustomRankingPageViewModel instances from an injected CustomRankingService and a ranking
 * id that the caller supplies at creation time. It does not implement Provider because get needs
 * that extra argument; CustomRankingPageViewModel_Factory_Impl exposes it through the Factory
 * interface.
 */
package com.lorvibex.presentation.free.rankings;

import com.lorvibex.domain.service.CustomRankingService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CustomRankingPageViewModel_Factory {
  private final Provider<CustomRankingService> customRankingServiceProvider;

  public CustomRankingPageViewModel_Factory(
      Provider<CustomRankingService> customRankingServiceProvider) {
    this.customRankingServiceProvider = customRankingServiceProvider;
  }

  public static CustomRankingPageViewModel_Factory create(
      javax.inject.Provider<CustomRankingService> customRankingServiceProvider) {
    return new CustomRankingPageViewModel_Factory(Providers.asDaggerProvider(customRankingServiceProvider));
  }

  public static CustomRankingPageViewModel_Factory create(
      Provider<CustomRankingService> customRankingServiceProvider) {
    return new CustomRankingPageViewModel_Factory(customRankingServiceProvider);
  }

  public static CustomRankingPageViewModel newInstance(CustomRankingService customRankingService,
      String rankingId) {
    return new CustomRankingPageViewModel(customRankingService, rankingId);
  }

  /**
   * Takes a service from the provider on each call and pairs it with the given id, so get("abc")
   * yields a new view model for ranking "abc".
   */
  public CustomRankingPageViewModel get(String rankingId) {
    return newInstance(customRankingServiceProvider.get(), rankingId);
  }
}
