/*
 * Serves FreemiumDepictionModifiedDao to the object graph. A request flows from get() to
 * dbProvider for the AppDatabase, then to FreemiumDbModule.INSTANCE, and finally through a null
 * check.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao;

public final class FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory implements Provider<FreemiumDepictionModifiedDao> {
  /**
   * The AppDatabase source is kept as a provider, so it is resolved per get() call.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumDepictionModifiedDao get() {
    // Fetches the database at call time, not at construction.
    return provideFreemiumDepictionModifiedDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Turns a javax.inject.Provider into Dagger's internal Provider.
    return new FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumDepictionModifiedDaoFactory(dbProvider);
  }

  public static FreemiumDepictionModifiedDao provideFreemiumDepictionModifiedDao(AppDatabase db) {
    // Static entry point for callers that already hold a database. A null DAO triggers an
    // exception.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumDepictionModifiedDao(db));
  }
}
