/*
 * Makes a RecentBrowsedBookDao available for injection by calling FreemiumDbModule.INSTANCE with
 * an AppDatabase. The factory carries no state beyond the database Provider. get() resolves it and
 * delegates to the static provide method, whose null check means a null from the module surfaces
 * as an exception.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.RecentBrowsedBookDao;

public final class FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory implements Provider {
  /**
   * Fetched lazily inside get(), never in the constructor.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentBrowsedBookDao get() {
    return provideRecentBrowsedBookDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // This overload converts its javax.inject.Provider argument with Providers.asDaggerProvider. The Provider overload uses its argument
    // directly.
    return new FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideRecentBrowsedBookDaoFactory(dbProvider);
  }

  public static RecentBrowsedBookDao provideRecentBrowsedBookDao(AppDatabase db) {
    RecentBrowsedBookDao dao = FreemiumDbModule.INSTANCE.provideRecentBrowsedBookDao(db);
    // Only a non-null DAO gets past this line to the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
