/*
 * Implements AigentRecommendationStatusService.Factory by forwarding each create(isLoginTo,
 * recommendationPeriodId) call unchanged to AigentRecommendationStatusService_Factory.get, which
 * adds the injected Context and repository.
 */
package com.lorvibex.aigentrecommendation.service;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AigentRecommendationStatusService_Factory_Impl implements AigentRecommendationStatusService.Factory {
  private final AigentRecommendationStatusService_Factory delegateFactory;

  public AigentRecommendationStatusService_Factory_Impl(
      AigentRecommendationStatusService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AigentRecommendationStatusService create(boolean isLoginTo, long recommendationPeriodId) {
    return delegateFactory.get(isLoginTo, recommendationPeriodId);
  }

  /**
   * InstanceFactory returns the one wrapped instance on every get, so all consumers of this
   * provider share a single Factory_Impl. createFactoryProvider does the same but returns the
   * dagger.internal.Provider type.
   */
  public static javax.inject.Provider<AigentRecommendationStatusService.Factory> create(
      AigentRecommendationStatusService_Factory delegateFactory) {
    return InstanceFactory.create(new AigentRecommendationStatusService_Factory_Impl(delegateFactory));
  }

  public static Provider<AigentRecommendationStatusService.Factory> createFactoryProvider(
      AigentRecommendationStatusService_Factory delegateFactory) {
    return InstanceFactory.create(new AigentRecommendationStatusService_Factory_Impl(delegateFactory));
  }
}
