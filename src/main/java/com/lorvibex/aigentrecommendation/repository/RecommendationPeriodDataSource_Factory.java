/*
 * Supplies RecommendationPeriodDataSource objects through a stateless provider. get() builds a
 * fresh object on every call through newInstance(), while create() returns one shared factory kept
 * in a nested holder class that is initialized lazily.
 */
package com.lorvibex.aigentrecommendation.repository;

import dagger.internal.Provider;

public final class RecommendationPeriodDataSource_Factory implements Provider<RecommendationPeriodDataSource> {
  @Override
  public RecommendationPeriodDataSource get() {
    return newInstance();
  }

  public static RecommendationPeriodDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationPeriodDataSource newInstance() {
    return new RecommendationPeriodDataSource();
  }

  public static final class InstanceHolder {
    static final RecommendationPeriodDataSource_Factory INSTANCE = new RecommendationPeriodDataSource_Factory();

    private InstanceHolder() {
    }
  }
}
