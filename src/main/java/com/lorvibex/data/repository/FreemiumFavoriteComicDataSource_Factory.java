package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumFavoriteComicDao;
import com.lorvibex.data.helper.SchedulerProvider;

/**
 * Builds FreemiumFavoriteComicDataSource from a DAO provider and a scheduler provider; each get()
 * returns a new instance.
 */
public final class FreemiumFavoriteComicDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<FreemiumFavoriteComicDao> daoProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvider;

  public FreemiumFavoriteComicDataSource_Factory(Lb.d_2<FreemiumFavoriteComicDao> daoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider) {
    this.daoProvider = daoProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FreemiumFavoriteComicDataSource get() {
    // The DAO is resolved before the scheduler, and both are read again on every call.
    return newInstance(daoProvider.get(), schedulerProvider.get());
  }

  public static FreemiumFavoriteComicDataSource_Factory create(
      cd.a_2<FreemiumFavoriteComicDao> daoProvider,
      cd.a_2<SchedulerProvider> schedulerProvider) {
    // Both arguments pass through Lb.e_2.a; the overload below stores them as given.
    return new FreemiumFavoriteComicDataSource_Factory(Lb.e_2.a(daoProvider), Lb.e_2.a(schedulerProvider));
  }

  public static FreemiumFavoriteComicDataSource_Factory create(
      Lb.d_2<FreemiumFavoriteComicDao> daoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider) {
    return new FreemiumFavoriteComicDataSource_Factory(daoProvider, schedulerProvider);
  }

  public static FreemiumFavoriteComicDataSource newInstance(FreemiumFavoriteComicDao dao,
      SchedulerProvider schedulerProvider) {
    return new FreemiumFavoriteComicDataSource(dao, schedulerProvider);
  }
}
