/*
 * Builds SeriesListViewModel objects. get() asks the stored provider for a SeriesRepository on
 * each call and passes it to newInstance, which calls the constructor.
 */
package com.lorvibex.presentation.series;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.SeriesRepository;

public final class SeriesListViewModel_Factory implements Provider<SeriesListViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesListViewModel_Factory(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesListViewModel get() {
    // Each call returns a new view model; whether the repository is shared depends on how it is
    // bound.
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesListViewModel_Factory create(
      javax.inject.Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesListViewModel_Factory(Providers.asDaggerProvider(seriesRepositoryProvider));
  }

  public static SeriesListViewModel_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesListViewModel_Factory(seriesRepositoryProvider);
  }

  /**
   * Callers with a repository in hand can use this to skip the provider.
   */
  public static SeriesListViewModel newInstance(SeriesRepository seriesRepository) {
    return new SeriesListViewModel(seriesRepository);
  }
}
