/*
 * Supplies FreemiumReadEpisodesDataSource objects backed by the LorviBexApiV2 client and the
 * read-episodes DAO. The constructor keeps both providers. The get method resolves them and calls
 * newInstance, which callers can also use directly with ready objects.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadEpisodesDataSource_Factory implements dagger.internal.Provider {
  // Provider fields are read only inside get, so building the factory never asks for an API client
  // or a DAO.
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  private final dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider;

  public FreemiumReadEpisodesDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.readEpisodesDaoProvider = readEpisodesDaoProvider;
  }

  @Override
  public FreemiumReadEpisodesDataSource get() {
    // The API is requested before the DAO; if the API lookup throws, the DAO provider is not
    // called.
    return newInstance(apiV2Provider.get(), readEpisodesDaoProvider.get());
  }

  public static FreemiumReadEpisodesDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider,
      javax.inject.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadEpisodesDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(readEpisodesDaoProvider));
  }

  public static FreemiumReadEpisodesDataSource_Factory create(
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    return new FreemiumReadEpisodesDataSource_Factory(apiV2Provider, readEpisodesDaoProvider);
  }

  // Takes resolved objects and always calls the constructor, so the returned data source is new
  // each time, even when the same API and DAO are passed.
  public static FreemiumReadEpisodesDataSource newInstance(LorviBexApiV2 apiV2,
      FreemiumReadEpisodesDao readEpisodesDao) {
    return new FreemiumReadEpisodesDataSource(apiV2, readEpisodesDao);
  }
}
