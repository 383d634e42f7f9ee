/*
 * Builds StoreBookshelfServiceImpl objects for Dagger from three providers: the purchase history
 * service, the server time service and the local purchased-books repository. A create overload or
 * the constructor stores the providers, and get() pulls one value from each and passes them to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, so whether
 * repeated calls share dependencies depends only on what the providers hand back.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreBookshelfServiceImpl_Factory implements Provider<StoreBookshelfServiceImpl> {
  // Fields only hold the providers; nothing is resolved until get() runs, so building the factory
  // does not yet request any dependency.
  private final Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider;

  private final Provider<ServerTimeService> serverTimeServiceProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  public StoreBookshelfServiceImpl_Factory(
      Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider,
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    this.storePurchaseHistoryServiceProvider = storePurchaseHistoryServiceProvider;
    this.serverTimeServiceProvider = serverTimeServiceProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
  }

  // Each call resolves all three providers again and returns a new StoreBookshelfServiceImpl, so
  // any caching or scoping has to come from the providers or from whatever wraps this factory.
  @Override
  public StoreBookshelfServiceImpl get() {
    return newInstance(storePurchaseHistoryServiceProvider.get(), serverTimeServiceProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get());
  }

  // Takes plain javax.inject providers and adapts each one with Providers.asDaggerProvider, so the
  // fields always hold the dagger.internal type whichever overload is used.
  public static StoreBookshelfServiceImpl_Factory create(
      javax.inject.Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider,
      javax.inject.Provider<ServerTimeService> serverTimeServiceProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new StoreBookshelfServiceImpl_Factory(Providers.asDaggerProvider(storePurchaseHistoryServiceProvider), Providers.asDaggerProvider(serverTimeServiceProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider));
  }

  // Overload for providers that are already of the dagger.internal type; they are stored as given,
  // with no wrapping.
  public static StoreBookshelfServiceImpl_Factory create(
      Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider,
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new StoreBookshelfServiceImpl_Factory(storePurchaseHistoryServiceProvider, serverTimeServiceProvider, purchasedStoreBooksLocalRepositoryProvider);
  }

  // Builds the service straight from ready-made dependencies, without going through any provider.
  public static StoreBookshelfServiceImpl newInstance(
      StorePurchaseHistoryService storePurchaseHistoryService, ServerTimeService serverTimeService,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
    return new StoreBookshelfServiceImpl(storePurchaseHistoryService, serverTimeService, purchasedStoreBooksLocalRepository);
  }
}
