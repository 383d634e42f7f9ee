package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PurchaseBooksRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

import cd.a_2;

/**
 * Builds PurchaseBooksServiceImpl from three held d_2 sources. Each get() returns a new instance.
 */
public final class PurchaseBooksServiceImpl_Factory implements d_2<PurchaseBooksServiceImpl> {
  private final d_2<PurchaseBooksRepository> repositoryProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  /**
   * Stores the sources without calling them.
   */
  public PurchaseBooksServiceImpl_Factory(d_2<PurchaseBooksRepository> repositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
  }

  /**
   * Overload for a_2 inputs. Each is converted with e_2.a before the constructor sees it.
   */
  public static PurchaseBooksServiceImpl_Factory create(
      a_2<PurchaseBooksRepository> repositoryProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new PurchaseBooksServiceImpl_Factory(e_2.a(repositoryProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(purchasedStoreBooksLocalRepositoryProvider));
  }

  public static PurchaseBooksServiceImpl_Factory create(
      d_2<PurchaseBooksRepository> repositoryProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider) {
    return new PurchaseBooksServiceImpl_Factory(repositoryProvider, appPrefsRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider);
  }

  /**
   * The parameter named repository receives the value from repositoryProvider. The order must
   * match the PurchaseBooksServiceImpl constructor.
   */
  public static PurchaseBooksServiceImpl newInstance(PurchaseBooksRepository repository,
      AppPrefsRepository appPrefsRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository) {
    return new PurchaseBooksServiceImpl(repository, appPrefsRepository, purchasedStoreBooksLocalRepository);
  }

  /**
   * The sources are asked once each, left to right.
   */
  @Override
  public PurchaseBooksServiceImpl get() {
    return newInstance(repositoryProvider.get(), appPrefsRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get());
  }
}
