/*
 * Provides a NewUserMissionDao for injection. The factory holds a Provider of AppDatabase and asks
 * it for the database on every get() call. It passes the result to the static provide method,
 * which obtains the DAO from FreemiumDbModule.INSTANCE. Either create overload yields the same
 * kind of factory; the javax.inject one adapts its argument first.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao;

public final class FreemiumDbModule_ProvideNewUserMissionDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideNewUserMissionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewUserMissionDao get() {
    return provideNewUserMissionDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideNewUserMissionDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Adapts the javax.inject.Provider so the constructor receives Dagger's Provider type.
    return new FreemiumDbModule_ProvideNewUserMissionDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideNewUserMissionDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideNewUserMissionDaoFactory(dbProvider);
  }

  public static NewUserMissionDao provideNewUserMissionDao(AppDatabase db) {
    // The DAO is passed to dagger.internal.Preconditions.checkNotNullFromProvides and then returned as the same reference.
    NewUserMissionDao dao = FreemiumDbModule.INSTANCE.provideNewUserMissionDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
