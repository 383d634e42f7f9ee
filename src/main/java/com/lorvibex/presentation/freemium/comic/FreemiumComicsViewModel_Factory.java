/*
 * Builds a FreemiumComicsViewModel from a revenue type supplied at call time, plus a
 * FreemiumComicsService and a CrashlyticsService drawn from providers. The Factory_Impl adapter
 * calls get(revenueType) for each creation. get delegates to newInstance, which only invokes the
 * constructor.
 */
package com.lorvibex.presentation.freemium.comic;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumComicsService;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FreemiumComicsViewModel_Factory {
  private final Provider<FreemiumComicsService> freemiumComicsServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public FreemiumComicsViewModel_Factory(
      Provider<FreemiumComicsService> freemiumComicsServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.freemiumComicsServiceProvider = freemiumComicsServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * Wraps javax.inject providers so the instance always holds dagger.internal.Provider fields,
   * matching the other overload.
   */
  public static FreemiumComicsViewModel_Factory create(
      javax.inject.Provider<FreemiumComicsService> freemiumComicsServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new FreemiumComicsViewModel_Factory(Providers.asDaggerProvider(freemiumComicsServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static FreemiumComicsViewModel_Factory create(
      Provider<FreemiumComicsService> freemiumComicsServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new FreemiumComicsViewModel_Factory(freemiumComicsServiceProvider, crashlyticsServiceProvider);
  }

  public static FreemiumComicsViewModel newInstance(FreemiumComicsRevenueType argument0,
      FreemiumComicsService argument1, CrashlyticsService argument2) {
    return new FreemiumComicsViewModel(argument0, argument1, argument2);
  }

  /**
   * Both services are fetched from their providers on every call rather than cached in this
   * factory, so each view model gets whatever the providers hand out at that moment.
   */
  public FreemiumComicsViewModel get(FreemiumComicsRevenueType argument0) {
    return newInstance(argument0, freemiumComicsServiceProvider.get(), crashlyticsServiceProvider.get());
  }
}
