/*
 * Supplies StoreTabBadgeServiceImpl objects for Dagger from two providers, the badge repository
 * and the new-volume service. Both are stored through the constructor or a create overload, and
 * get() resolves them in that order and hands them to newInstance. No instance is kept between
 * calls.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.StoreTabBadgeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreTabBadgeServiceImpl_Factory implements Provider<StoreTabBadgeServiceImpl> {
  // Supplies the StoreTabBadgeRepository; it is named simply repositoryProvider, and its value
  // feeds the constructor's repository parameter.
  private final Provider<StoreTabBadgeRepository> repositoryProvider;

  private final Provider<NewVolumeService> newVolumeServiceProvider;

  public StoreTabBadgeServiceImpl_Factory(Provider<StoreTabBadgeRepository> repositoryProvider,
      Provider<NewVolumeService> newVolumeServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.newVolumeServiceProvider = newVolumeServiceProvider;
  }

  // The repository provider is resolved before the new-volume provider; if either throws, no
  // service is created. Every successful call returns a new object.
  @Override
  public StoreTabBadgeServiceImpl get() {
    return newInstance(repositoryProvider.get(), newVolumeServiceProvider.get());
  }

  // javax.inject providers are adapted with Providers.asDaggerProvider before being stored.
  public static StoreTabBadgeServiceImpl_Factory create(
      javax.inject.Provider<StoreTabBadgeRepository> repositoryProvider,
      javax.inject.Provider<NewVolumeService> newVolumeServiceProvider) {
    return new StoreTabBadgeServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(newVolumeServiceProvider));
  }

  // dagger.internal providers are kept exactly as passed in.
  public static StoreTabBadgeServiceImpl_Factory create(
      Provider<StoreTabBadgeRepository> repositoryProvider,
      Provider<NewVolumeService> newVolumeServiceProvider) {
    return new StoreTabBadgeServiceImpl_Factory(repositoryProvider, newVolumeServiceProvider);
  }

  public static StoreTabBadgeServiceImpl newInstance(StoreTabBadgeRepository repository,
      NewVolumeService newVolumeService) {
    return new StoreTabBadgeServiceImpl(repository, newVolumeService);
  }
}
