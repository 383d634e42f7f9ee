/*
 * Supplies FreemiumEpisodeLastPageNumberDao. get() takes the AppDatabase from the stored provider
 * and passes it to FreemiumDbModule.INSTANCE. The static helper rejects a null DAO, so injection
 * fails loudly rather than delivering null.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao;

public final class FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory implements Provider<FreemiumEpisodeLastPageNumberDao> {
  /**
   * Read lazily, since the factory never holds the database or the DAO itself.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumEpisodeLastPageNumberDao get() {
    // Calls the static helper so the null check applies here as well.
    return provideFreemiumEpisodeLastPageNumberDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Adapts a javax.inject.Provider so the constructor receives Dagger's Provider type.
    return new FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumEpisodeLastPageNumberDaoFactory(dbProvider);
  }

  public static FreemiumEpisodeLastPageNumberDao provideFreemiumEpisodeLastPageNumberDao(
      AppDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumEpisodeLastPageNumberDao(db));
  }
}
