/*
 * Builds FreemiumReadComicsServiceImpl objects from six providers: a CoroutineScope, the user
 * service, a date source, the read comics repository, the ticket repository and the app
 * preferences repository. Construction only stores the providers. Each get() resolves all six in
 * declaration order and forwards them to newInstance, which calls the constructor with the same
 * order. The FreemiumBookshelfBadgeServiceImpl factory asks a provider of
 * FreemiumReadComicsService for one of its dependencies; whether that yields an object made here
 * depends on how the bindings are wired.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumReadComicsRepository;
import com.lorvibex.domain.repository.FreemiumTicketRepository;

public final class FreemiumReadComicsServiceImpl_Factory implements Provider<FreemiumReadComicsServiceImpl> {
  /**
   * Supplies the CoroutineScope given to the service as its first constructor argument.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<FreemiumReadComicsRepository> readComicsRepositoryProvider;

  /**
   * Supplies the ticket repository; this is the only factory among these that takes one.
   */
  private final Provider<FreemiumTicketRepository> ticketRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public FreemiumReadComicsServiceImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserService> userServiceProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<FreemiumReadComicsRepository> readComicsRepositoryProvider,
      Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userServiceProvider = userServiceProvider;
    this.currentDateProvider = currentDateProvider;
    this.readComicsRepositoryProvider = readComicsRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public FreemiumReadComicsServiceImpl get() {
    // Six provider calls run left to right; if one throws, the later providers are not asked and
    // no service is built.
    return newInstance(coroutineScopeProvider.get(), userServiceProvider.get(), currentDateProvider.get(), readComicsRepositoryProvider.get(), ticketRepositoryProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static FreemiumReadComicsServiceImpl_Factory create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<FreemiumReadComicsRepository> readComicsRepositoryProvider,
      javax.inject.Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    // Wraps all six javax.inject providers with Providers.asDaggerProvider; the overload below
    // takes Dagger providers and stores them unchanged.
    return new FreemiumReadComicsServiceImpl_Factory(Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(readComicsRepositoryProvider), Providers.asDaggerProvider(ticketRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static FreemiumReadComicsServiceImpl_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider, Provider<UserService> userServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<FreemiumReadComicsRepository> readComicsRepositoryProvider,
      Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new FreemiumReadComicsServiceImpl_Factory(coroutineScopeProvider, userServiceProvider, currentDateProvider, readComicsRepositoryProvider, ticketRepositoryProvider, appPrefsRepositoryProvider);
  }

  public static FreemiumReadComicsServiceImpl newInstance(CoroutineScope coroutineScope,
      UserService userService, CurrentDateProvider currentDateProvider,
      FreemiumReadComicsRepository readComicsRepository,
      FreemiumTicketRepository ticketRepository, AppPrefsRepository appPrefsRepository) {
    // Passes the values through unchanged; no argument is checked for null here.
    return new FreemiumReadComicsServiceImpl(coroutineScope, userService, currentDateProvider, readComicsRepository, ticketRepository, appPrefsRepository);
  }
}
