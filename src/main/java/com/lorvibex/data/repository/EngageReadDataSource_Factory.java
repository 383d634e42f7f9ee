package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao;

/**
 * Builds EngageReadDataSource from three providers held in final fields; each get() constructs a
 * fresh instance.
 */
public final class EngageReadDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<Context> contextProvider;

  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  private final Lb.d_2<EntertainmentSpaceDao> entertainmentSpaceDaoProvider;

  public EngageReadDataSource_Factory(Lb.d_2<Context> contextProvider,
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    this.contextProvider = contextProvider;
    this.staticApiProvider = staticApiProvider;
    this.entertainmentSpaceDaoProvider = entertainmentSpaceDaoProvider;
  }

  @Override
  public EngageReadDataSource get() {
    // All three providers are read on every call in constructor order, so nothing they return is
    // kept by this factory.
    return newInstance(contextProvider.get(), staticApiProvider.get(), entertainmentSpaceDaoProvider.get());
  }

  public static EngageReadDataSource_Factory create(
      cd.a_2<Context> contextProvider,
      cd.a_2<LorviBexStaticApiV2> staticApiProvider,
      cd.a_2<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    // Unlike the other create overload, each argument goes through Lb.e_2.a before reaching the
    // constructor.
    return new EngageReadDataSource_Factory(Lb.e_2.a(contextProvider), Lb.e_2.a(staticApiProvider), Lb.e_2.a(entertainmentSpaceDaoProvider));
  }

  public static EngageReadDataSource_Factory create(Lb.d_2<Context> contextProvider,
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    return new EngageReadDataSource_Factory(contextProvider, staticApiProvider, entertainmentSpaceDaoProvider);
  }

  public static EngageReadDataSource newInstance(Context context, LorviBexStaticApiV2 staticApi,
      EntertainmentSpaceDao entertainmentSpaceDao) {
    return new EngageReadDataSource(context, staticApi, entertainmentSpaceDao);
  }
}
