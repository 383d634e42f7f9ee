/*
 * Provides FreemiumTicketNotificationDataSource objects, each built around a ticket-notification
 * DAO obtained from the stored provider at the moment get is called.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumTicketNotificationDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumTicketNotificationDataSource_Factory implements dagger.internal.Provider {
  // Set once in the constructor and read on every get call.
  private final dagger.internal.Provider<FreemiumTicketNotificationDao> ticketNotificationDaoProvider;

  public FreemiumTicketNotificationDataSource_Factory(
      dagger.internal.Provider<FreemiumTicketNotificationDao> ticketNotificationDaoProvider) {
    this.ticketNotificationDaoProvider = ticketNotificationDaoProvider;
  }

  @Override
  public FreemiumTicketNotificationDataSource get() {
    // The factory does no memoization, so two calls give two separate data sources.
    return newInstance(ticketNotificationDaoProvider.get());
  }

  public static FreemiumTicketNotificationDataSource_Factory create(
      javax.inject.Provider<FreemiumTicketNotificationDao> ticketNotificationDaoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumTicketNotificationDataSource_Factory(dagger.internal.Providers.asDaggerProvider(ticketNotificationDaoProvider));
  }

  // Takes a Dagger-internal provider and stores it directly, so no adapter sits between get and
  // the DAO source.
  public static FreemiumTicketNotificationDataSource_Factory create(
      dagger.internal.Provider<FreemiumTicketNotificationDao> ticketNotificationDaoProvider) {
    return new FreemiumTicketNotificationDataSource_Factory(ticketNotificationDaoProvider);
  }

  // A static entry point that needs no factory instance, only the DAO.
  public static FreemiumTicketNotificationDataSource newInstance(
      FreemiumTicketNotificationDao ticketNotificationDao) {
    return new FreemiumTicketNotificationDataSource(ticketNotificationDao);
  }
}
