/*
 * Builds AigentRecommendationStatusService objects that combine injected dependencies with
 * per-call arguments. The Context and RecommendationPeriodRepository come from providers, while
 * the caller of get supplies isLoginTo and recommendationPeriodId. The class does not implement
 * Provider, since its get needs those two arguments.
 * AigentRecommendationStatusService_Factory_Impl forwards its create calls here.
 */
package com.lorvibex.aigentrecommendation.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.aigentrecommendation.repository.RecommendationPeriodRepository;

public final class AigentRecommendationStatusService_Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<RecommendationPeriodRepository> recommendationPeriodRepositoryProvider;

  public AigentRecommendationStatusService_Factory(Provider<Context> appContextProvider,
      Provider<RecommendationPeriodRepository> recommendationPeriodRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.recommendationPeriodRepositoryProvider = recommendationPeriodRepositoryProvider;
  }

  /**
   * Both providers are queried again on each call, so whether the same Context and repository are
   * reused depends on those providers.
   */
  public AigentRecommendationStatusService get(boolean isLoginTo, long recommendationPeriodId) {
    return newInstance(appContextProvider.get(), recommendationPeriodRepositoryProvider.get(), isLoginTo, recommendationPeriodId);
  }

  public static AigentRecommendationStatusService_Factory create(
      javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<RecommendationPeriodRepository> recommendationPeriodRepositoryProvider) {
    return new AigentRecommendationStatusService_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(recommendationPeriodRepositoryProvider));
  }

  public static AigentRecommendationStatusService_Factory create(
      Provider<Context> appContextProvider,
      Provider<RecommendationPeriodRepository> recommendationPeriodRepositoryProvider) {
    return new AigentRecommendationStatusService_Factory(appContextProvider, recommendationPeriodRepositoryProvider);
  }

  /**
   * This static method calls the constructor directly, for callers that already hold every
   * argument.
   */
  public static AigentRecommendationStatusService newInstance(Context appContext,
      RecommendationPeriodRepository recommendationPeriodRepository, boolean isLoginTo,
      long recommendationPeriodId) {
    return new AigentRecommendationStatusService(appContext, recommendationPeriodRepository, isLoginTo, recommendationPeriodId);
  }
}
