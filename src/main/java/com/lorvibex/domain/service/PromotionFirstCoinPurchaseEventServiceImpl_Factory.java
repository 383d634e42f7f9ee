package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import Ud.H_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PromotionFirstCoinPurchaseEventRepository;

import cd.a_2;

/**
 * Builds PromotionFirstCoinPurchaseEventServiceImpl from four held d_2 sources. No instance is
 * kept, so each get() constructs a new service.
 */
public final class PromotionFirstCoinPurchaseEventServiceImpl_Factory implements d_2<PromotionFirstCoinPurchaseEventServiceImpl> {
  private final d_2<H_2> appCoroutineScopeProvider;

  private final d_2<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<CurrentDateProvider> currentDateProvider;

  /**
   * Only stores the sources, so no dependency is built until get() is called.
   */
  public PromotionFirstCoinPurchaseEventServiceImpl_Factory(
      d_2<H_2> appCoroutineScopeProvider,
      d_2<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.promotionFirstCoinPurchaseEventRepositoryProvider = promotionFirstCoinPurchaseEventRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  /**
   * Overload for a_2 inputs. Each goes through e_2.a first, so every field still holds a d_2.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl_Factory create(
      a_2<H_2> appCoroutineScopeProvider,
      a_2<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<CurrentDateProvider> currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl_Factory(e_2.a(appCoroutineScopeProvider), e_2.a(promotionFirstCoinPurchaseEventRepositoryProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(currentDateProvider));
  }

  /**
   * Overload for d_2 inputs. They are kept as given.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl_Factory create(
      d_2<H_2> appCoroutineScopeProvider,
      d_2<PromotionFirstCoinPurchaseEventRepository> promotionFirstCoinPurchaseEventRepositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl_Factory(appCoroutineScopeProvider, promotionFirstCoinPurchaseEventRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider);
  }

  /**
   * Creates the service from resolved values. The parameter order must stay in step with the
   * PromotionFirstCoinPurchaseEventServiceImpl constructor.
   */
  public static PromotionFirstCoinPurchaseEventServiceImpl newInstance(
      H_2 appCoroutineScope,
      PromotionFirstCoinPurchaseEventRepository promotionFirstCoinPurchaseEventRepository,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider) {
    return new PromotionFirstCoinPurchaseEventServiceImpl(appCoroutineScope, promotionFirstCoinPurchaseEventRepository, appPrefsRepository, currentDateProvider);
  }

  /**
   * Each source is asked once per call, left to right, in parameter order.
   */
  @Override
  public PromotionFirstCoinPurchaseEventServiceImpl get() {
    return newInstance(appCoroutineScopeProvider.get(), promotionFirstCoinPurchaseEventRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get());
  }
}
