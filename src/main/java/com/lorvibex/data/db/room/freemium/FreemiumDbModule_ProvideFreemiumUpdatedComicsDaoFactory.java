package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao;

/**
 * Factory for FreemiumUpdatedComicsDao. It keeps only the provider, not the database or the DAO.
 */
public final class FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUpdatedComicsDao get() {
    // The database is resolved on every call rather than once in the constructor.
    return provideFreemiumUpdatedComicsDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(dbProvider);
  }

  /**
   * Static, so the DAO can be built from an existing AppDatabase without any provider.
   */
  public static FreemiumUpdatedComicsDao provideFreemiumUpdatedComicsDao(AppDatabase db) {
    FreemiumUpdatedComicsDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUpdatedComicsDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
