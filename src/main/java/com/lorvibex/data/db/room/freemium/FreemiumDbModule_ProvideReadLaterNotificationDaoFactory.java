package com.lorvibex.data.db.room.freemium;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao;

/**
 * Builds a FreemiumReadLaterNotificationDao. The class is named ReadLaterNotification without the
 * Freemium prefix its DAO type carries.
 */
public final class FreemiumDbModule_ProvideReadLaterNotificationDaoFactory implements d_2 {
  private final d_2<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(
      d_2<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumReadLaterNotificationDao get() {
    // The provider is consulted on every call, and the result is not stored.
    return provideReadLaterNotificationDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideReadLaterNotificationDaoFactory create(
      a_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(e_2.a(dbProvider));
  }

  public static FreemiumDbModule_ProvideReadLaterNotificationDaoFactory create(
      d_2<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideReadLaterNotificationDaoFactory(dbProvider);
  }

  /**
   * Static entry point, usable with an AppDatabase already in hand and no factory.
   */
  public static FreemiumReadLaterNotificationDao provideReadLaterNotificationDao(AppDatabase db) {
    FreemiumReadLaterNotificationDao dao = FreemiumDbModule.INSTANCE.provideReadLaterNotificationDao(db);
    K4.a_2.d(dao);
    return dao;
  }
}
