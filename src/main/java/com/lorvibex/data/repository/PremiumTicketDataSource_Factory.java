package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

/**
 * Returns a fresh PremiumTicketDataSource on every get(), built from apiProvider's value at that
 * moment.
 */
public final class PremiumTicketDataSource_Factory implements Lb.d_2<PremiumTicketDataSource> {
  private final Lb.d_2<LorviBexApiV2> apiProvider;

  public PremiumTicketDataSource_Factory(Lb.d_2<LorviBexApiV2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiumTicketDataSource get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Same as the next overload, except the argument is passed through Lb.e_2.a.
   */
  public static PremiumTicketDataSource_Factory create(
      cd.a_2<LorviBexApiV2> apiProvider) {
    return new PremiumTicketDataSource_Factory(Lb.e_2.a(apiProvider));
  }

  public static PremiumTicketDataSource_Factory create(Lb.d_2<LorviBexApiV2> apiProvider) {
    return new PremiumTicketDataSource_Factory(apiProvider);
  }

  public static PremiumTicketDataSource newInstance(LorviBexApiV2 api) {
    return new PremiumTicketDataSource(api);
  }
}
