/*
 * Builds FreemiumRecoverReadEpisodeErrorServiceImpl from three providers: one for undone read-API
 * episodes, one for read episodes and one for FreemiumReadEpisodeService. The providers are stored
 * at construction and resolved only in get(), which forwards the three values in order to
 * newInstance. The two create overloads differ only in whether Provider arguments are adapted
 * first.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository;
import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository;

public final class FreemiumRecoverReadEpisodeErrorServiceImpl_Factory implements Provider {
  private final Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider;

  private final Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider;

  /**
   * Typed as FreemiumReadEpisodeService, so get() passes whatever object the graph binds to that
   * type, not necessarily the instance FreemiumReadEpisodeServiceImpl_Factory builds.
   */
  private final Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider;

  /**
   * Keeps the providers unresolved; a null one is stored and fails only when get() calls it.
   */
  public FreemiumRecoverReadEpisodeErrorServiceImpl_Factory(
      Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider) {
    this.undoneReadApiEpisodeRepositoryProvider = undoneReadApiEpisodeRepositoryProvider;
    this.readEpisodesRepositoryProvider = readEpisodesRepositoryProvider;
    this.readEpisodeServiceProvider = readEpisodeServiceProvider;
  }

  @Override
  public FreemiumRecoverReadEpisodeErrorServiceImpl get() {
    // Providers are called left to right, so both repositories are resolved before the
    // read-episode service. Each call builds a new service object.
    return newInstance(undoneReadApiEpisodeRepositoryProvider.get(), readEpisodesRepositoryProvider.get(), readEpisodeServiceProvider.get());
  }

  /**
   * Provider arguments are wrapped with Providers.asDaggerProvider, so both create overloads produce
   * the same field types.
   */
  public static FreemiumRecoverReadEpisodeErrorServiceImpl_Factory create(
      javax.inject.Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      javax.inject.Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      javax.inject.Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider) {
    return new FreemiumRecoverReadEpisodeErrorServiceImpl_Factory(Providers.asDaggerProvider(undoneReadApiEpisodeRepositoryProvider), Providers.asDaggerProvider(readEpisodesRepositoryProvider), Providers.asDaggerProvider(readEpisodeServiceProvider));
  }

  public static FreemiumRecoverReadEpisodeErrorServiceImpl_Factory create(
      Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider) {
    return new FreemiumRecoverReadEpisodeErrorServiceImpl_Factory(undoneReadApiEpisodeRepositoryProvider, readEpisodesRepositoryProvider, readEpisodeServiceProvider);
  }

  /**
   * The sole call site of the service constructor in this class; it takes the three dependencies
   * already resolved.
   */
  public static FreemiumRecoverReadEpisodeErrorServiceImpl newInstance(
      FreemiumUndoneReadApiEpisodeRepository undoneReadApiEpisodeRepository,
      FreemiumReadEpisodesRepository readEpisodesRepository,
      FreemiumReadEpisodeService readEpisodeService) {
    return new FreemiumRecoverReadEpisodeErrorServiceImpl(undoneReadApiEpisodeRepository, readEpisodesRepository, readEpisodeService);
  }
}
