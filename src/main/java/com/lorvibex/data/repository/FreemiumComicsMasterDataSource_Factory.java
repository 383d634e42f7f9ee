/*
 * Creates FreemiumComicsMasterDataSource objects from the LorviBexStaticApiV2 client and the
 * FreemiumComicsMasterDao. Both providers are captured at construction, through the public
 * constructor or a create overload. get() reads the API provider and then the DAO provider, and
 * hands the two values to newInstance. newInstance runs the constructor, so every get() returns a
 * distinct object.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumComicsMasterDao;

public final class FreemiumComicsMasterDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> apiProvider;

  private final dagger.internal.Provider<FreemiumComicsMasterDao> daoProvider;

  public FreemiumComicsMasterDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> apiProvider,
      dagger.internal.Provider<FreemiumComicsMasterDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FreemiumComicsMasterDataSource get() {
    // Arguments are evaluated left to right, so the API is requested before the DAO on each call.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static FreemiumComicsMasterDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiProvider,
      javax.inject.Provider<FreemiumComicsMasterDao> daoProvider) {
    // Both arguments pass through dagger.internal.Providers.asDaggerProvider; the other overload stores them as given.
    return new FreemiumComicsMasterDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiProvider), dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static FreemiumComicsMasterDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> apiProvider, dagger.internal.Provider<FreemiumComicsMasterDao> daoProvider) {
    return new FreemiumComicsMasterDataSource_Factory(apiProvider, daoProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold both dependencies can construct the data
   * source directly.
   */
  public static FreemiumComicsMasterDataSource newInstance(LorviBexStaticApiV2 api,
      FreemiumComicsMasterDao dao) {
    return new FreemiumComicsMasterDataSource(api, dao);
  }
}
