/*
 * Builds ComebackMissionDao for injection by handing the AppDatabase from dbProvider to
 * FreemiumDbModule.INSTANCE, which makes the DAO. The static create methods accept either provider
 * flavour, and the static provide method can also be called directly.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao;

public final class FreemiumDbModule_ProvideComebackMissionDaoFactory implements Provider<ComebackMissionDao> {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideComebackMissionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ComebackMissionDao get() {
    // Each call asks dbProvider again, so whether the same database comes back depends on that
    // provider's scope.
    return provideComebackMissionDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideComebackMissionDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Converts a javax.inject.Provider to Dagger's internal Provider before storing it.
    return new FreemiumDbModule_ProvideComebackMissionDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideComebackMissionDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideComebackMissionDaoFactory(dbProvider);
  }

  public static ComebackMissionDao provideComebackMissionDao(AppDatabase db) {
    // Dagger's null check fails with an exception rather than returning null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideComebackMissionDao(db));
  }
}
