/*
 * Builds ReadingHistoryFreeBooksViewModel instances for Dagger. An instance keeps four dependency
 * providers. Each call to get resolves all four and passes them to newInstance, which calls the
 * view model's constructor, so every get yields a new view model. The two create overloads build
 * the factory from either dagger.internal or javax.inject providers, and newInstance can be called
 * directly with ready values.
 */
package com.lorvibex.presentation.bookshelf.userbooks;

import com.lorvibex.domain.service.FreemiumComicsMasterService;
import com.lorvibex.domain.service.FreemiumReadComicsService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReadingHistoryFreeBooksViewModel_Factory implements Provider<ReadingHistoryFreeBooksViewModel> {
  /**
   * Held unresolved until get; there is one provider per constructor argument, kept in the
   * constructor's order.
   */
  private final Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider;

  private final Provider<FreemiumUpdatedComicsService> freemiumUpdatedComicsServiceProvider;

  private final Provider<FreemiumComicsMasterService> freemiumComicsMasterServiceProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  public ReadingHistoryFreeBooksViewModel_Factory(
      Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      Provider<FreemiumUpdatedComicsService> freemiumUpdatedComicsServiceProvider,
      Provider<FreemiumComicsMasterService> freemiumComicsMasterServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.freemiumReadComicsServiceProvider = freemiumReadComicsServiceProvider;
    this.freemiumUpdatedComicsServiceProvider = freemiumUpdatedComicsServiceProvider;
    this.freemiumComicsMasterServiceProvider = freemiumComicsMasterServiceProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public ReadingHistoryFreeBooksViewModel get() {
    // Providers are resolved left to right, in the order the view model constructor takes them; if
    // one throws, no view model is built.
    return newInstance(freemiumReadComicsServiceProvider.get(), freemiumUpdatedComicsServiceProvider.get(), freemiumComicsMasterServiceProvider.get(), gtmEventTrackerProvider.get());
  }

  /**
   * Forwards its four providers unchanged to the constructor.
   */
  public static ReadingHistoryFreeBooksViewModel_Factory create(
      Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      Provider<FreemiumUpdatedComicsService> freemiumUpdatedComicsServiceProvider,
      Provider<FreemiumComicsMasterService> freemiumComicsMasterServiceProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ReadingHistoryFreeBooksViewModel_Factory(freemiumReadComicsServiceProvider, freemiumUpdatedComicsServiceProvider, freemiumComicsMasterServiceProvider, gtmEventTrackerProvider);
  }

  /**
   * Adapts each javax.inject argument through Providers.asDaggerProvider before constructing, so
   * both overloads produce the same kind of factory.
   */
  public static ReadingHistoryFreeBooksViewModel_Factory create(
      javax.inject.Provider<FreemiumReadComicsService> freemiumReadComicsServiceProvider,
      javax.inject.Provider<FreemiumUpdatedComicsService> freemiumUpdatedComicsServiceProvider,
      javax.inject.Provider<FreemiumComicsMasterService> freemiumComicsMasterServiceProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new ReadingHistoryFreeBooksViewModel_Factory(Providers.asDaggerProvider(freemiumReadComicsServiceProvider), Providers.asDaggerProvider(freemiumUpdatedComicsServiceProvider), Providers.asDaggerProvider(freemiumComicsMasterServiceProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  public static ReadingHistoryFreeBooksViewModel newInstance(
      FreemiumReadComicsService freemiumReadComicsService,
      FreemiumUpdatedComicsService freemiumUpdatedComicsService,
      FreemiumComicsMasterService freemiumComicsMasterService,
      GtmEventTracker gtmEventTracker) {
    // Nothing is cached, so repeated calls with the same services still return distinct view
    // models.
    return new ReadingHistoryFreeBooksViewModel(freemiumReadComicsService, freemiumUpdatedComicsService, freemiumComicsMasterService, gtmEventTracker);
  }
}
