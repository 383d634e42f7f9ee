/*
 * Builds FreemiumReadEpisodeDataSource, which needs the LorviBexApiV2 client, a Gson instance and
 * two DAOs, one for read comics and one for read episodes. The four providers are captured once
 * and get resolves them per call. newInstance then forwards the resolved objects to the data
 * source constructor in a fixed order, the same order that the constructor, both create overloads
 * and newInstance use.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadEpisodeDataSource_Factory implements dagger.internal.Provider {
  // There are four final provider fields, one per constructor argument of the data source; none is
  // read until get runs, so creating the factory does not request the API, Gson or either DAO.
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  private final dagger.internal.Provider<Gson> gsonProvider;

  private final dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider;

  private final dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider;

  public FreemiumReadEpisodeDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<Gson> gsonProvider, dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.gsonProvider = gsonProvider;
    this.readComicsDaoProvider = readComicsDaoProvider;
    this.readEpisodesDaoProvider = readEpisodesDaoProvider;
  }

  // Four lookups per call, evaluated left to right: api, Gson, read-comics DAO, read-episodes DAO.
  // If one throws, the later lookups are skipped and no data source is built.
  @Override
  public FreemiumReadEpisodeDataSource get() {
    return newInstance(apiV2Provider.get(), gsonProvider.get(), readComicsDaoProvider.get(), readEpisodesDaoProvider.get());
  }

  public static FreemiumReadEpisodeDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      javax.inject.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadEpisodeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(gsonProvider), dagger.internal.Providers.asDaggerProvider(readComicsDaoProvider), dagger.internal.Providers.asDaggerProvider(readEpisodesDaoProvider));
  }

  // Stores the four providers unchanged; the parameter order matches the constructor, with the API
  // first and the read-episodes DAO last.
  public static FreemiumReadEpisodeDataSource_Factory create(
      dagger.internal.Provider<LorviBexApiV2> apiV2Provider, dagger.internal.Provider<Gson> gsonProvider,
      dagger.internal.Provider<FreemiumReadComicsDao> readComicsDaoProvider,
      dagger.internal.Provider<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    return new FreemiumReadEpisodeDataSource_Factory(apiV2Provider, gsonProvider, readComicsDaoProvider, readEpisodesDaoProvider);
  }

  // The two DAO parameters have different types, so swapping the read-comics and read-episodes
  // arguments is a compile error, not a silent miswire.
  public static FreemiumReadEpisodeDataSource newInstance(LorviBexApiV2 apiV2, Gson gson,
      FreemiumReadComicsDao readComicsDao, FreemiumReadEpisodesDao readEpisodesDao) {
    return new FreemiumReadEpisodeDataSource(apiV2, gson, readComicsDao, readEpisodesDao);
  }
}
