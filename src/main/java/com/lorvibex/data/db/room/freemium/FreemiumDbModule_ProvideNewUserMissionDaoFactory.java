package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.NewUserMissionDao;

/**
 * Factory for NewUserMissionDao. The provider is its only state, fixed once at construction.
 */
public final class FreemiumDbModule_ProvideNewUserMissionDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideNewUserMissionDaoFactory(d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewUserMissionDao get() {
    // There is no caching in this class. Each get repeats the provider lookup and the module call.
    return provideNewUserMissionDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideNewUserMissionDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideNewUserMissionDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideNewUserMissionDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideNewUserMissionDaoFactory(dbProvider);
  }

  public static NewUserMissionDao provideNewUserMissionDao(AppDatabase db) {
    // The DAO is passed to K4.a_2.d and then returned as the same reference.
    NewUserMissionDao dao = FreemiumDbModule.INSTANCE.provideNewUserMissionDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
