package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.repository.FreemiumPurchaseRepository;
import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Each get() builds a new view model and reads both providers again at that moment, not at
 * construction.
 */
public final class PurchaseHistoryFreeBooksViewModel_Factory implements d_2 {
  private final d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  public PurchaseHistoryFreeBooksViewModel_Factory(
      d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.freemiumPurchaseRepositoryProvider = freemiumPurchaseRepositoryProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public PurchaseHistoryFreeBooksViewModel get() {
    return newInstance(freemiumPurchaseRepositoryProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * Overload for the other provider type. Each provider is converted with e_2.a before it is
   * stored.
   */
  public static PurchaseHistoryFreeBooksViewModel_Factory create(
      a_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      a_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new PurchaseHistoryFreeBooksViewModel_Factory(e_2.a(freemiumPurchaseRepositoryProvider), e_2.a(gtmEventTrackerProvider));
  }

  public static PurchaseHistoryFreeBooksViewModel_Factory create(
      d_2<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new PurchaseHistoryFreeBooksViewModel_Factory(freemiumPurchaseRepositoryProvider, gtmEventTrackerProvider);
  }

  /**
   * Builds directly from ready instances, with no provider lookup.
   */
  public static PurchaseHistoryFreeBooksViewModel newInstance(
      FreemiumPurchaseRepository freemiumPurchaseRepository, GtmEventTracker gtmEventTracker) {
    return new PurchaseHistoryFreeBooksViewModel(freemiumPurchaseRepository, gtmEventTracker);
  }
}
