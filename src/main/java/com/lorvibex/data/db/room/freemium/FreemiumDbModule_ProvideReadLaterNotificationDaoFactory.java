/*
 * Supplies a FreemiumReadLaterNotificationDao by handing an AppDatabase to
 * FreemiumDbModule.INSTANCE's provideReadLaterNotificationDao. A factory stores a database
 * Provider and resolves it on every get(). The result goes through the static method, which throws
 * on a null DAO instead of returning it.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao;

public final class FreemiumDbModule_ProvideReadLaterNotificationDaoFactory implements Provider {
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumReadLaterNotificationDao get() {
    return provideReadLaterNotificationDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideReadLaterNotificationDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Converts the javax.inject.Provider to Dagger's Provider before storing it; the other
    // overload takes a Dagger Provider as is.
    return new FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideReadLaterNotificationDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(dbProvider);
  }

  public static FreemiumReadLaterNotificationDao provideReadLaterNotificationDao(AppDatabase db) {
    FreemiumReadLaterNotificationDao dao = FreemiumDbModule.INSTANCE.provideReadLaterNotificationDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
