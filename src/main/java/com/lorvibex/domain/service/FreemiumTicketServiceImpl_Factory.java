/*
 * Builds FreemiumTicketServiceImpl from a ticket repository provider and an
 * AppDateFormatterProvider provider, resolving both only when get() is called and passing them to
 * newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.FreemiumTicketRepository;

public final class FreemiumTicketServiceImpl_Factory implements Provider {
  private final Provider<FreemiumTicketRepository> ticketRepositoryProvider;

  /**
   * get() on this field yields the AppDateFormatterProvider object itself, which is handed to the
   * service unchanged.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public FreemiumTicketServiceImpl_Factory(Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public FreemiumTicketServiceImpl get() {
    // The ticket repository is resolved first, then the formatter. If the first provider throws,
    // the second is never called and no service is made.
    return newInstance(ticketRepositoryProvider.get(), appDateFormatterProvider.get());
  }

  /**
   * Wraps each Provider with Providers.asDaggerProvider. The Provider overload below stores its
   * arguments unchanged.
   */
  public static FreemiumTicketServiceImpl_Factory create(
      javax.inject.Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumTicketServiceImpl_Factory(Providers.asDaggerProvider(ticketRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  /**
   * Stores Dagger Provider arguments as given, in the same order as the constructor.
   */
  public static FreemiumTicketServiceImpl_Factory create(
      Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumTicketServiceImpl_Factory(ticketRepositoryProvider, appDateFormatterProvider);
  }

  public static FreemiumTicketServiceImpl newInstance(FreemiumTicketRepository ticketRepository,
      AppDateFormatterProvider appDateFormatterProvider) {
    // Each call creates a new FreemiumTicketServiceImpl.
    return new FreemiumTicketServiceImpl(ticketRepository, appDateFormatterProvider);
  }
}
