/*
 * Builds EpubViewModel instances for assisted injection. bookId is supplied by the caller on each
 * request, while the repository, the local purchased-books repository and the license key
 * decryptor are taken from their providers at that moment. The class does not implement Provider,
 * because get needs that runtime argument. EpubViewModel_Factory_Impl adapts it to
 * EpubViewModel.Factory.
 */
package com.lorvibex.bridevel;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

public final class EpubViewModel_Factory {
  private final Provider<BrideVelRepository> brideVelRepositoryProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  private final Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider;

  public EpubViewModel_Factory(
      Provider<BrideVelRepository> brideVelRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider) {
    this.brideVelRepositoryProvider = brideVelRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
    this.licenseKeyDecryptorProvider = licenseKeyDecryptorProvider;
  }

  /**
   * Each call fetches all three dependencies again and puts bookId first, matching the
   * EpubViewModel constructor order.
   */
  public EpubViewModel get(String bookId) {
    return newInstance(bookId, brideVelRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), licenseKeyDecryptorProvider.get());
  }

  /**
   * Wraps each javax.inject provider so that the constructor stores only Dagger providers.
   */
  public static EpubViewModel_Factory create(
      javax.inject.Provider<BrideVelRepository> brideVelRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      javax.inject.Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider) {
    return new EpubViewModel_Factory(Providers.asDaggerProvider(brideVelRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider), Providers.asDaggerProvider(licenseKeyDecryptorProvider));
  }

  public static EpubViewModel_Factory create(
      Provider<BrideVelRepository> brideVelRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider) {
    return new EpubViewModel_Factory(brideVelRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, licenseKeyDecryptorProvider);
  }

  /**
   * Takes objects that are already built and uses no providers.
   */
  public static EpubViewModel newInstance(String bookId,
      BrideVelRepository brideVelRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
      StoreBookLicenseKeyDecryptor licenseKeyDecryptor) {
    return new EpubViewModel(bookId, brideVelRepository, purchasedStoreBooksLocalRepository, licenseKeyDecryptor);
  }
}
