/*
 * Produces a FreemiumUpdatedComicsDao on demand: get() takes the current AppDatabase from the
 * stored Provider and passes it to FreemiumDbModule.INSTANCE through the static provide method.
 * The two create overloads differ only in the Provider type they accept, and both end in the same
 * constructor.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao;

public final class FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumUpdatedComicsDao get() {
    return provideFreemiumUpdatedComicsDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Adapts the javax.inject form so the field can hold Dagger's Provider type.
    return new FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumUpdatedComicsDaoFactory(dbProvider);
  }

  public static FreemiumUpdatedComicsDao provideFreemiumUpdatedComicsDao(AppDatabase db) {
    FreemiumUpdatedComicsDao dao = FreemiumDbModule.INSTANCE.provideFreemiumUpdatedComicsDao(db);
    // Guards against a null DAO from the module by throwing.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
