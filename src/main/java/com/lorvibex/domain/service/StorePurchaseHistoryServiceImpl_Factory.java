/*
 * Builds StorePurchaseHistoryServiceImpl objects for Dagger from four providers: the server time
 * service, the app preferences repository, and the remote and local purchased-books repositories.
 * The providers are stored through the constructor or a create overload, and get() resolves them
 * and forwards the values to newInstance, which calls the constructor. Nothing is cached here, so
 * every get() asks each provider again.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePurchaseHistoryServiceImpl_Factory implements Provider<StorePurchaseHistoryServiceImpl> {
  // Kept as providers rather than values, so each dependency is fetched only at the moment get()
  // builds an instance.
  private final Provider<ServerTimeService> serverTimeServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  public StorePurchaseHistoryServiceImpl_Factory(
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    this.serverTimeServiceProvider = serverTimeServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.purchasedStoreBooksRemoteRepositoryProvider = purchasedStoreBooksRemoteRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in the order server time,
  // preferences, remote, local; if one of them throws, the later ones are never queried and no
  // service is built. Each successful call yields a new StorePurchaseHistoryServiceImpl.
  @Override
  public StorePurchaseHistoryServiceImpl get() {
    return newInstance(serverTimeServiceProvider.get(), appPrefsRepositoryProvider.get(), purchasedStoreBooksRemoteRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get());
  }

  // Entry point for javax.inject providers: each is wrapped with Providers.asDaggerProvider before
  // being stored, so get() always works with dagger.internal providers.
  public static StorePurchaseHistoryServiceImpl_Factory create(
      javax.inject.Provider<ServerTimeService> serverTimeServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new StorePurchaseHistoryServiceImpl_Factory(Providers.asDaggerProvider(serverTimeServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksRemoteRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they are stored unchanged,
  // avoiding a second layer of wrapping.
  public static StorePurchaseHistoryServiceImpl_Factory create(
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new StorePurchaseHistoryServiceImpl_Factory(serverTimeServiceProvider, appPrefsRepositoryProvider, purchasedStoreBooksRemoteRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider);
  }

  // Direct construction from resolved dependencies, in the same parameter order as the
  // constructor, for code that does not go through providers.
  public static StorePurchaseHistoryServiceImpl newInstance(ServerTimeService serverTimeService,
      AppPrefsRepository appPrefsRepository,
      PurchasedStoreBooksRemoteRepository purchasedStoreBooksRemoteRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
    return new StorePurchaseHistoryServiceImpl(serverTimeService, appPrefsRepository, purchasedStoreBooksRemoteRepository, purchasedStoreBooksLocalRepository);
  }
}
