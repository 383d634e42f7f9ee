package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadComicsDao;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

import json.i_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadEpisodeDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApiV2> apiV2Provider;

  private final Lb.d_2<i_2> gsonProvider;

  private final Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider;

  private final Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider;

  public FreemiumReadEpisodeDataSource_Factory(Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<i_2> gsonProvider, Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider,
      Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.gsonProvider = gsonProvider;
    this.readComicsDaoProvider = readComicsDaoProvider;
    this.readEpisodesDaoProvider = readEpisodesDaoProvider;
  }

  // Four lookups per call, evaluated left to right: api, i_2, read-comics DAO, read-episodes DAO.
  // If one throws, the later lookups are skipped and no data source is built.
  @Override
  public FreemiumReadEpisodeDataSource get() {
    return newInstance(apiV2Provider.get(), gsonProvider.get(), readComicsDaoProvider.get(), readEpisodesDaoProvider.get());
  }

  public static FreemiumReadEpisodeDataSource_Factory create(
      cd.a_2<LorviBexApiV2> apiV2Provider, cd.a_2<i_2> gsonProvider,
      cd.a_2<FreemiumReadComicsDao> readComicsDaoProvider,
      cd.a_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadEpisodeDataSource_Factory(Lb.e_2.a(apiV2Provider), Lb.e_2.a(gsonProvider), Lb.e_2.a(readComicsDaoProvider), Lb.e_2.a(readEpisodesDaoProvider));
  }

  public static FreemiumReadEpisodeDataSource_Factory create(
      Lb.d_2<LorviBexApiV2> apiV2Provider, Lb.d_2<i_2> gsonProvider,
      Lb.d_2<FreemiumReadComicsDao> readComicsDaoProvider,
      Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    return new FreemiumReadEpisodeDataSource_Factory(apiV2Provider, gsonProvider, readComicsDaoProvider, readEpisodesDaoProvider);
  }

  // Takes resolved dependencies directly, so callers outside the provider graph can build the data
  // source without this factory.
  public static FreemiumReadEpisodeDataSource newInstance(LorviBexApiV2 apiV2, i_2 gson,
      FreemiumReadComicsDao readComicsDao, FreemiumReadEpisodesDao readEpisodesDao) {
    return new FreemiumReadEpisodeDataSource(apiV2, gson, readComicsDao, readEpisodesDao);
  }
}
