/*
 * Creates FreemiumReadConfirmationDataSource from a provider of the read-episodes DAO, its only
 * dependency. The get method pulls one DAO per call and builds the data source through
 * newInstance.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadConfirmationDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider;

  public FreemiumReadConfirmationDataSource_Factory(
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    this.readEpisodesDaoProvider = readEpisodesDaoProvider;
  }

  @Override
  public FreemiumReadConfirmationDataSource get() {
    // Each call yields a distinct data source; whether the DAO behind it is shared depends on the
    // provider passed in.
    return newInstance(readEpisodesDaoProvider.get());
  }

  public static FreemiumReadConfirmationDataSource_Factory create(
      javax.inject.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    // Adapts the given provider before delegating
    return new FreemiumReadConfirmationDataSource_Factory(dagger.internal.Providers.asDaggerProvider(readEpisodesDaoProvider));
  }

  // Used when the caller already holds a Dagger-internal provider, which is stored as is, without
  // the adapting step of the other overload.
  public static FreemiumReadConfirmationDataSource_Factory create(
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    return new FreemiumReadConfirmationDataSource_Factory(readEpisodesDaoProvider);
  }

  public static FreemiumReadConfirmationDataSource newInstance(
      FreemiumReadEpisodesDao readEpisodesDao) {
    return new FreemiumReadConfirmationDataSource(readEpisodesDao);
  }
}
