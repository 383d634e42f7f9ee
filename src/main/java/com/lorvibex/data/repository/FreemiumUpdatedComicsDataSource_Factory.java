package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumUpdatedComicsDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumUpdatedComicsDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> apiProvider;

  private final Lb.d_2<FreemiumUpdatedComicsDao> daoProvider;

  public FreemiumUpdatedComicsDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> apiProvider,
      Lb.d_2<FreemiumUpdatedComicsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  // On each call, queries the static-API provider before the DAO provider and builds a new
  // FreemiumUpdatedComicsDataSource from both.
  @Override
  public FreemiumUpdatedComicsDataSource get() {
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static FreemiumUpdatedComicsDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> apiProvider, cd.a_2<FreemiumUpdatedComicsDao> daoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumUpdatedComicsDataSource_Factory(Lb.e_2.a(apiProvider), Lb.e_2.a(daoProvider));
  }

  public static FreemiumUpdatedComicsDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> apiProvider, Lb.d_2<FreemiumUpdatedComicsDao> daoProvider) {
    return new FreemiumUpdatedComicsDataSource_Factory(apiProvider, daoProvider);
  }

  // Skips the providers for callers that already hold both dependencies.
  public static FreemiumUpdatedComicsDataSource newInstance(LorviBexStaticApiV2 api,
      FreemiumUpdatedComicsDao dao) {
    return new FreemiumUpdatedComicsDataSource(api, dao);
  }
}
