/*
 * Links a LorviBexApiV2 and a ComebackMissionDao into ComebackMissionDataSource objects for
 * Dagger. Neither dependency is looked up when the factory is made. get() resolves the API
 * provider before the DAO provider and passes both to the static newInstance. The javax.inject
 * create overload adapts each provider with Providers.asDaggerProvider, while the other keeps them
 * as given.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.ComebackMissionDao;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for ComebackMissionDataSource, combining LorviBexApiV2 with a ComebackMissionDao. A
 * new instance is constructed on each get().
 */
public final class ComebackMissionDataSource_Factory implements Provider<ComebackMissionDataSource> {
  private final Provider<LorviBexApiV2> apiV2Provider;

  private final Provider<ComebackMissionDao> daoProvider;

  /**
   * The argument order here, API then DAO, matches the data source constructor that newInstance
   * calls.
   */
  public ComebackMissionDataSource_Factory(Provider<LorviBexApiV2> apiV2Provider,
      Provider<ComebackMissionDao> daoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ComebackMissionDataSource get() {
    return newInstance(apiV2Provider.get(), daoProvider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static ComebackMissionDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiV2Provider,
      javax.inject.Provider<ComebackMissionDao> daoProvider) {
    return new ComebackMissionDataSource_Factory(Providers.asDaggerProvider(apiV2Provider),
        Providers.asDaggerProvider(daoProvider));
  }

  public static ComebackMissionDataSource_Factory create(Provider<LorviBexApiV2> apiV2Provider,
      Provider<ComebackMissionDao> daoProvider) {
    return new ComebackMissionDataSource_Factory(apiV2Provider, daoProvider);
  }

  /**
   * Builds the data source without any provider, for callers that already hold both objects.
   */
  public static ComebackMissionDataSource newInstance(LorviBexApiV2 apiV2, ComebackMissionDao dao) {
    return new ComebackMissionDataSource(apiV2, dao);
  }
}
