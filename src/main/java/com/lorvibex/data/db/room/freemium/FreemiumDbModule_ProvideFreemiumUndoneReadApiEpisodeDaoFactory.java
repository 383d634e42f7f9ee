package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao;

/**
 * Builds a FreemiumUndoneReadApiEpisodeDao from whatever AppDatabase dbProvider returns at the
 * moment get runs.
 */
public final class FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUndoneReadApiEpisodeDao get() {
    // Nothing is cached here. Two calls make two trips through dbProvider and
    // FreemiumDbModule.INSTANCE.
    return provideFreemiumUndoneReadApiEpisodeDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUndoneReadApiEpisodeDaoFactory(dbProvider);
  }

  public static FreemiumUndoneReadApiEpisodeDao provideFreemiumUndoneReadApiEpisodeDao(
      AppDatabase db) {
    // The module singleton does the real work. This class only feeds it the database and hands
    // back its result.
    FreemiumUndoneReadApiEpisodeDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUndoneReadApiEpisodeDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
