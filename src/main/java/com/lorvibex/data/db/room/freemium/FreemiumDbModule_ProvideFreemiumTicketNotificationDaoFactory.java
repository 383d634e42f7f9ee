package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao;

/**
 * Builds a FreemiumTicketNotificationDao from the AppDatabase that dbProvider supplies. No DAO is
 * stored in this class.
 */
public final class FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumTicketNotificationDao get() {
    // Each call asks dbProvider again. Any reuse of the database or DAO therefore depends on
    // dbProvider and FreemiumDbModule.
    return provideFreemiumTicketNotificationDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    // Only this overload passes its argument through e_2.a before the constructor.
    return new FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideFreemiumTicketNotificationDaoFactory(dbProvider);
  }

  public static FreemiumTicketNotificationDao provideFreemiumTicketNotificationDao(
      AppDatabase db) {
    FreemiumTicketNotificationDao dao = FreemiumDbModule.INSTANCE.provideFreemiumTicketNotificationDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
