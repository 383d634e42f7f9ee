/*
 * Supplies a FreemiumTicketNotificationDao by handing an AppDatabase to FreemiumDbModule.INSTANCE.
 * Only a Provider of the database is kept. Each get() pulls the database from it and calls the
 * static provide method, which rejects a null DAO. Nothing is cached, so every get() goes back to
 * the module.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao;

public final class FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory implements Provider {
  /**
   * Not resolved at construction; the database is fetched on each get().
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumTicketNotificationDao get() {
    return provideFreemiumTicketNotificationDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Only this overload passes its argument through Providers.asDaggerProvider before the constructor.
    return new FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(dbProvider);
  }

  public static FreemiumTicketNotificationDao provideFreemiumTicketNotificationDao(
      AppDatabase db) {
    FreemiumTicketNotificationDao dao = FreemiumDbModule.INSTANCE.provideFreemiumTicketNotificationDao(db);
    // Throws instead of returning null, so get() never yields a null DAO.
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
