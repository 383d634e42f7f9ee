/*
 * Dagger factory for FreemiumFavoriteComicDao. On each get() the AppDatabase comes from dbProvider
 * and is turned into the DAO by FreemiumDbModule.INSTANCE, which must not return null.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao;

public final class FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory implements Provider<FreemiumFavoriteComicDao> {
  /**
   * Supplies the database on demand. This factory keeps no other state.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumFavoriteComicDao get() {
    return provideFreemiumFavoriteComicDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Wraps javax.inject providers via Providers.asDaggerProvider.
    return new FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    // Used when the caller already has Dagger's Provider type.
    return new FreemiumDbModule_ProvideFreemiumFavoriteComicDaoFactory(dbProvider);
  }

  public static FreemiumFavoriteComicDao provideFreemiumFavoriteComicDao(AppDatabase db) {
    // A null from the module causes an exception instead of a null injection.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumFavoriteComicDao(db));
  }
}
