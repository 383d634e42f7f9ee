/*
 * Hands out a MissionDao for injection by forwarding an AppDatabase to FreemiumDbModule.INSTANCE.
 * The database Provider is stored at construction but only queried inside get(), so building the
 * factory does not request the database. The static provide method then null-checks the DAO.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.MissionDao;

public final class FreemiumDbModule_ProvideMissionDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideMissionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MissionDao get() {
    return provideMissionDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideMissionDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // The javax.inject.Provider argument goes through Providers.asDaggerProvider first. The other overload does not.
    return new FreemiumDbModule_ProvideMissionDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideMissionDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideMissionDaoFactory(dbProvider);
  }

  public static MissionDao provideMissionDao(AppDatabase db) {
    MissionDao dao = FreemiumDbModule.INSTANCE.provideMissionDao(db);
    // Throws if the module hands back null; otherwise the DAO is returned unchanged.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
