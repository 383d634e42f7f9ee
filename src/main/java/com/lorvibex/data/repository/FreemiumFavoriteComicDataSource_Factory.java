/*
 * Produces FreemiumFavoriteComicDataSource objects from the FreemiumFavoriteComicDao and a
 * SchedulerProvider. Providers for both are stored at construction. get() reads the DAO provider,
 * then the scheduler provider, and forwards the two values to newInstance, which constructs a new
 * data source on each call.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao;
import com.lorvibex.data.helper.SchedulerProvider;

public final class FreemiumFavoriteComicDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreemiumFavoriteComicDao> daoProvider;

  /**
   * A provider of SchedulerProvider; because the field and type names coincide, get() calls
   * schedulerProvider.get() to reach the SchedulerProvider value.
   */
  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  public FreemiumFavoriteComicDataSource_Factory(dagger.internal.Provider<FreemiumFavoriteComicDao> daoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FreemiumFavoriteComicDataSource get() {
    return newInstance(daoProvider.get(), schedulerProvider.get());
  }

  public static FreemiumFavoriteComicDataSource_Factory create(
      javax.inject.Provider<FreemiumFavoriteComicDao> daoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider) {
    // Both arguments pass through dagger.internal.Providers.asDaggerProvider; the overload below stores them as given.
    return new FreemiumFavoriteComicDataSource_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider));
  }

  public static FreemiumFavoriteComicDataSource_Factory create(
      dagger.internal.Provider<FreemiumFavoriteComicDao> daoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider) {
    return new FreemiumFavoriteComicDataSource_Factory(daoProvider, schedulerProvider);
  }

  /**
   * The parameter order, DAO then scheduler, matches what get() passes, and callers with both
   * values in hand can construct the data source without any providers.
   */
  public static FreemiumFavoriteComicDataSource newInstance(FreemiumFavoriteComicDao dao,
      SchedulerProvider schedulerProvider) {
    return new FreemiumFavoriteComicDataSource(dao, schedulerProvider);
  }
}
