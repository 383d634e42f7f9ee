/*
 * Builds a FreemiumUndoneReadApiEpisodeDao from an AppDatabase for injection. A factory instance
 * wraps a database Provider and resolves it on each get() call. It then delegates to the static
 * provide method, which asks FreemiumDbModule.INSTANCE for the DAO and checks that it is not null.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao;

public final class FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUndoneReadApiEpisodeDao get() {
    return provideFreemiumUndoneReadApiEpisodeDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // A javax.inject.Provider is adapted to Dagger's Provider type before it is stored.
    return new FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(dbProvider);
  }

  public static FreemiumUndoneReadApiEpisodeDao provideFreemiumUndoneReadApiEpisodeDao(
      AppDatabase db) {
    FreemiumUndoneReadApiEpisodeDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUndoneReadApiEpisodeDao(db);
    // A null from the module ends here with an exception rather than being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
