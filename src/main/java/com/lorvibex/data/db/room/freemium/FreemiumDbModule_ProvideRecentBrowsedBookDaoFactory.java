package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao;

/**
 * Factory for RecentBrowsedBookDao. Its only state is the provider passed to the constructor.
 */
public final class FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentBrowsedBookDao get() {
    // Each get resolves the database again and runs it through the module once more.
    return provideRecentBrowsedBookDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    // This overload converts its a_2 argument with e_2.a. The d_2 overload uses its argument
    // directly.
    return new FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(dbProvider);
  }

  public static RecentBrowsedBookDao provideRecentBrowsedBookDao(AppDatabase db) {
    RecentBrowsedBookDao dao = FreemiumDbModule.INSTANCE.provideRecentBrowsedBookDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
