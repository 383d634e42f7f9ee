/*
 * Provides FreemiumFavoriteTabBadgeDao by asking dbProvider for the AppDatabase on every get() and
 * passing it to FreemiumDbModule.INSTANCE. The static provide method can be called without a
 * factory and performs the same non-null check.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteTabBadgeDao;

public final class FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory implements Provider<FreemiumFavoriteTabBadgeDao> {
  /**
   * Consulted anew for each get(). The factory stores no DAO.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumFavoriteTabBadgeDao get() {
    // The database is fetched at request time and then passed on.
    return provideFreemiumFavoriteTabBadgeDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Converts the javax.inject provider to Dagger's internal Provider type.
    return new FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumFavoriteTabBadgeDaoFactory(dbProvider);
  }

  public static FreemiumFavoriteTabBadgeDao provideFreemiumFavoriteTabBadgeDao(AppDatabase db) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumFavoriteTabBadgeDao(db));
  }
}
