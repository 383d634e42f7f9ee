package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao;

/**
 * Builds FreemiumComicsMasterDataSource from an API provider and a DAO provider; each get()
 * creates a new instance.
 */
public final class FreemiumComicsMasterDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> apiProvider;

  private final Lb.d_2<FreemiumComicsMasterDao> daoProvider;

  public FreemiumComicsMasterDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> apiProvider,
      Lb.d_2<FreemiumComicsMasterDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FreemiumComicsMasterDataSource get() {
    // The API is resolved before the DAO, matching newInstance's parameter order; both are read on
    // every call.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static FreemiumComicsMasterDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> apiProvider,
      cd.a_2<FreemiumComicsMasterDao> daoProvider) {
    // Both arguments pass through Lb.e_2.a; the other overload stores them as given.
    return new FreemiumComicsMasterDataSource_Factory(Lb.e_2.a(apiProvider), Lb.e_2.a(daoProvider));
  }

  public static FreemiumComicsMasterDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> apiProvider, Lb.d_2<FreemiumComicsMasterDao> daoProvider) {
    return new FreemiumComicsMasterDataSource_Factory(apiProvider, daoProvider);
  }

  public static FreemiumComicsMasterDataSource newInstance(LorviBexStaticApiV2 api,
      FreemiumComicsMasterDao dao) {
    return new FreemiumComicsMasterDataSource(api, dao);
  }
}
