/*
 * Supplies TagSearchServiceImpl objects for Dagger, each built on the FreeSearchRepository
 * obtained from the stored provider when get() runs.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreeSearchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TagSearchServiceImpl_Factory implements Provider<TagSearchServiceImpl> {
  private final Provider<FreeSearchRepository> freeSearchRepositoryProvider;

  public TagSearchServiceImpl_Factory(Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    this.freeSearchRepositoryProvider = freeSearchRepositoryProvider;
  }

  // The repository is fetched again on every call, and a new TagSearchServiceImpl is returned each
  // time.
  @Override
  public TagSearchServiceImpl get() {
    return newInstance(freeSearchRepositoryProvider.get());
  }

  // A javax.inject provider is adapted with Providers.asDaggerProvider before being stored.
  public static TagSearchServiceImpl_Factory create(
      javax.inject.Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    return new TagSearchServiceImpl_Factory(Providers.asDaggerProvider(freeSearchRepositoryProvider));
  }

  // A dagger.internal provider is stored directly.
  public static TagSearchServiceImpl_Factory create(
      Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    return new TagSearchServiceImpl_Factory(freeSearchRepositoryProvider);
  }

  // Builds the service from a repository the caller already holds.
  public static TagSearchServiceImpl newInstance(FreeSearchRepository freeSearchRepository) {
    return new TagSearchServiceImpl(freeSearchRepository);
  }
}
