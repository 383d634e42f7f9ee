/*
 * Builds FreemiumViewerServiceImpl from four providers: FreemiumReadEpisodeService, a viewer
 * repository, an undone read-API episode repository and FreemiumMovieService. The providers are
 * held unresolved until get(), which takes one value from each in that order and hands them to
 * newInstance to construct the service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumUndoneReadApiEpisodeRepository;
import com.lorvibex.domain.repository.FreemiumViewerRepository;

public final class FreemiumViewerServiceImpl_Factory implements Provider {
  /**
   * Typed as FreemiumReadEpisodeService, so the service gets whatever the graph binds to that
   * type; FreemiumRecoverReadEpisodeErrorServiceImpl_Factory takes the same dependency type.
   */
  private final Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider;

  private final Provider<FreemiumViewerRepository> viewerRepositoryProvider;

  private final Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider;

  private final Provider<FreemiumMovieService> movieServiceProvider;

  /**
   * Only assigns fields; no provider is called while the factory is being built.
   */
  public FreemiumViewerServiceImpl_Factory(Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider,
      Provider<FreemiumViewerRepository> viewerRepositoryProvider,
      Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      Provider<FreemiumMovieService> movieServiceProvider) {
    this.readEpisodeServiceProvider = readEpisodeServiceProvider;
    this.viewerRepositoryProvider = viewerRepositoryProvider;
    this.undoneReadApiEpisodeRepositoryProvider = undoneReadApiEpisodeRepositoryProvider;
    this.movieServiceProvider = movieServiceProvider;
  }

  @Override
  public FreemiumViewerServiceImpl get() {
    // Resolves the read-episode service first and the movie service last, left to right. Every
    // call results in a new FreemiumViewerServiceImpl.
    return newInstance(readEpisodeServiceProvider.get(), viewerRepositoryProvider.get(), undoneReadApiEpisodeRepositoryProvider.get(), movieServiceProvider.get());
  }

  /**
   * Wraps each Provider with Providers.asDaggerProvider, so the stored field types match the other
   * create overload.
   */
  public static FreemiumViewerServiceImpl_Factory create(
      javax.inject.Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider,
      javax.inject.Provider<FreemiumViewerRepository> viewerRepositoryProvider,
      javax.inject.Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      javax.inject.Provider<FreemiumMovieService> movieServiceProvider) {
    return new FreemiumViewerServiceImpl_Factory(Providers.asDaggerProvider(readEpisodeServiceProvider), Providers.asDaggerProvider(viewerRepositoryProvider), Providers.asDaggerProvider(undoneReadApiEpisodeRepositoryProvider), Providers.asDaggerProvider(movieServiceProvider));
  }

  /**
   * Overload taking Dagger Provider values, which are stored as given in the constructor's order.
   */
  public static FreemiumViewerServiceImpl_Factory create(
      Provider<FreemiumReadEpisodeService> readEpisodeServiceProvider,
      Provider<FreemiumViewerRepository> viewerRepositoryProvider,
      Provider<FreemiumUndoneReadApiEpisodeRepository> undoneReadApiEpisodeRepositoryProvider,
      Provider<FreemiumMovieService> movieServiceProvider) {
    return new FreemiumViewerServiceImpl_Factory(readEpisodeServiceProvider, viewerRepositoryProvider, undoneReadApiEpisodeRepositoryProvider, movieServiceProvider);
  }

  /**
   * Builds the service from already resolved dependencies, in the same order get() resolves them.
   * Each call returns a new object.
   */
  public static FreemiumViewerServiceImpl newInstance(FreemiumReadEpisodeService readEpisodeService,
      FreemiumViewerRepository viewerRepository,
      FreemiumUndoneReadApiEpisodeRepository undoneReadApiEpisodeRepository,
      FreemiumMovieService movieService) {
    return new FreemiumViewerServiceImpl(readEpisodeService, viewerRepository, undoneReadApiEpisodeRepository, movieService);
  }
}
