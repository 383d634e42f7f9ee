/*
 * Dagger factory that gives StoreTabBadgeDataSource a StoreTabBadgeDao from the db.room package
 * instead of a network API.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.db.room.store.dao.StoreTabBadgeDao;
import dagger.internal.Provider;

public final class StoreTabBadgeDataSource_Factory implements Provider<StoreTabBadgeDataSource> {
  private final Provider<StoreTabBadgeDao> daoProvider;

  public StoreTabBadgeDataSource_Factory(Provider<StoreTabBadgeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public StoreTabBadgeDataSource get() {
    // The DAO is obtained from its provider on each call and wrapped in a new data source.
    return newInstance(daoProvider.get());
  }

  public static StoreTabBadgeDataSource_Factory create(
      javax.inject.Provider<StoreTabBadgeDao> daoProvider) {
    // Wraps a javax.inject provider with asDaggerProvider before storing it.
    return new StoreTabBadgeDataSource_Factory(asDaggerProvider(daoProvider));
  }

  public static StoreTabBadgeDataSource_Factory create(Provider<StoreTabBadgeDao> daoProvider) {
    return new StoreTabBadgeDataSource_Factory(daoProvider);
  }

  /**
   * Builds the data source from a DAO already at hand.
   */
  public static StoreTabBadgeDataSource newInstance(StoreTabBadgeDao dao) {
    return new StoreTabBadgeDataSource(dao);
  }
}
