/*
 * Supplies FreemiumComicDetailServiceImpl instances from five providers: the comic detail
 * repository, the ticket notification repository, the read episodes repository, a date formatter
 * provider and the purchase repository. Construction only records the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider in declaration order and passes
 * them through newInstance to the service constructor. The two static create methods build the
 * factory from either javax.inject or Dagger providers, wrapping the former with
 * Providers.asDaggerProvider. The parameters all have different types, so passing them in the
 * wrong order would fail to compile rather than silently swap values.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.FreemiumComicDetailRepository;
import com.lorvibex.domain.repository.FreemiumPurchaseRepository;
import com.lorvibex.domain.repository.FreemiumReadEpisodesRepository;
import com.lorvibex.domain.repository.FreemiumTicketNotificationRepository;

public final class FreemiumComicDetailServiceImpl_Factory implements Provider<FreemiumComicDetailServiceImpl> {
  private final Provider<FreemiumComicDetailRepository> repositoryProvider;

  private final Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider;

  private final Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider;

  /**
   * The wrapped type is itself named AppDateFormatterProvider, so this field is a provider of a
   * provider and get() yields the AppDateFormatterProvider object.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  private final Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider;

  public FreemiumComicDetailServiceImpl_Factory(
      Provider<FreemiumComicDetailRepository> repositoryProvider,
      Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
      Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ticketNotificationRepositoryProvider = ticketNotificationRepositoryProvider;
    this.readEpisodesRepositoryProvider = readEpisodesRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
    this.freemiumPurchaseRepositoryProvider = freemiumPurchaseRepositoryProvider;
  }

  @Override
  public FreemiumComicDetailServiceImpl get() {
    // Each call creates a fresh service. The five providers are queried left to right, so if an
    // earlier one throws, the later ones are never asked.
    return newInstance(repositoryProvider.get(), ticketNotificationRepositoryProvider.get(), readEpisodesRepositoryProvider.get(), appDateFormatterProvider.get(), freemiumPurchaseRepositoryProvider.get());
  }

  public static FreemiumComicDetailServiceImpl_Factory create(
      javax.inject.Provider<FreemiumComicDetailRepository> repositoryProvider,
      javax.inject.Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
      javax.inject.Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider,
      javax.inject.Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider) {
    // Used when callers hold javax.inject providers; each one is adapted to
    // dagger.internal.Provider before storage, so the fields keep a single type.
    return new FreemiumComicDetailServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(ticketNotificationRepositoryProvider), Providers.asDaggerProvider(readEpisodesRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(freemiumPurchaseRepositoryProvider));
  }

  public static FreemiumComicDetailServiceImpl_Factory create(
      Provider<FreemiumComicDetailRepository> repositoryProvider,
      Provider<FreemiumTicketNotificationRepository> ticketNotificationRepositoryProvider,
      Provider<FreemiumReadEpisodesRepository> readEpisodesRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumPurchaseRepository> freemiumPurchaseRepositoryProvider) {
    return new FreemiumComicDetailServiceImpl_Factory(repositoryProvider, ticketNotificationRepositoryProvider, readEpisodesRepositoryProvider, appDateFormatterProvider, freemiumPurchaseRepositoryProvider);
  }

  public static FreemiumComicDetailServiceImpl newInstance(FreemiumComicDetailRepository repository,
      FreemiumTicketNotificationRepository ticketNotificationRepository,
      FreemiumReadEpisodesRepository readEpisodesRepository,
      AppDateFormatterProvider appDateFormatterProvider,
      FreemiumPurchaseRepository freemiumPurchaseRepository) {
    return new FreemiumComicDetailServiceImpl(repository, ticketNotificationRepository, readEpisodesRepository, appDateFormatterProvider, freemiumPurchaseRepository);
  }
}
