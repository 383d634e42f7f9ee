package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumReadEpisodesDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumReadEpisodesDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApiV2> apiV2Provider;

  private final Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider;

  // Nothing is resolved here. A null provider surfaces only as a NullPointerException on get().
  public FreemiumReadEpisodesDataSource_Factory(Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.readEpisodesDaoProvider = readEpisodesDaoProvider;
  }

  // A new FreemiumReadEpisodesDataSource per call. The API provider is queried before the DAO
  // provider, and if it throws, the DAO is never requested.
  @Override
  public FreemiumReadEpisodesDataSource get() {
    return newInstance(apiV2Provider.get(), readEpisodesDaoProvider.get());
  }

  public static FreemiumReadEpisodesDataSource_Factory create(
      cd.a_2<LorviBexApiV2> apiV2Provider,
      cd.a_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumReadEpisodesDataSource_Factory(Lb.e_2.a(apiV2Provider), Lb.e_2.a(readEpisodesDaoProvider));
  }

  public static FreemiumReadEpisodesDataSource_Factory create(
      Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumReadEpisodesDao> readEpisodesDaoProvider) {
    return new FreemiumReadEpisodesDataSource_Factory(apiV2Provider, readEpisodesDaoProvider);
  }

  public static FreemiumReadEpisodesDataSource newInstance(LorviBexApiV2 apiV2,
      FreemiumReadEpisodesDao readEpisodesDao) {
    return new FreemiumReadEpisodesDataSource(apiV2, readEpisodesDao);
  }
}
