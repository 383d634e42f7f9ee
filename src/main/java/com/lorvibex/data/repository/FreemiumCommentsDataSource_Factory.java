package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao;
import com.lorvibex.data.helper.SchedulerProvider;

import json.i_2;

/**
 * Builds FreemiumCommentsDataSource from five providers held in final fields; each get() creates a
 * new instance and reads all five providers again.
 */
public final class FreemiumCommentsDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<FreemiumCommentsDao> freemiumCommentDaoProvider;

  private final Lb.d_2<SchedulerProvider> schedulerProvider;

  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  private final Lb.d_2<LorviBexApiV2> lorviBexApiProvider;

  private final Lb.d_2<i_2> gsonProvider;

  public FreemiumCommentsDataSource_Factory(Lb.d_2<FreemiumCommentsDao> freemiumCommentDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<LorviBexApiV2> lorviBexApiProvider, Lb.d_2<i_2> gsonProvider) {
    this.freemiumCommentDaoProvider = freemiumCommentDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.staticApiProvider = staticApiProvider;
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FreemiumCommentsDataSource get() {
    // Providers are resolved in constructor order: comments DAO, scheduler, static API, API, then
    // gsonProvider. Any reordering must be matched in newInstance and in both create overloads.
    return newInstance(freemiumCommentDaoProvider.get(), schedulerProvider.get(), staticApiProvider.get(), lorviBexApiProvider.get(), gsonProvider.get());
  }

  public static FreemiumCommentsDataSource_Factory create(
      cd.a_2<FreemiumCommentsDao> freemiumCommentDaoProvider,
      cd.a_2<SchedulerProvider> schedulerProvider,
      cd.a_2<LorviBexStaticApiV2> staticApiProvider,
      cd.a_2<LorviBexApiV2> lorviBexApiProvider,
      cd.a_2<i_2> gsonProvider) {
    // Each of the five arguments passes through Lb.e_2.a; the overload below stores them
    // unchanged.
    return new FreemiumCommentsDataSource_Factory(Lb.e_2.a(freemiumCommentDaoProvider), Lb.e_2.a(schedulerProvider), Lb.e_2.a(staticApiProvider), Lb.e_2.a(lorviBexApiProvider), Lb.e_2.a(gsonProvider));
  }

  public static FreemiumCommentsDataSource_Factory create(
      Lb.d_2<FreemiumCommentsDao> freemiumCommentDaoProvider,
      Lb.d_2<SchedulerProvider> schedulerProvider,
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<LorviBexApiV2> lorviBexApiProvider, Lb.d_2<i_2> gsonProvider) {
    return new FreemiumCommentsDataSource_Factory(freemiumCommentDaoProvider, schedulerProvider, staticApiProvider, lorviBexApiProvider, gsonProvider);
  }

  /**
   * The parameter order here fixes the order of the FreemiumCommentsDataSource constructor call.
   */
  public static FreemiumCommentsDataSource newInstance(FreemiumCommentsDao freemiumCommentDao,
      SchedulerProvider schedulerProvider, LorviBexStaticApiV2 staticApi,
      LorviBexApiV2 lorviBexApi, i_2 gson) {
    return new FreemiumCommentsDataSource(freemiumCommentDao, schedulerProvider, staticApi, lorviBexApi, gson);
  }
}
