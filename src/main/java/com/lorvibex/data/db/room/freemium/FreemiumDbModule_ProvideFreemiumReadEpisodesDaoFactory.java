/*
 * Dagger factory producing FreemiumReadEpisodesDao. get() obtains the AppDatabase from dbProvider
 * and lets FreemiumDbModule.INSTANCE create the DAO. The static create overloads differ only in
 * whether the provider needs wrapping.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

public final class FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory implements Provider<FreemiumReadEpisodesDao> {
  /**
   * The factory's only state. It is read on each get() and never replaced.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumReadEpisodesDao get() {
    return provideFreemiumReadEpisodesDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider.
    return new FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    // Already a Dagger Provider, so it is stored as is.
    return new FreemiumDbModule_ProvideFreemiumReadEpisodesDaoFactory(dbProvider);
  }

  public static FreemiumReadEpisodesDao provideFreemiumReadEpisodesDao(AppDatabase db) {
    // Dagger's null check throws rather than passing null on.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumReadEpisodesDao(db));
  }
}
