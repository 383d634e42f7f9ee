/*
 * Creates FreemiumUpdatedComicsDataSource from the LorviBexStaticApiV2 client and the
 * updated-comics DAO. The two providers are fixed at construction, get resolves them in order, and
 * newInstance calls the data source constructor with the results.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumUpdatedComicsDataSource_Factory implements dagger.internal.Provider {
  // Typed to LorviBexStaticApiV2, not LorviBexApiV2, so a provider of the other API type is
  // rejected at compile time.
  private final dagger.internal.Provider<LorviBexStaticApiV2> apiProvider;

  private final dagger.internal.Provider<FreemiumUpdatedComicsDao> daoProvider;

  public FreemiumUpdatedComicsDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> apiProvider,
      dagger.internal.Provider<FreemiumUpdatedComicsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FreemiumUpdatedComicsDataSource get() {
    // Resolves the API first, then the DAO; each call yields a new data source.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static FreemiumUpdatedComicsDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiProvider, javax.inject.Provider<FreemiumUpdatedComicsDao> daoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumUpdatedComicsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  // Accepts Dagger-internal providers and keeps them unchanged.
  public static FreemiumUpdatedComicsDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> apiProvider, dagger.internal.Provider<FreemiumUpdatedComicsDao> daoProvider) {
    return new FreemiumUpdatedComicsDataSource_Factory(apiProvider, daoProvider);
  }

  // Constructs directly from resolved objects, the same path get uses.
  public static FreemiumUpdatedComicsDataSource newInstance(LorviBexStaticApiV2 api,
      FreemiumUpdatedComicsDao dao) {
    return new FreemiumUpdatedComicsDataSource(api, dao);
  }
}
