/*
 * Supplies BonusMedalDao to Dagger. get() pulls the AppDatabase from the injected provider and
 * passes it to FreemiumDbModule.INSTANCE, and a null result is rejected.
 */
package com.lorvibex.data.db.room.freemium;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.db.room.AppDatabase;
import com.lorvibex.data.db.room.freemium.dao.BonusMedalDao;

public final class FreemiumDbModule_ProvideBonusMedalDaoFactory implements Provider<BonusMedalDao> {
  /**
   * Called again on every get(), because this factory caches no DAO of its own.
   */
  private final Provider<AppDatabase> dbProvider;

  public FreemiumDbModule_ProvideBonusMedalDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BonusMedalDao get() {
    return provideBonusMedalDao(dbProvider.get());
  }

  public static FreemiumDbModule_ProvideBonusMedalDaoFactory create(
      javax.inject.Provider<AppDatabase> dbProvider) {
    // Wraps the javax.inject provider so that both create overloads store the same Dagger provider
    // type.
    return new FreemiumDbModule_ProvideBonusMedalDaoFactory(Providers.asDaggerProvider(dbProvider));
  }

  public static FreemiumDbModule_ProvideBonusMedalDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new FreemiumDbModule_ProvideBonusMedalDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException if the module returns null.
   */
  public static BonusMedalDao provideBonusMedalDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(FreemiumDbModule.INSTANCE.provideBonusMedalDao(db));
  }
}
