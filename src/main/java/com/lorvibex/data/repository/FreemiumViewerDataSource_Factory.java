/*
 * Builds FreemiumViewerDataSource from the LorviBexStaticApiV2 client and the
 * FreemiumEpisodeLastPageNumberDao. Providers go in through the constructor or a create overload.
 * The get method resolves the static API and then the DAO, and passes both through newInstance to
 * the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumEpisodeLastPageNumberDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumViewerDataSource_Factory implements dagger.internal.Provider {
  // Uses the static API type, the same one the updated-comics and genre-feature factories take,
  // rather than LorviBexApiV2.
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider;

  private final dagger.internal.Provider<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider;

  public FreemiumViewerDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider,
      dagger.internal.Provider<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    this.staticApiV2Provider = staticApiV2Provider;
    this.episodeLastPageNumberDaoProvider = episodeLastPageNumberDaoProvider;
  }

  @Override
  public FreemiumViewerDataSource get() {
    // Returns a new data source per call; if the static API provider throws, the DAO provider is
    // never reached.
    return newInstance(staticApiV2Provider.get(), episodeLastPageNumberDaoProvider.get());
  }

  public static FreemiumViewerDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider,
      javax.inject.Provider<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumViewerDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiV2Provider), dagger.internal.Providers.asDaggerProvider(episodeLastPageNumberDaoProvider));
  }

  // Overload for callers that already hold Dagger-internal providers, which are stored without
  // adaptation.
  public static FreemiumViewerDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider,
      dagger.internal.Provider<FreemiumEpisodeLastPageNumberDao> episodeLastPageNumberDaoProvider) {
    return new FreemiumViewerDataSource_Factory(staticApiV2Provider, episodeLastPageNumberDaoProvider);
  }

  // Builds with resolved objects directly, with no providers involved.
  public static FreemiumViewerDataSource newInstance(LorviBexStaticApiV2 staticApiV2,
      FreemiumEpisodeLastPageNumberDao episodeLastPageNumberDao) {
    return new FreemiumViewerDataSource(staticApiV2, episodeLastPageNumberDao);
  }
}
