/*
 * Creates FreeSearchViewModel objects from a FreeSearchRepository. get() asks the stored provider
 * for a repository on each call and builds a new view model through newInstance. The create
 * overloads accept either javax or Dagger providers.
 */
package com.lorvibex.presentation.free.search;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreeSearchRepository;

public final class FreeSearchViewModel_Factory implements Provider<FreeSearchViewModel> {
  private final Provider<FreeSearchRepository> freeSearchRepositoryProvider;

  public FreeSearchViewModel_Factory(Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    this.freeSearchRepositoryProvider = freeSearchRepositoryProvider;
  }

  @Override
  public FreeSearchViewModel get() {
    // Each call yields a new view model. Whether the repository is shared depends on the
    // provider's binding.
    return newInstance(freeSearchRepositoryProvider.get());
  }

  public static FreeSearchViewModel_Factory create(
      javax.inject.Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    return new FreeSearchViewModel_Factory(Providers.asDaggerProvider(freeSearchRepositoryProvider));}

  public static FreeSearchViewModel_Factory create(
      Provider<FreeSearchRepository> freeSearchRepositoryProvider) {
    return new FreeSearchViewModel_Factory(freeSearchRepositoryProvider);}

  public static FreeSearchViewModel newInstance(FreeSearchRepository freeSearchRepository) {
    // Can be called directly when a repository is already at hand.
    return new FreeSearchViewModel(freeSearchRepository);}
}
