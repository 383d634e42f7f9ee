package com.lorvibex.presentation.richlp;

import com.lorvibex.domain.repository.RichLandingPageRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds RichLandingPageViewModel. The repository is fetched from its provider on each get, not
 * when the factory is built.
 */
public final class RichLandingPageViewModel_Factory implements Provider<RichLandingPageViewModel> {
  private final Provider<RichLandingPageRepository> richLandingPageRepositoryProvider;

  public RichLandingPageViewModel_Factory(
      Provider<RichLandingPageRepository> richLandingPageRepositoryProvider) {
    this.richLandingPageRepositoryProvider = richLandingPageRepositoryProvider;
  }

  @Override
  public RichLandingPageViewModel get() {
    return newInstance(richLandingPageRepositoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps them. The other create overload passes Dagger
   * providers through unchanged.
   */
  public static RichLandingPageViewModel_Factory create(
      javax.inject.Provider<RichLandingPageRepository> richLandingPageRepositoryProvider) {
    return new RichLandingPageViewModel_Factory(Providers.asDaggerProvider(richLandingPageRepositoryProvider));
  }

  public static RichLandingPageViewModel_Factory create(
      Provider<RichLandingPageRepository> richLandingPageRepositoryProvider) {
    return new RichLandingPageViewModel_Factory(richLandingPageRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a ready repository, without any provider.
   */
  public static RichLandingPageViewModel newInstance(
      RichLandingPageRepository richLandingPageRepository) {
    return new RichLandingPageViewModel(richLandingPageRepository);
  }
}
