/*
 * Supplies PurchaseBooksServiceImpl objects from three stored sources: the purchase books
 * repository, the app preferences repository and a local repository of purchased store books.
 * get() asks each source once and passes the results, in field order, to newInstance, which calls
 * the service constructor. The sources are fixed once the constructor sets them.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PurchaseBooksRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

/**
 * Builds PurchaseBooksServiceImpl from three held Provider sources. Each get() returns a new instance.
 */
public final class PurchaseBooksServiceImpl_Factory implements Provider<PurchaseBooksServiceImpl> {
  private final Provider<PurchaseBooksRepository> repositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Source of the local purchased-books repository, the third constructor argument; get() calls it
   * last.
   */
  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  public PurchaseBooksServiceImpl_Factory(Provider<PurchaseBooksRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each is converted with Providers.asDaggerProvider before the constructor sees it.
   */
  public static PurchaseBooksServiceImpl_Factory create(
      javax.inject.Provider<PurchaseBooksRepository> repositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new PurchaseBooksServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider));
  }

  /**
   * Takes Provider values and stores them unchanged, doing the same as calling the public
   * constructor.
   */
  public static PurchaseBooksServiceImpl_Factory create(
      Provider<PurchaseBooksRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new PurchaseBooksServiceImpl_Factory(repositoryProvider, appPrefsRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider);
  }

  /**
   * Builds the service from values already in hand, with no stored source involved.
   */
  public static PurchaseBooksServiceImpl newInstance(PurchaseBooksRepository repository,
      AppPrefsRepository appPrefsRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
    return new PurchaseBooksServiceImpl(repository, appPrefsRepository, purchasedStoreBooksLocalRepository);
  }

  @Override
  public PurchaseBooksServiceImpl get() {
    // Evaluates the three sources left to right on each call. If one throws, no service is built
    // and the later sources are not asked.
    return newInstance(repositoryProvider.get(), appPrefsRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get());
  }
}
