/*
 * Supplies PremiumTicketDataSource objects to the injector and resolves the stored API provider
 * when get() is called rather than at construction.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApiV2;

public final class PremiumTicketDataSource_Factory implements dagger.internal.Provider<PremiumTicketDataSource> {
  private final dagger.internal.Provider<LorviBexApiV2> apiProvider;

  public PremiumTicketDataSource_Factory(dagger.internal.Provider<LorviBexApiV2> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PremiumTicketDataSource get() {
    // Builds a fresh data source on every call; the factory holds only the provider.
    return newInstance(apiProvider.get());
  }

  /**
   * Same as the next overload, except the argument is passed through dagger.internal.Providers.asDaggerProvider.
   */
  public static PremiumTicketDataSource_Factory create(
      javax.inject.Provider<LorviBexApiV2> apiProvider) {
    return new PremiumTicketDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiProvider));
  }

  public static PremiumTicketDataSource_Factory create(dagger.internal.Provider<LorviBexApiV2> apiProvider) {
    return new PremiumTicketDataSource_Factory(apiProvider);
  }

  /**
   * Lets a caller that holds an API object construct the data source without going through a
   * provider.
   */
  public static PremiumTicketDataSource newInstance(LorviBexApiV2 api) {
    return new PremiumTicketDataSource(api);
  }
}
