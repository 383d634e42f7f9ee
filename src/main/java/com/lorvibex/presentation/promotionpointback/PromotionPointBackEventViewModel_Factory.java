/*
 * The constructor and create only store the provider, and nothing is built until get is called.
 * newInstance is the static constructor call for a repository already in hand, and it needs no
 * provider.
 */
package com.lorvibex.presentation.promotionpointback;

import com.lorvibex.domain.repository.PromotionPointBackEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides PromotionPointBackEventViewModel; each get() reads the repository again and returns a new
 * instance.
 */
public final class PromotionPointBackEventViewModel_Factory implements Factory<PromotionPointBackEventViewModel> {
  /**
   * The provider is kept unresolved, so a repository is requested from it at each get rather than
   * when the factory is made.
   */
  private final Provider<PromotionPointBackEventRepository> pointBackEventRepositoryProvider;

  public PromotionPointBackEventViewModel_Factory(
      Provider<PromotionPointBackEventRepository> pointBackEventRepositoryProvider) {
    this.pointBackEventRepositoryProvider = pointBackEventRepositoryProvider;
  }

  @Override
  public PromotionPointBackEventViewModel get() {
    return newInstance(pointBackEventRepositoryProvider.get());
  }

  public static PromotionPointBackEventViewModel_Factory create(
      Provider<PromotionPointBackEventRepository> pointBackEventRepositoryProvider) {
    return new PromotionPointBackEventViewModel_Factory(pointBackEventRepositoryProvider);
  }

  public static PromotionPointBackEventViewModel newInstance(
      PromotionPointBackEventRepository pointBackEventRepository) {
    return new PromotionPointBackEventViewModel(pointBackEventRepository);
  }
}
