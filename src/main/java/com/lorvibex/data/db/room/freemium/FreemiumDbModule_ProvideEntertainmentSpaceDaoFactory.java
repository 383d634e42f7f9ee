/*
 * Dagger factory for EntertainmentSpaceDao. The database is resolved lazily through dbProvider on
 * each get() and then turned into a DAO by FreemiumDbModule.INSTANCE.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao;

public final class FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory implements Provider<EntertainmentSpaceDao> {
  /**
   * Source of the AppDatabase. It is not read until get() runs.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EntertainmentSpaceDao get() {
    return provideEntertainmentSpaceDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // This overload adapts callers that still hold javax.inject providers.
    return new FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    // No wrapping is needed because the argument is already Dagger's Provider type.
    return new FreemiumDbModule_ProvideEntertainmentSpaceDaoFactory(dbProvider);
  }

  public static EntertainmentSpaceDao provideEntertainmentSpaceDao(AppDatabase db) {
    // A null DAO from the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideEntertainmentSpaceDao(db));
  }
}
