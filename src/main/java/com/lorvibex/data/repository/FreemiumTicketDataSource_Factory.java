/*
 * Constructs FreemiumTicketDataSource from the LorviBexApiV2 client and the
 * FreemiumRecoverTicketTimeDao. The get method resolves the API provider and then the DAO
 * provider, and newInstance passes both, in that order, to the data source constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumTicketDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApiV2> apiV2Provider;

  // Supplies the recover-ticket-time DAO, which is the second constructor argument of the data
  // source.
  private final dagger.internal.Provider<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider;

  public FreemiumTicketDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.recoverTicketTimeDaoProvider = recoverTicketTimeDaoProvider;
  }

  @Override
  public FreemiumTicketDataSource get() {
    // Returns a fresh data source on each call; an exception from either provider propagates out
    // of get unhandled.
    return newInstance(apiV2Provider.get(), recoverTicketTimeDaoProvider.get());
  }

  public static FreemiumTicketDataSource_Factory create(javax.inject.Provider<LorviBexApiV2> apiV2Provider,
      javax.inject.Provider<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumTicketDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider), dagger.internal.Providers.asDaggerProvider(recoverTicketTimeDaoProvider));
  }

  // Keeps the given Dagger-internal providers without wrapping them.
  public static FreemiumTicketDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> apiV2Provider,
      dagger.internal.Provider<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    return new FreemiumTicketDataSource_Factory(apiV2Provider, recoverTicketTimeDaoProvider);
  }

  // Bypasses both providers, so the caller must pass the API and DAO instances it wants used.
  public static FreemiumTicketDataSource newInstance(LorviBexApiV2 apiV2,
      FreemiumRecoverTicketTimeDao recoverTicketTimeDao) {
    return new FreemiumTicketDataSource(apiV2, recoverTicketTimeDao);
  }
}
