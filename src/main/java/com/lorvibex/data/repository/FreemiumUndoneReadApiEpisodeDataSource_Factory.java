/*
 * Builds FreemiumUndoneReadApiEpisodeDataSource from a provider of its single DAO dependency; get
 * resolves the DAO and delegates construction to newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneReadApiEpisodeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumUndoneReadApiEpisodeDataSource_Factory implements dagger.internal.Provider {
  // Holds the provider of FreemiumUndoneReadApiEpisodeDao, which is asked anew on each get call.
  private final dagger.internal.Provider<FreemiumUndoneReadApiEpisodeDao> daoProvider;

  public FreemiumUndoneReadApiEpisodeDataSource_Factory(
      dagger.internal.Provider<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FreemiumUndoneReadApiEpisodeDataSource get() {
    // Each call returns a new data source, and any exception from the DAO provider passes through.
    return newInstance(daoProvider.get());
  }

  public static FreemiumUndoneReadApiEpisodeDataSource_Factory create(
      javax.inject.Provider<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumUndoneReadApiEpisodeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static FreemiumUndoneReadApiEpisodeDataSource_Factory create(
      dagger.internal.Provider<FreemiumUndoneReadApiEpisodeDao> daoProvider) {
    return new FreemiumUndoneReadApiEpisodeDataSource_Factory(daoProvider);
  }

  // Constructs the data source from an existing DAO without touching any provider.
  public static FreemiumUndoneReadApiEpisodeDataSource newInstance(
      FreemiumUndoneReadApiEpisodeDao dao) {
    return new FreemiumUndoneReadApiEpisodeDataSource(dao);
  }
}
