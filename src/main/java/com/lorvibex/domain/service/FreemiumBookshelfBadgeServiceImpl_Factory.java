/*
 * Builds FreemiumBookshelfBadgeServiceImpl objects for Dagger from four dependency providers: a
 * badge repository, the comics master service, the read comics service and a date source. The
 * constructor only stores the providers. Each get() call pulls one value from each provider and
 * hands them to newInstance, which calls the service constructor. The create overloads build the
 * factory from either provider type, and newInstance lets a caller build the service directly from
 * ready values.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.FreemiumBookshelfBadgeRepository;

public final class FreemiumBookshelfBadgeServiceImpl_Factory implements Provider<FreemiumBookshelfBadgeServiceImpl> {
  /**
   * Each field is final and set only by the constructor, so the factory's wiring cannot change
   * after it is built.
   */
  private final Provider<FreemiumBookshelfBadgeRepository> bookshelfBadgeRepositoryProvider;

  private final Provider<FreemiumComicsMasterService> comicsMasterServiceProvider;

  private final Provider<FreemiumReadComicsService> readComicsServiceProvider;

  /**
   * Holds a Provider of CurrentDateProvider, not the date source itself; get() unwraps it.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  public FreemiumBookshelfBadgeServiceImpl_Factory(
      Provider<FreemiumBookshelfBadgeRepository> bookshelfBadgeRepositoryProvider,
      Provider<FreemiumComicsMasterService> comicsMasterServiceProvider,
      Provider<FreemiumReadComicsService> readComicsServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.bookshelfBadgeRepositoryProvider = bookshelfBadgeRepositoryProvider;
    this.comicsMasterServiceProvider = comicsMasterServiceProvider;
    this.readComicsServiceProvider = readComicsServiceProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumBookshelfBadgeServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. Each call
    // returns a new service object, whether or not the providers hand back shared dependencies.
    return newInstance(bookshelfBadgeRepositoryProvider.get(), comicsMasterServiceProvider.get(), readComicsServiceProvider.get(), currentDateProvider.get());
  }

  public static FreemiumBookshelfBadgeServiceImpl_Factory create(
      javax.inject.Provider<FreemiumBookshelfBadgeRepository> bookshelfBadgeRepositoryProvider,
      javax.inject.Provider<FreemiumComicsMasterService> comicsMasterServiceProvider,
      javax.inject.Provider<FreemiumReadComicsService> readComicsServiceProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumBookshelfBadgeServiceImpl_Factory(Providers.asDaggerProvider(bookshelfBadgeRepositoryProvider), Providers.asDaggerProvider(comicsMasterServiceProvider), Providers.asDaggerProvider(readComicsServiceProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  public static FreemiumBookshelfBadgeServiceImpl_Factory create(
      Provider<FreemiumBookshelfBadgeRepository> bookshelfBadgeRepositoryProvider,
      Provider<FreemiumComicsMasterService> comicsMasterServiceProvider,
      Provider<FreemiumReadComicsService> readComicsServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumBookshelfBadgeServiceImpl_Factory(bookshelfBadgeRepositoryProvider, comicsMasterServiceProvider, readComicsServiceProvider, currentDateProvider);
  }

  public static FreemiumBookshelfBadgeServiceImpl newInstance(
      FreemiumBookshelfBadgeRepository bookshelfBadgeRepository,
      FreemiumComicsMasterService comicsMasterService, FreemiumReadComicsService readComicsService,
      CurrentDateProvider currentDateProvider) {
    return new FreemiumBookshelfBadgeServiceImpl(bookshelfBadgeRepository, comicsMasterService, readComicsService, currentDateProvider);
  }
}
