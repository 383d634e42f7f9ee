package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.StoreBooksRepository;

import cd.a_2;

/**
 * Builds StoreBooksServiceImpl from four held d_2 sources. Nothing is cached, so each get()
 * returns a new instance.
 */
public final class StoreBooksServiceImpl_Factory implements d_2<StoreBooksServiceImpl> {
  private final d_2<StoreBooksRepository> repositoryProvider;

  private final d_2<ServerTimeService> serverTimeServiceProvider;

  private final d_2<BrowsedStoreBookService> browsedStoreBookServiceProvider;

  /**
   * This field holds the source. The AppDateFormatterProvider itself is only obtained by calling
   * get() on it.
   */
  private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

  public StoreBooksServiceImpl_Factory(d_2<StoreBooksRepository> repositoryProvider,
      d_2<ServerTimeService> serverTimeServiceProvider,
      d_2<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.serverTimeServiceProvider = serverTimeServiceProvider;
    this.browsedStoreBookServiceProvider = browsedStoreBookServiceProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  /**
   * Overload for a_2 inputs. Each goes through e_2.a before storing.
   */
  public static StoreBooksServiceImpl_Factory create(
      a_2<StoreBooksRepository> repositoryProvider,
      a_2<ServerTimeService> serverTimeServiceProvider,
      a_2<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      a_2<AppDateFormatterProvider> appDateFormatterProvider) {
    return new StoreBooksServiceImpl_Factory(e_2.a(repositoryProvider), e_2.a(serverTimeServiceProvider), e_2.a(browsedStoreBookServiceProvider), e_2.a(appDateFormatterProvider));
  }

  public static StoreBooksServiceImpl_Factory create(
      d_2<StoreBooksRepository> repositoryProvider,
      d_2<ServerTimeService> serverTimeServiceProvider,
      d_2<BrowsedStoreBookService> browsedStoreBookServiceProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    return new StoreBooksServiceImpl_Factory(repositoryProvider, serverTimeServiceProvider, browsedStoreBookServiceProvider, appDateFormatterProvider);
  }

  /**
   * The argument order must match the StoreBooksServiceImpl constructor.
   */
  public static StoreBooksServiceImpl newInstance(StoreBooksRepository repository,
      ServerTimeService serverTimeService, BrowsedStoreBookService browsedStoreBookService,
      AppDateFormatterProvider appDateFormatterProvider) {
    return new StoreBooksServiceImpl(repository, serverTimeService, browsedStoreBookService, appDateFormatterProvider);
  }

  /**
   * The sources are asked left to right, once each, in parameter order.
   */
  @Override
  public StoreBooksServiceImpl get() {
    return newInstance(repositoryProvider.get(), serverTimeServiceProvider.get(), browsedStoreBookServiceProvider.get(), appDateFormatterProvider.get());
  }
}
