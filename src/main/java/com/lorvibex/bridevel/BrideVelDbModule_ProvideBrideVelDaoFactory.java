/*
 * Supplies BrideVelDao by asking dbProvider for the database on each get() and passing it to
 * BrideVelDbModule.provideBrideVelDao. Nothing is cached in this factory.
 */
package com.lorvibex.bridevel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BrideVelDbModule_ProvideBrideVelDaoFactory implements Provider<BrideVelDao> {
  private final Provider<BrideVelDatabase> dbProvider;

  public BrideVelDbModule_ProvideBrideVelDaoFactory(
      Provider<BrideVelDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BrideVelDao get() {
    return provideBrideVelDao(dbProvider.get());
  }

  public static BrideVelDbModule_ProvideBrideVelDaoFactory create(
      javax.inject.Provider<BrideVelDatabase> dbProvider) {
    // The javax.inject provider is wrapped so that both create overloads store the same provider
    // type.
    return new BrideVelDbModule_ProvideBrideVelDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static BrideVelDbModule_ProvideBrideVelDaoFactory create(
      Provider<BrideVelDatabase> dbProvider) {
    return new BrideVelDbModule_ProvideBrideVelDaoFactory(dbProvider);
  }

  public static BrideVelDao provideBrideVelDao(BrideVelDatabase db) {
    // checkNotNullFromProvides throws if the module returns null, so no caller ever receives a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(BrideVelDbModule.INSTANCE.provideBrideVelDao(db));
  }
}
