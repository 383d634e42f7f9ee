/*
 * Adapts PurchaseComicsViewModel_Factory to the PurchaseComicsViewModel.Factory interface by
 * forwarding create(comicsID) to its get(comicsID).
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PurchaseComicsViewModel_Factory_Impl implements PurchaseComicsViewModel.Factory {
  private final PurchaseComicsViewModel_Factory delegateFactory;

  public PurchaseComicsViewModel_Factory_Impl(PurchaseComicsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PurchaseComicsViewModel create(int comicsID) {
    return delegateFactory.get(comicsID);
  }

  public static Provider<PurchaseComicsViewModel.Factory> createFactoryProvider(
      PurchaseComicsViewModel_Factory delegateFactory) {
    // Wraps one adapter in an InstanceFactory, so each get() on the returned provider yields that
    // same adapter; the two static methods differ only in the provider type they return.
    return InstanceFactory.create(new PurchaseComicsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<PurchaseComicsViewModel.Factory> create(
      PurchaseComicsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PurchaseComicsViewModel_Factory_Impl(delegateFactory));
  }
}
