package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.MissionDao;

/**
 * Yields a MissionDao built by FreemiumDbModule from the AppDatabase that dbProvider supplies.
 */
public final class FreemiumDbModule_ProvideMissionDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideMissionDaoFactory(d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MissionDao get() {
    // Each call re-resolves the database, so nothing outlives the call here.
    return provideMissionDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideMissionDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    // The a_2 argument goes through e_2.a first. The other overload does not.
    return new FreemiumDbModule_ProvideMissionDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideMissionDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideMissionDaoFactory(dbProvider);
  }

  public static MissionDao provideMissionDao(AppDatabase db) {
    MissionDao dao = FreemiumDbModule.INSTANCE.provideMissionDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
