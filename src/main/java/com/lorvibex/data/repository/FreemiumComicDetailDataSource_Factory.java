/*
 * Builds FreemiumComicDetailDataSource objects from the static API client and the
 * FreemiumDepictionModifiedDao. The constructor and both create overloads only capture the two
 * providers, so nothing is resolved when the factory is made. Each get() call reads the API
 * provider, then the DAO provider, and forwards both values to newInstance. newInstance calls the
 * data source constructor, so every call gives a new object.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumDepictionModifiedDao;

public final class FreemiumComicDetailDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  /**
   * Supplies the DAO from the room package for the comic detail source, read once per get() call.
   */
  private final dagger.internal.Provider<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider;

  public FreemiumComicDetailDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    this.staticApiProvider = staticApiProvider;
    this.freemiumDepictionModifiedDaoProvider = freemiumDepictionModifiedDaoProvider;
  }

  @Override
  public FreemiumComicDetailDataSource get() {
    return newInstance(staticApiProvider.get(), freemiumDepictionModifiedDaoProvider.get());
  }

  public static FreemiumComicDetailDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider,
      javax.inject.Provider<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    // Each argument goes through dagger.internal.Providers.asDaggerProvider first; the other create overload stores its arguments
    // unchanged.
    return new FreemiumComicDetailDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiProvider), dagger.internal.Providers.asDaggerProvider(freemiumDepictionModifiedDaoProvider));
  }

  public static FreemiumComicDetailDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<FreemiumDepictionModifiedDao> freemiumDepictionModifiedDaoProvider) {
    return new FreemiumComicDetailDataSource_Factory(staticApiProvider, freemiumDepictionModifiedDaoProvider);
  }

  /**
   * The parameter order, API before DAO, matches the arguments get() passes; the two types differ,
   * so a swap would not compile.
   */
  public static FreemiumComicDetailDataSource newInstance(LorviBexStaticApiV2 staticApi,
      FreemiumDepictionModifiedDao freemiumDepictionModifiedDao) {
    return new FreemiumComicDetailDataSource(staticApi, freemiumDepictionModifiedDao);
  }
}
