/*
 * Creates RecentBrowsedBookDataSource objects backed by a DAO. The DAO is held as a provider and
 * resolved on each get() call.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao;

public final class RecentBrowsedBookDataSource_Factory implements dagger.internal.Provider<RecentBrowsedBookDataSource> {
  private final dagger.internal.Provider<RecentBrowsedBookDao> daoProvider;

  public RecentBrowsedBookDataSource_Factory(dagger.internal.Provider<RecentBrowsedBookDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RecentBrowsedBookDataSource get() {
    // Builds a new data source on each call; whether the DAO behind them is shared is up to the
    // provider.
    return newInstance(daoProvider.get());
  }

  /**
   * Same as the overload below, except the argument first goes through dagger.internal.Providers.asDaggerProvider.
   */
  public static RecentBrowsedBookDataSource_Factory create(
      javax.inject.Provider<RecentBrowsedBookDao> daoProvider) {
    return new RecentBrowsedBookDataSource_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static RecentBrowsedBookDataSource_Factory create(
      dagger.internal.Provider<RecentBrowsedBookDao> daoProvider) {
    return new RecentBrowsedBookDataSource_Factory(daoProvider);
  }

  /**
   * Builds from an already resolved DAO; get() routes through here.
   */
  public static RecentBrowsedBookDataSource newInstance(RecentBrowsedBookDao dao) {
    return new RecentBrowsedBookDataSource(dao);
  }
}
