/*
 * Dagger factory yielding FreemiumCommentsDao. get() resolves the AppDatabase through dbProvider
 * and then lets FreemiumDbModule.INSTANCE build the DAO, refusing a null result.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao;

public final class FreemiumDbModule_ProvideFreemiumCommentsDaoFactory implements Provider<FreemiumCommentsDao> {
  /**
   * Nothing is cached here, so the provider is consulted on each request.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumCommentsDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumCommentsDao get() {
    return provideFreemiumCommentsDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumCommentsDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Wraps a javax.inject provider before constructing the factory.
    return new FreemiumDbModule_ProvideFreemiumCommentsDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumCommentsDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    // Takes Dagger's own Provider type and passes it through unchanged.
    return new FreemiumDbModule_ProvideFreemiumCommentsDaoFactory(dbProvider);
  }

  public static FreemiumCommentsDao provideFreemiumCommentsDao(AppDatabase db) {
    // Dagger's checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumCommentsDao(db));
  }
}
