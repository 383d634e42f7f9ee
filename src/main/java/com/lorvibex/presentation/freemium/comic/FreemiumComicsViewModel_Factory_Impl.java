/*
 * Adapts FreemiumComicsViewModel.Factory onto FreemiumComicsViewModel_Factory, passing the revenue
 * type through to get. Both static methods wrap one new adapter in an InstanceFactory, whose
 * provider returns that same adapter on every get.
 */
package com.lorvibex.presentation.freemium.comic;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class FreemiumComicsViewModel_Factory_Impl implements FreemiumComicsViewModel.Factory {
  private final FreemiumComicsViewModel_Factory delegateFactory;

  public FreemiumComicsViewModel_Factory_Impl(FreemiumComicsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FreemiumComicsViewModel create(FreemiumComicsRevenueType revenueType) {
    return delegateFactory.get(revenueType);
  }

  public static Provider<FreemiumComicsViewModel.Factory> createFactoryProvider(
      FreemiumComicsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumComicsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FreemiumComicsViewModel.Factory> create(
      FreemiumComicsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FreemiumComicsViewModel_Factory_Impl(delegateFactory));
  }
}
