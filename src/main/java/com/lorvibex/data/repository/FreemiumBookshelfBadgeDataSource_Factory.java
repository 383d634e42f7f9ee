package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao;

/**
 * Each get() builds a new FreemiumBookshelfBadgeDataSource around the DAO provider's current
 * result; the factory keeps no instance.
 */
public final class FreemiumBookshelfBadgeDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider;

  public FreemiumBookshelfBadgeDataSource_Factory(
      Lb.d_2<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    this.bookshelfBadgeDaoProvider = bookshelfBadgeDaoProvider;
  }

  @Override
  public FreemiumBookshelfBadgeDataSource get() {
    return newInstance(bookshelfBadgeDaoProvider.get());
  }

  public static FreemiumBookshelfBadgeDataSource_Factory create(
      cd.a_2<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    // This overload wraps the argument with Lb.e_2.a; the other passes it straight to the
    // constructor.
    return new FreemiumBookshelfBadgeDataSource_Factory(Lb.e_2.a(bookshelfBadgeDaoProvider));
  }

  public static FreemiumBookshelfBadgeDataSource_Factory create(
      Lb.d_2<FreemiumBookshelfBadgeDao> bookshelfBadgeDaoProvider) {
    return new FreemiumBookshelfBadgeDataSource_Factory(bookshelfBadgeDaoProvider);
  }

  public static FreemiumBookshelfBadgeDataSource newInstance(
      FreemiumBookshelfBadgeDao bookshelfBadgeDao) {
    return new FreemiumBookshelfBadgeDataSource(bookshelfBadgeDao);
  }
}
