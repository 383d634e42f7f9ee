/*
 * Creates BrowsedStoreBookDataSource objects from a BrowsedStoreBookDao and a SchedulerProvider.
 * The factory stores a provider for each and resolves them only when get() runs, DAO first. It
 * then passes both to newInstance, which constructs the data source. Code holding the DAO and
 * scheduler provider directly can skip the factory and call newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.store.dao.BrowsedStoreBookDao;
import com.lorvibex.data.helper.SchedulerProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BrowsedStoreBookDataSource_Factory implements Provider<BrowsedStoreBookDataSource> {
  private final Provider<BrowsedStoreBookDao> browsedStoreBookDaoProvider;

  /**
   * Holds a provider of SchedulerProvider; calling get() on it yields the SchedulerProvider object
   * handed to the data source.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public BrowsedStoreBookDataSource_Factory(Provider<BrowsedStoreBookDao> browsedStoreBookDaoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.browsedStoreBookDaoProvider = browsedStoreBookDaoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BrowsedStoreBookDataSource get() {
    // Every call builds a separate data source, even if the providers return the same DAO.
    return newInstance(browsedStoreBookDaoProvider.get(), schedulerProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static BrowsedStoreBookDataSource_Factory create(
      javax.inject.Provider<BrowsedStoreBookDao> browsedStoreBookDaoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    return new BrowsedStoreBookDataSource_Factory(Providers.asDaggerProvider(browsedStoreBookDaoProvider),
        Providers.asDaggerProvider(schedulerProvider));
  }

  public static BrowsedStoreBookDataSource_Factory create(
      Provider<BrowsedStoreBookDao> browsedStoreBookDaoProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BrowsedStoreBookDataSource_Factory(browsedStoreBookDaoProvider, schedulerProvider);
  }

  public static BrowsedStoreBookDataSource newInstance(BrowsedStoreBookDao browsedStoreBookDao,
      SchedulerProvider schedulerProvider) {
    return new BrowsedStoreBookDataSource(browsedStoreBookDao, schedulerProvider);
  }
}
