/*
 * Lets Dagger obtain FreemiumComicsMasterDao. Each get() reads the current AppDatabase from
 * dbProvider and asks FreemiumDbModule.INSTANCE for the DAO, which must not be null.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao;

public final class FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory implements Provider<FreemiumComicsMasterDao> {
  /**
   * Injected in the constructor and read on every get(); nothing else is stored.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumComicsMasterDao get() {
    // Delegates to the static method so both paths share the null check.
    return provideFreemiumComicsMasterDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // The javax.inject provider is wrapped so the field keeps a single type.
    return new FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumComicsMasterDaoFactory(dbProvider);
  }

  public static FreemiumComicsMasterDao provideFreemiumComicsMasterDao(AppDatabase db) {
    // A null from the module makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumComicsMasterDao(db));
  }
}
