/*
 * Builds SimpleLandingPageViewModel instances from a repository provider. get asks the provider
 * for a repository each time and passes it to newInstance, which calls the constructor.
 */
package com.lorvibex.presentation.simplelp;

import com.lorvibex.domain.repository.SimpleLandingPageRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SimpleLandingPageViewModel_Factory implements Provider<SimpleLandingPageViewModel> {
  private final Provider<SimpleLandingPageRepository> simpleLandingPageRepositoryProvider;

  public SimpleLandingPageViewModel_Factory(
      Provider<SimpleLandingPageRepository> simpleLandingPageRepositoryProvider) {
    this.simpleLandingPageRepositoryProvider = simpleLandingPageRepositoryProvider;
  }

  @Override
  public SimpleLandingPageViewModel get() {
    // Nothing is cached here: each get call fetches the repository again and makes a new view
    // model.
    return newInstance(simpleLandingPageRepositoryProvider.get());
  }

  public static SimpleLandingPageViewModel_Factory create(
      javax.inject.Provider<SimpleLandingPageRepository> simpleLandingPageRepositoryProvider) {
    // javax.inject providers are wrapped, so the stored field always has the dagger.internal type.
    return new SimpleLandingPageViewModel_Factory(Providers.asDaggerProvider(simpleLandingPageRepositoryProvider));
  }

  public static SimpleLandingPageViewModel_Factory create(
      Provider<SimpleLandingPageRepository> simpleLandingPageRepositoryProvider) {
    return new SimpleLandingPageViewModel_Factory(simpleLandingPageRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can skip the provider.
   */
  public static SimpleLandingPageViewModel newInstance(
      SimpleLandingPageRepository simpleLandingPageRepository) {
    return new SimpleLandingPageViewModel(simpleLandingPageRepository);
  }
}
