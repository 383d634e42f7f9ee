package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao;

/**
 * Builds FreemiumComicDetailDataSource from a static API provider and a depiction-modified DAO
 * provider; each get() returns a new instance.
 */
public final class FreemiumComicDetailDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  private final Lb.d_2<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider;

  public FreemiumComicDetailDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    this.staticApiProvider = staticApiProvider;
    this.freemiumDepictionModifiedDaoProvider = freemiumDepictionModifiedDaoProvider;
  }

  @Override
  public FreemiumComicDetailDataSource get() {
    // The static API is resolved before the DAO; both providers are read again on every call, so
    // this factory keeps no instance.
    return newInstance(staticApiProvider.get(), freemiumDepictionModifiedDaoProvider.get());
  }

  public static FreemiumComicDetailDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiProvider,
      cd.a_2<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    // Each argument goes through Lb.e_2.a first; the other create overload stores its arguments
    // unchanged.
    return new FreemiumComicDetailDataSource_Factory(Lb.e_2.a(staticApiProvider), Lb.e_2.a(freemiumDepictionModifiedDaoProvider));
  }

  public static FreemiumComicDetailDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    return new FreemiumComicDetailDataSource_Factory(staticApiProvider, freemiumDepictionModifiedDaoProvider);
  }

  public static FreemiumComicDetailDataSource newInstance(LorviBexStaticApiV2 staticApi,
      FreemiumDepictionModifiedDao freemiumDepictionModifiedDao) {
    return new FreemiumComicDetailDataSource(staticApi, freemiumDepictionModifiedDao);
  }
}
