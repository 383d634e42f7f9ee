/*
 * Creates EngageReadDataSource instances from three providers: an Android Context, the static API
 * and the EntertainmentSpaceDao. Building the factory through either create overload or the public
 * constructor just keeps the providers. Later, get() pulls one value from each, in the order
 * context, static API, DAO, and passes them to newInstance. newInstance calls the
 * EngageReadDataSource constructor directly, so every get() yields a new object, and this factory
 * keeps no instance of its own.
 */
package com.lorvibex.data.repository;

import android.content.Context;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.EntertainmentSpaceDao;

public final class EngageReadDataSource_Factory implements dagger.internal.Provider {
  /**
   * The provider is held rather than its value, so the Context is looked up again on every get()
   * call.
   */
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  private final dagger.internal.Provider<EntertainmentSpaceDao> entertainmentSpaceDaoProvider;

  public EngageReadDataSource_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    this.contextProvider = contextProvider;
    this.staticApiProvider = staticApiProvider;
    this.entertainmentSpaceDaoProvider = entertainmentSpaceDaoProvider;
  }

  @Override
  public EngageReadDataSource get() {
    // The provider order here must match the parameter order of newInstance: context, static API,
    // DAO.
    return newInstance(contextProvider.get(), staticApiProvider.get(), entertainmentSpaceDaoProvider.get());
  }

  public static EngageReadDataSource_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider,
      javax.inject.Provider<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    // Unlike the other create overload, each argument goes through dagger.internal.Providers.asDaggerProvider before reaching the
    // constructor.
    return new EngageReadDataSource_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(staticApiProvider), dagger.internal.Providers.asDaggerProvider(entertainmentSpaceDaoProvider));
  }

  /**
   * Used when the caller already holds dagger.internal.Provider instances, which need no wrapping.
   */
  public static EngageReadDataSource_Factory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<EntertainmentSpaceDao> entertainmentSpaceDaoProvider) {
    return new EngageReadDataSource_Factory(contextProvider, staticApiProvider, entertainmentSpaceDaoProvider);
  }

  public static EngageReadDataSource newInstance(Context context, LorviBexStaticApiV2 staticApi,
      EntertainmentSpaceDao entertainmentSpaceDao) {
    return new EngageReadDataSource(context, staticApi, entertainmentSpaceDao);
  }
}
