/*
 * Supplies FreemiumMovieServiceImpl objects from a movie repository provider and a date source
 * provider. get() resolves both and passes them to the constructor through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumMovieRepository;

public final class FreemiumMovieServiceImpl_Factory implements Provider<FreemiumMovieServiceImpl> {
  private final Provider<FreemiumMovieRepository> movieRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  public FreemiumMovieServiceImpl_Factory(Provider<FreemiumMovieRepository> movieRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumMovieServiceImpl get() {
    // Every call resolves both providers again and builds a separate service, so a caller that
    // wants one shared instance must keep the result.
    return newInstance(movieRepositoryProvider.get(), currentDateProvider.get());
  }

  public static FreemiumMovieServiceImpl_Factory create(
      javax.inject.Provider<FreemiumMovieRepository> movieRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new FreemiumMovieServiceImpl_Factory(Providers.asDaggerProvider(movieRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  public static FreemiumMovieServiceImpl_Factory create(
      Provider<FreemiumMovieRepository> movieRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumMovieServiceImpl_Factory(movieRepositoryProvider, currentDateProvider);
  }

  public static FreemiumMovieServiceImpl newInstance(FreemiumMovieRepository movieRepository,
      CurrentDateProvider currentDateProvider) {
    // Takes ready values, letting a caller build the service without any providers.
    return new FreemiumMovieServiceImpl(movieRepository, currentDateProvider);
  }
}
