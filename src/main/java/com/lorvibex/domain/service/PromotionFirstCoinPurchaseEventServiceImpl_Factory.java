/*
 * Creates PromotionFirstCoinPurchaseEventServiceImpl objects from four stored dependency sources:
 * a coroutine scope, the promotion repository, the app preferences repository and a
 * CurrentDateProvider. get() resolves each source once, in that order, and hands the values to
 * newInstance, which runs the service constructor. Because the fields are final, a factory's
 * sources cannot be swapped after construction; a different set needs a new factory from create or
 * the constructor.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PromotionFirstCoinPurchaseEventRepository;

/**
 * Builds PromotionFirstCoinPurchaseEventServiceImpl from four held Provider sources. No instance is
 * kept, so each get() constructs a new service.
 */
public final class PromotionFirstCoinPurchaseEventServiceImpl_Factory implements Provider<PromotionFirstCoinPurchaseEventServiceImpl> {
  /**
   * Source of the kotlinx.coroutines scope given to the service. This factory only passes the
   * scope along and never cancels or manages it.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Second in the constructor, in newInstance and in the service constructor call, so reordering
   * it in one place means reordering it in all of them.
   */
  private final Provider<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  public PromotionFirstCoinPurchaseEventServiceImpl_Factory(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.promotionFirstCoinPurchaseEventRepositoryProvider = promotionFirstCoinPurchaseEventRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each goes through Providers.asDaggerProvider first, so every field still holds a Provider.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl_Factory create(
      javax.inject.Provider<CoroutineScope> appCoroutineScopeProvider,
      javax.inject.Provider<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl_Factory(Providers.asDaggerProvider(appCoroutineScopeProvider), Providers.asDaggerProvider(promotionFirstCoinPurchaseEventRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  /**
   * Overload for Provider inputs. They are kept as given.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl_Factory(appCoroutineScopeProvider, promotionFirstCoinPurchaseEventRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider);
  }

  /**
   * Static and independent of any factory state, so it builds a service from values the caller
   * already has.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl newInstance(
      CoroutineScope appCoroutineScope,
      PromotionFirstCoinPurchaseEventRepository promotionFirstCoinPurchaseEventRepository,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl(appCoroutineScope, promotionFirstCoinPurchaseEventRepository, appPrefsRepository, currentDateProvider);
  }

  @Override
  public PromotionFirstCoinPurchaseEventServiceImpl get() {
    // Makes one get() call per source, left to right; a throwing source aborts before the service
    // exists. All four parameter types differ, so a misordered argument list is rejected at
    // compile time.
    return newInstance(appCoroutineScopeProvider.get(), promotionFirstCoinPurchaseEventRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get());
  }
}
