/*
 * Supplies FreemiumBookshelfBadgeDataSource objects backed by the FreemiumBookshelfBadgeDao. Only
 * the DAO provider is stored. get() fetches the DAO from it and hands it to newInstance, which
 * calls the data source constructor, so each get() call returns a new data source while the DAO
 * comes from whatever the provider yields.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao;

public final class FreemiumBookshelfBadgeDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider;

  public FreemiumBookshelfBadgeDataSource_Factory(
      dagger.internal.Provider<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    this.bookshelfBadgeDaoProvider = bookshelfBadgeDaoProvider;
  }

  @Override
  public FreemiumBookshelfBadgeDataSource get() {
    // Calling the provider here rather than in the constructor defers the DAO lookup until an
    // instance is actually requested.
    return newInstance(bookshelfBadgeDaoProvider.get());
  }

  public static FreemiumBookshelfBadgeDataSource_Factory create(
      javax.inject.Provider<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    // This overload wraps the argument with dagger.internal.Providers.asDaggerProvider; the other passes it straight to the
    // constructor.
    return new FreemiumBookshelfBadgeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(bookshelfBadgeDaoProvider));
  }

  public static FreemiumBookshelfBadgeDataSource_Factory create(
      dagger.internal.Provider<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    return new FreemiumBookshelfBadgeDataSource_Factory(bookshelfBadgeDaoProvider);
  }

  public static FreemiumBookshelfBadgeDataSource newInstance(
      FreemiumBookshelfBadgeDao bookshelfBadgeDao) {
    return new FreemiumBookshelfBadgeDataSource(bookshelfBadgeDao);
  }
}
