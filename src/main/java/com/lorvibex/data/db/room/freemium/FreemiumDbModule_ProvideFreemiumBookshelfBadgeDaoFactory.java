/*
 * Produces FreemiumBookshelfBadgeDao on demand. get() fetches the AppDatabase from its provider
 * and delegates to FreemiumDbModule.INSTANCE. The static provide method carries out the same step
 * plus a non-null check for callers that already hold a database.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumBookshelfBadgeDao;

public final class FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory implements Provider<FreemiumBookshelfBadgeDao> {
  /**
   * Holds the provider rather than the database, so the database is obtained on each get().
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumBookshelfBadgeDao get() {
    return provideFreemiumBookshelfBadgeDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Adapts a javax.inject.Provider through Providers.asDaggerProvider.
    return new FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumBookshelfBadgeDaoFactory(dbProvider);
  }

  public static FreemiumBookshelfBadgeDao provideFreemiumBookshelfBadgeDao(AppDatabase db) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumBookshelfBadgeDao(db));
  }
}
