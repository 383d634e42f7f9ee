/*
 * Hands FreemiumReadComicsDao to Dagger. The AppDatabase is fetched through dbProvider at request
 * time, and FreemiumDbModule.INSTANCE builds the DAO from it, with a null result rejected.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao;

public final class FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory implements Provider<FreemiumReadComicsDao> {
  /**
   * Kept as a provider, so the database is resolved only when get() runs.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumReadComicsDao get() {
    // Routes through the static method so the null check is shared.
    return provideFreemiumReadComicsDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // A javax.inject provider is adapted before being stored.
    return new FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumReadComicsDaoFactory(dbProvider);
  }

  public static FreemiumReadComicsDao provideFreemiumReadComicsDao(AppDatabase db) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumReadComicsDao(db));
  }
}
