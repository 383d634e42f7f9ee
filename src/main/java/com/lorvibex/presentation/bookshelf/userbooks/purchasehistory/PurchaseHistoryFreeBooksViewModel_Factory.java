/*
 * Builds PurchaseHistoryFreeBooksViewModel instances from two providers, a
 * FreemiumPurchaseRepository and a GtmEventTracker. The create overloads wrap the providers in a
 * factory, and get pulls a value from each provider on every call and passes both to newInstance,
 * which calls the constructor directly.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumPurchaseRepository;
import com.lorvibex.utils.analytics.GtmEventTracker;

public final class PurchaseHistoryFreeBooksViewModel_Factory implements Provider {
  private final Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public PurchaseHistoryFreeBooksViewModel_Factory(
      Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.freemiumPurchaseRepositoryProvider = freemiumPurchaseRepositoryProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public PurchaseHistoryFreeBooksViewModel get() {
    // Each call reads both providers anew, so whether the dependencies are shared depends on the
    // providers' own scoping, not on this factory.
    return newInstance(freemiumPurchaseRepositoryProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * Overload for the other provider type. Each provider is converted with Providers.asDaggerProvider before it is
   * stored.
   */
  public static PurchaseHistoryFreeBooksViewModel_Factory create(
      javax.inject.Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new PurchaseHistoryFreeBooksViewModel_Factory(Providers.asDaggerProvider(freemiumPurchaseRepositoryProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Stores the providers as given, with no conversion.
   */
  public static PurchaseHistoryFreeBooksViewModel_Factory create(
      Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new PurchaseHistoryFreeBooksViewModel_Factory(freemiumPurchaseRepositoryProvider, gtmEventTrackerProvider);
  }

  /**
   * Bypasses the providers; usable when both dependencies are already at hand.
   */
  public static PurchaseHistoryFreeBooksViewModel newInstance(
      FreemiumPurchaseRepository freemiumPurchaseRepository, GtmEventTracker gtmEventTracker) {
    return new PurchaseHistoryFreeBooksViewModel(freemiumPurchaseRepository, gtmEventTracker);
  }
}
