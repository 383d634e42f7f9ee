/*
 * A Dagger factory for BrideVelDataSource that stores one provider for each constructor argument.
 * The two create overloads differ only in the provider type they accept: javax.inject providers
 * are first wrapped with Providers.asDaggerProvider. newInstance skips providers and takes objects
 * that are already built.
 */
package com.lorvibex.bridevel;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.StoreBooksService;

/**
 * Builds a new BrideVelDataSource on every get(), taking the DAO and the service from
 * their providers at that moment.
 */
public final class BrideVelDataSource_Factory implements Provider<BrideVelDataSource> {
  private final Provider<BrideVelDao> daoProvider;

  private final Provider<StoreBooksService> storeBooksServiceProvider;

  public BrideVelDataSource_Factory(Provider<BrideVelDao> daoProvider,
      Provider<StoreBooksService> storeBooksServiceProvider) {
    this.daoProvider = daoProvider;
    this.storeBooksServiceProvider = storeBooksServiceProvider;
  }

  @Override
  public BrideVelDataSource get() {
    // The arguments follow the BrideVelDataSource constructor order, DAO first and service second.
    return newInstance(daoProvider.get(), storeBooksServiceProvider.get());
  }

  public static BrideVelDataSource_Factory create(
      javax.inject.Provider<BrideVelDao> daoProvider,
      javax.inject.Provider<StoreBooksService> storeBooksServiceProvider) {
    return new BrideVelDataSource_Factory(Providers.asDaggerProvider(daoProvider), Providers.asDaggerProvider(storeBooksServiceProvider));
  }

  public static BrideVelDataSource_Factory create(Provider<BrideVelDao> daoProvider,
      Provider<StoreBooksService> storeBooksServiceProvider) {
    return new BrideVelDataSource_Factory(daoProvider, storeBooksServiceProvider);
  }

  public static BrideVelDataSource newInstance(BrideVelDao dao,
      StoreBooksService storeBooksService) {
    return new BrideVelDataSource(dao, storeBooksService);
  }
}
