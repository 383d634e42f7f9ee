package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;
import com.lorvibex.data.db.room.freemium.dao.FreemiumRecoverTicketTimeDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreemiumTicketDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApiV2> apiV2Provider;

  private final Lb.d_2<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider;

  // Providers are stored without being called, so lookups wait until get().
  public FreemiumTicketDataSource_Factory(Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    this.apiV2Provider = apiV2Provider;
    this.recoverTicketTimeDaoProvider = recoverTicketTimeDaoProvider;
  }

  // Each call asks the API provider, then the ticket-time DAO provider, and wraps both in a new
  // FreemiumTicketDataSource. The factory keeps no instance.
  @Override
  public FreemiumTicketDataSource get() {
    return newInstance(apiV2Provider.get(), recoverTicketTimeDaoProvider.get());
  }

  public static FreemiumTicketDataSource_Factory create(cd.a_2<LorviBexApiV2> apiV2Provider,
      cd.a_2<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    // Adapts the given providers before delegating
    return new FreemiumTicketDataSource_Factory(Lb.e_2.a(apiV2Provider), Lb.e_2.a(recoverTicketTimeDaoProvider));
  }

  public static FreemiumTicketDataSource_Factory create(Lb.d_2<LorviBexApiV2> apiV2Provider,
      Lb.d_2<FreemiumRecoverTicketTimeDao> recoverTicketTimeDaoProvider) {
    return new FreemiumTicketDataSource_Factory(apiV2Provider, recoverTicketTimeDaoProvider);
  }

  public static FreemiumTicketDataSource newInstance(LorviBexApiV2 apiV2,
      FreemiumRecoverTicketTimeDao recoverTicketTimeDao) {
    return new FreemiumTicketDataSource(apiV2, recoverTicketTimeDao);
  }
}
