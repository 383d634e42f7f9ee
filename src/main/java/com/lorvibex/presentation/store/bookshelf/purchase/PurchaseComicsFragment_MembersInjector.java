/*
 * Fills the viewModelFactory and purchaseStoreBookHelper fields of PurchaseComicsFragment from two
 * providers. injectMembers reads each provider once per call, in that order, and writes through
 * the static inject methods. Other code can call those methods directly to set a single field. The
 * two create overloads differ only in that one takes javax.inject providers and adapts them via
 * Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

import dagger.MembersInjector;

public final class PurchaseComicsFragment_MembersInjector implements MembersInjector<PurchaseComicsFragment> {
  private final Provider<PurchaseComicsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

  public PurchaseComicsFragment_MembersInjector(
      Provider<PurchaseComicsViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
  }

  public static MembersInjector<PurchaseComicsFragment> create(
      Provider<PurchaseComicsViewModel.Factory> viewModelFactoryProvider,
      Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider) {
    return new PurchaseComicsFragment_MembersInjector(viewModelFactoryProvider, purchaseStoreBookHelperProvider);
  }

  public static MembersInjector<PurchaseComicsFragment> create(
      javax.inject.Provider<PurchaseComicsViewModel.Factory> viewModelFactoryProvider,
      javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider) {
    return new PurchaseComicsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(purchaseStoreBookHelperProvider));
  }

  @Override
  public void injectMembers(PurchaseComicsFragment instance) {
    // The providers are queried again on every injection, so whether two fragments share one
    // factory or helper depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPurchaseStoreBookHelper(instance, purchaseStoreBookHelperProvider.get());
  }

  public static void injectViewModelFactory(PurchaseComicsFragment instance,
      PurchaseComicsViewModel.Factory viewModelFactory) {
    // The field is assigned directly, so it must stay non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPurchaseStoreBookHelper(PurchaseComicsFragment instance,
      PurchaseStoreBookHelper purchaseStoreBookHelper) {
    instance.purchaseStoreBookHelper = purchaseStoreBookHelper;
  }
}
