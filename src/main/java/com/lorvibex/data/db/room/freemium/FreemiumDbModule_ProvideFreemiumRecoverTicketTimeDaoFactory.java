/*
 * Supplies FreemiumRecoverTicketTimeDao for injection. Each get() fetches the AppDatabase from the
 * stored provider and delegates to FreemiumDbModule.INSTANCE, and a null DAO is rejected before it
 * reaches any consumer.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao;

public final class FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory implements Provider<FreemiumRecoverTicketTimeDao> {
  /**
   * Provider of the database. It is resolved per request, and nothing is cached in this factory.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory(
      Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FreemiumRecoverTicketTimeDao get() {
    // The database comes from dbProvider at call time, then goes through the static helper.
    return provideFreemiumRecoverTicketTimeDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Adapts a javax.inject provider into Dagger's internal Provider.
    return new FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    // Takes Dagger's Provider directly, without wrapping.
    return new FreemiumDbModule_ProvideFreemiumRecoverTicketTimeDaoFactory(dbProvider);
  }

  public static FreemiumRecoverTicketTimeDao provideFreemiumRecoverTicketTimeDao(AppDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideFreemiumRecoverTicketTimeDao(db));
  }
}
