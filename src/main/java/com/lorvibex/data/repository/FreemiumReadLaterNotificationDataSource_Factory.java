/*
 * Creates FreemiumReadLaterNotificationDataSource from a provider of the read-later notification
 * DAO. Whichever create overload is used, the factory ends up holding one Dagger-internal
 * provider, and get turns it into a fresh data source through newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumReadLaterNotificationDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadLaterNotificationDataSource_Factory implements dagger.internal.Provider {
  // This is the factory's only state; it is final, so the DAO source cannot be swapped after
  // construction.
  private final dagger.internal.Provider<FreemiumReadLaterNotificationDao> freemiumReadLaterNotificationDaoProvider;

  public FreemiumReadLaterNotificationDataSource_Factory(
      dagger.internal.Provider<FreemiumReadLaterNotificationDao> freemiumReadLaterNotificationDaoProvider) {
    this.freemiumReadLaterNotificationDaoProvider = freemiumReadLaterNotificationDaoProvider;
  }

  @Override
  public FreemiumReadLaterNotificationDataSource get() {
    // Each call does one provider lookup and one constructor call.
    return newInstance(freemiumReadLaterNotificationDaoProvider.get());
  }

  public static FreemiumReadLaterNotificationDataSource_Factory create(
      javax.inject.Provider<FreemiumReadLaterNotificationDao> freemiumReadLaterNotificationDaoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumReadLaterNotificationDataSource_Factory(dagger.internal.Providers.asDaggerProvider(freemiumReadLaterNotificationDaoProvider));
  }

  public static FreemiumReadLaterNotificationDataSource_Factory create(
      dagger.internal.Provider<FreemiumReadLaterNotificationDao> freemiumReadLaterNotificationDaoProvider) {
    return new FreemiumReadLaterNotificationDataSource_Factory(freemiumReadLaterNotificationDaoProvider);
  }

  // Mirrors get without the lookup, for callers that already have the DAO.
  public static FreemiumReadLaterNotificationDataSource newInstance(
      FreemiumReadLaterNotificationDao freemiumReadLaterNotificationDao) {
    return new FreemiumReadLaterNotificationDataSource(freemiumReadLaterNotificationDao);
  }
}
