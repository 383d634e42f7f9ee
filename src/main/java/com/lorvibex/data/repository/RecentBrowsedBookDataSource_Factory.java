package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao;

/**
 * Every get() reads daoProvider again and returns a new RecentBrowsedBookDataSource, so callers
 * never share one.
 */
public final class RecentBrowsedBookDataSource_Factory implements Lb.d_2<RecentBrowsedBookDataSource> {
  private final Lb.d_2<RecentBrowsedBookDao> daoProvider;

  public RecentBrowsedBookDataSource_Factory(Lb.d_2<RecentBrowsedBookDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RecentBrowsedBookDataSource get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Same as the overload below, except the argument first goes through Lb.e_2.a.
   */
  public static RecentBrowsedBookDataSource_Factory create(
      cd.a_2<RecentBrowsedBookDao> daoProvider) {
    return new RecentBrowsedBookDataSource_Factory(Lb.e_2.a(daoProvider));
  }

  public static RecentBrowsedBookDataSource_Factory create(
      Lb.d_2<RecentBrowsedBookDao> daoProvider) {
    return new RecentBrowsedBookDataSource_Factory(daoProvider);
  }

  public static RecentBrowsedBookDataSource newInstance(RecentBrowsedBookDao dao) {
    return new RecentBrowsedBookDataSource(dao);
  }
}
