/*
 * Adapts CustomRankingPageViewModel_Factory to the CustomRankingPageViewModel.Factory interface
 * that the fragment receives, passing each create call's ranking id through unchanged.
 */
package com.lorvibex.presentation.free.rankings;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CustomRankingPageViewModel_Factory_Impl implements CustomRankingPageViewModel.Factory {
  private final CustomRankingPageViewModel_Factory delegateFactory;

  public CustomRankingPageViewModel_Factory_Impl(CustomRankingPageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomRankingPageViewModel create(String rankingId) {
    return delegateFactory.get(rankingId);
  }

  /**
   * Both static builders wrap one new Impl in InstanceFactory, so every get on the returned
   * provider returns that same object; they differ only in the provider type returned.
   */
  public static Provider<CustomRankingPageViewModel.Factory> createFactoryProvider(
      CustomRankingPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomRankingPageViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CustomRankingPageViewModel.Factory> create(
      CustomRankingPageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CustomRankingPageViewModel_Factory_Impl(delegateFactory));
  }
}
