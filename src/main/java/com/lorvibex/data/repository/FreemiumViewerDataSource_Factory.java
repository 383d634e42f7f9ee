package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumViewerDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider;

  private final Lb.d_2<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider;

  // Only stores the providers, and nothing is resolved until get().
  public FreemiumViewerDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider,
      Lb.d_2<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    this.staticApiV2Provider = staticApiV2Provider;
    this.episodeLastPageNumberDaoProvider = episodeLastPageNumberDaoProvider;
  }

  // Every call creates a new viewer data source. The static API is looked up before the
  // last-page-number DAO, and an exception from the first lookup prevents the second.
  @Override
  public FreemiumViewerDataSource get() {
    return newInstance(staticApiV2Provider.get(), episodeLastPageNumberDaoProvider.get());
  }

  public static FreemiumViewerDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiV2Provider,
      cd.a_2<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumViewerDataSource_Factory(Lb.e_2.a(staticApiV2Provider), Lb.e_2.a(episodeLastPageNumberDaoProvider));
  }

  public static FreemiumViewerDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider,
      Lb.d_2<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    return new FreemiumViewerDataSource_Factory(staticApiV2Provider, episodeLastPageNumberDaoProvider);
  }

  public static FreemiumViewerDataSource newInstance(LorviBexStaticApiV2 staticApiV2,
      FreemiumEpisodeLastPageNumberDao episodeLastPageNumberDao) {
    return new FreemiumViewerDataSource(staticApiV2, episodeLastPageNumberDao);
  }
}
