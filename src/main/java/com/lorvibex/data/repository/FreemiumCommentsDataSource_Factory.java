/*
 * Builds FreemiumCommentsDataSource objects from five dependencies: the FreemiumCommentsDao, a
 * SchedulerProvider, the LorviBexStaticApiV2 and LorviBexApiV2 clients, and Gson. The constructor
 * and both create overloads store five providers without reading them. get() reads all five in
 * declaration order and passes the values to newInstance, whose parameter order matches.
 * newInstance always calls the constructor, so each get() creates a new data source.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumCommentsDao;
import com.lorvibex.data.helper.SchedulerProvider;

import com.google.gson.Gson;

public final class FreemiumCommentsDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<FreemiumCommentsDao> freemiumCommentDaoProvider;

  /**
   * This field is a provider of SchedulerProvider, not a SchedulerProvider itself; get() unwraps
   * it with schedulerProvider.get().
   */
  private final dagger.internal.Provider<SchedulerProvider> schedulerProvider;

  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  /**
   * Supplies LorviBexApiV2, which is declared as a different type from staticApiProvider's
   * LorviBexStaticApiV2, so each feeds only its own parameter of newInstance.
   */
  private final dagger.internal.Provider<LorviBexApiV2> lorviBexApiProvider;

  private final dagger.internal.Provider<Gson> gsonProvider;

  public FreemiumCommentsDataSource_Factory(dagger.internal.Provider<FreemiumCommentsDao> freemiumCommentDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<LorviBexApiV2> lorviBexApiProvider, dagger.internal.Provider<Gson> gsonProvider) {
    this.freemiumCommentDaoProvider = freemiumCommentDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.staticApiProvider = staticApiProvider;
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FreemiumCommentsDataSource get() {
    // The five values are fetched left to right, DAO first and Gson last; a provider that throws
    // stops construction before newInstance runs.
    return newInstance(freemiumCommentDaoProvider.get(), schedulerProvider.get(), staticApiProvider.get(), lorviBexApiProvider.get(), gsonProvider.get());
  }

  public static FreemiumCommentsDataSource_Factory create(
      javax.inject.Provider<FreemiumCommentsDao> freemiumCommentDaoProvider,
      javax.inject.Provider<SchedulerProvider> schedulerProvider,
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider,
      javax.inject.Provider<LorviBexApiV2> lorviBexApiProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Each of the five arguments passes through dagger.internal.Providers.asDaggerProvider; the overload below stores them
    // unchanged.
    return new FreemiumCommentsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(freemiumCommentDaoProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider), dagger.internal.Providers.asDaggerProvider(staticApiProvider), dagger.internal.Providers.asDaggerProvider(lorviBexApiProvider), dagger.internal.Providers.asDaggerProvider(gsonProvider));
  }

  public static FreemiumCommentsDataSource_Factory create(
      dagger.internal.Provider<FreemiumCommentsDao> freemiumCommentDaoProvider,
      dagger.internal.Provider<SchedulerProvider> schedulerProvider,
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<LorviBexApiV2> lorviBexApiProvider, dagger.internal.Provider<Gson> gsonProvider) {
    return new FreemiumCommentsDataSource_Factory(freemiumCommentDaoProvider, schedulerProvider, staticApiProvider, lorviBexApiProvider, gsonProvider);
  }

  /**
   * Parameters follow the field order and the order of the values get() passes. newInstance reads
   * no providers, so callers can supply all five values directly.
   */
  public static FreemiumCommentsDataSource newInstance(FreemiumCommentsDao freemiumCommentDao,
      SchedulerProvider schedulerProvider, LorviBexStaticApiV2 staticApi,
      LorviBexApiV2 lorviBexApi, Gson gson) {
    return new FreemiumCommentsDataSource(freemiumCommentDao, schedulerProvider, staticApi, lorviBexApi, gson);
  }
}
