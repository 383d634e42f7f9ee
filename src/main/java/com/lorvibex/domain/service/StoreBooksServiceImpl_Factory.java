/*
 * Supplies StoreBooksServiceImpl objects. Its sources include two services, ServerTimeService and
 * BrowsedStoreBookService, plus an AppDateFormatterProvider, so building one service also calls
 * get() on the sources of those services. get() asks the four sources once each, in field order,
 * and newInstance runs the service constructor.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.StoreBooksRepository;

/**
 * Builds StoreBooksServiceImpl from four held Provider sources. Nothing is cached, so each get()
 * returns a new instance.
 */
public final class StoreBooksServiceImpl_Factory implements Provider<StoreBooksServiceImpl> {
  private final Provider<StoreBooksRepository> repositoryProvider;

  /**
   * Typed as ServerTimeService, not ServerTimeServiceImpl, so the source may return any
   * ServerTimeService value.
   */
  private final Provider<ServerTimeService> serverTimeServiceProvider;

  private final Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider;

  /**
   * Holds a source of AppDateFormatterProvider objects, so get() calls .get() on it to obtain one.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public StoreBooksServiceImpl_Factory(Provider<StoreBooksRepository> repositoryProvider,
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverTimeServiceProvider = serverTimeServiceProvider;
    this.browsedStoreBookServiceProvider = browsedStoreBookServiceProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each goes through Providers.asDaggerProvider before storing.
   */
  public static StoreBooksServiceImpl_Factory create(
      javax.inject.Provider<StoreBooksRepository> repositoryProvider,
      javax.inject.Provider<ServerTimeService> serverTimeServiceProvider,
      javax.inject.Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new StoreBooksServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(serverTimeServiceProvider), Providers.asDaggerProvider(browsedStoreBookServiceProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  /**
   * Stores the four Provider values unchanged, with the same result as the public constructor.
   */
  public static StoreBooksServiceImpl_Factory create(
      Provider<StoreBooksRepository> repositoryProvider,
      Provider<ServerTimeService> serverTimeServiceProvider,
      Provider<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new StoreBooksServiceImpl_Factory(repositoryProvider, serverTimeServiceProvider, browsedStoreBookServiceProvider, appDateFormatterProvider);
  }

  /**
   * Builds the service from values already in hand, with no stored source involved.
   */
  public static StoreBooksServiceImpl newInstance(StoreBooksRepository repository,
      ServerTimeService serverTimeService, BrowsedStoreBookService browsedStoreBookService,
      AppDateFormatterProvider appDateFormatterProvider) {
    return new StoreBooksServiceImpl(repository, serverTimeService, browsedStoreBookService, appDateFormatterProvider);
  }

  @Override
  public StoreBooksServiceImpl get() {
    // Each call asks all four sources again, left to right. An exception from any of them aborts
    // construction and leaves the later sources unasked.
    return newInstance(repositoryProvider.get(), serverTimeServiceProvider.get(), browsedStoreBookServiceProvider.get(), appDateFormatterProvider.get());
  }
}
