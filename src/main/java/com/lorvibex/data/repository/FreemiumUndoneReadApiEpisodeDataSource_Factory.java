package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumUndoneReadApiEpisodeDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<FreemiumUndoneReadApiEpisodeDao> daoProvider;

  // A null provider is not rejected here and fails on the first get().
  public FreemiumUndoneReadApiEpisodeDataSource_Factory(
      Lb.d_2<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  // Creates a new FreemiumUndoneReadApiEpisodeDataSource per call, with a DAO freshly requested
  // from the provider.
  @Override
  public FreemiumUndoneReadApiEpisodeDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static FreemiumUndoneReadApiEpisodeDataSource_Factory create(
      cd.a_2<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumUndoneReadApiEpisodeDataSource_Factory(Lb.e_2.a(daoProvider));
  }

  public static FreemiumUndoneReadApiEpisodeDataSource_Factory create(
      Lb.d_2<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    return new FreemiumUndoneReadApiEpisodeDataSource_Factory(daoProvider);
  }

  public static FreemiumUndoneReadApiEpisodeDataSource newInstance(
      FreemiumUndoneReadApiEpisodeDao dao) {
    return new FreemiumUndoneReadApiEpisodeDataSource(dao);
  }
}
