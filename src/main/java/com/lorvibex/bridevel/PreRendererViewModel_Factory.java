/*
 * Builds PreRendererViewModel instances for assisted injection. The caller passes bookId on each
 * request, and the other five constructor arguments come from providers read on every get, in the
 * constructor's order: the BrideVel repository, the local and remote purchased-books repositories'
 * slots as declared, the license key decryptor and the date formatter. The class does not
 * implement Provider, because get needs bookId at call time. PreRendererViewModel_Factory_Impl
 * exposes it as PreRendererViewModel.Factory.
 */
package com.lorvibex.bridevel;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository;

public final class PreRendererViewModel_Factory {
  private final Provider<BrideVelRepository> brideVelRepositoryProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider;

  private final Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider;

  private final Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider;

  /**
   * This field is a Provider of AppDateFormatterProvider. get passes the AppDateFormatterProvider
   * it returns, not this field.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public PreRendererViewModel_Factory(
      Provider<BrideVelRepository> brideVelRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider,
      Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.brideVelRepositoryProvider = brideVelRepositoryProvider;
    this.purchasedStoreBooksLocalRepositoryProvider = purchasedStoreBooksLocalRepositoryProvider;
    this.licenseKeyDecryptorProvider = licenseKeyDecryptorProvider;
    this.purchasedStoreBooksRemoteRepositoryProvider = purchasedStoreBooksRemoteRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  /**
   * Every dependency is fetched again on each call, and the arguments follow the
   * PreRendererViewModel constructor order, with bookId first and appDateFormatterProvider last.
   */
  public PreRendererViewModel get(String bookId) {
    return newInstance(bookId, brideVelRepositoryProvider.get(), purchasedStoreBooksLocalRepositoryProvider.get(), licenseKeyDecryptorProvider.get(), purchasedStoreBooksRemoteRepositoryProvider.get(), appDateFormatterProvider.get());
  }

  /**
   * Wraps each of the five javax.inject providers with Providers.asDaggerProvider, so the
   * constructor stores only Dagger providers.
   */
  public static PreRendererViewModel_Factory create(
      javax.inject.Provider<BrideVelRepository> brideVelRepositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      javax.inject.Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider,
      javax.inject.Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new PreRendererViewModel_Factory(Providers.asDaggerProvider(brideVelRepositoryProvider), Providers.asDaggerProvider(purchasedStoreBooksLocalRepositoryProvider), Providers.asDaggerProvider(licenseKeyDecryptorProvider), Providers.asDaggerProvider(purchasedStoreBooksRemoteRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  /**
   * Takes Dagger providers and passes them on unchanged.
   */
  public static PreRendererViewModel_Factory create(
      Provider<BrideVelRepository> brideVelRepositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedStoreBooksLocalRepositoryProvider,
      Provider<StoreBookLicenseKeyDecryptor> licenseKeyDecryptorProvider,
      Provider<PurchasedStoreBooksRemoteRepository> purchasedStoreBooksRemoteRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new PreRendererViewModel_Factory(brideVelRepositoryProvider, purchasedStoreBooksLocalRepositoryProvider, licenseKeyDecryptorProvider, purchasedStoreBooksRemoteRepositoryProvider, appDateFormatterProvider);
  }

  /**
   * Builds the view model directly from objects that are already built, with no providers.
   */
  public static PreRendererViewModel newInstance(String bookId,
      BrideVelRepository brideVelRepository,
      PurchasedStoreBooksLocalRepository purchasedStoreBooksLocalRepository,
      StoreBookLicenseKeyDecryptor licenseKeyDecryptor,
      PurchasedStoreBooksRemoteRepository purchasedStoreBooksRemoteRepository,
      AppDateFormatterProvider appDateFormatterProvider) {
    return new PreRendererViewModel(bookId, brideVelRepository, purchasedStoreBooksLocalRepository, licenseKeyDecryptor, purchasedStoreBooksRemoteRepository, appDateFormatterProvider);
  }
}
