/*
 * Builds NewVolumeServiceImpl for Dagger from a new-volume repository provider and a purchased
 * store books local repository provider; get resolves both and hands them to newInstance,
 * producing a new service per call.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.NewVolumeRepository;
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository;

public final class NewVolumeServiceImpl_Factory implements Provider {
  /**
   * Both provider fields are written only in the constructor, with no null check.
   */
  private final Provider<NewVolumeRepository> repositoryProvider;

  private final Provider<PurchasedStoreBooksLocalRepository> purchasedRepositoryProvider;

  public NewVolumeServiceImpl_Factory(Provider<NewVolumeRepository> repositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.purchasedRepositoryProvider = purchasedRepositoryProvider;
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider so both fields hold dagger
   * providers.
   */
  public static NewVolumeServiceImpl_Factory create(
      javax.inject.Provider<NewVolumeRepository> repositoryProvider,
      javax.inject.Provider<PurchasedStoreBooksLocalRepository> purchasedRepositoryProvider) {
    return new NewVolumeServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(purchasedRepositoryProvider));
  }

  public static NewVolumeServiceImpl newInstance(NewVolumeRepository repository,
      PurchasedStoreBooksLocalRepository purchasedRepository) {
    return new NewVolumeServiceImpl(repository, purchasedRepository);
  }

  /**
   * Stores dagger providers as given, with no wrapping.
   */
  public static NewVolumeServiceImpl_Factory create(
      Provider<NewVolumeRepository> repositoryProvider,
      Provider<PurchasedStoreBooksLocalRepository> purchasedRepositoryProvider) {
    return new NewVolumeServiceImpl_Factory(repositoryProvider, purchasedRepositoryProvider);
  }

  @Override
  public NewVolumeServiceImpl get() {
    // The new-volume repository provider is queried before the purchased repository provider.
    return newInstance(repositoryProvider.get(), purchasedRepositoryProvider.get());
  }
}
