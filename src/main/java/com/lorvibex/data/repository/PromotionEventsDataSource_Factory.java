/*
 * Creates PromotionEventsDataSource objects from a provider of the static API client. create()
 * returns a factory bound to that provider. Each later get() resolves the provider and builds a
 * data source from the result.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class PromotionEventsDataSource_Factory implements dagger.internal.Provider<PromotionEventsDataSource> {
  private final dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider;

  public PromotionEventsDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PromotionEventsDataSource get() {
    // Nothing is cached, so repeated calls construct repeated data sources from whatever the
    // provider returns.
    return newInstance(apiV2Provider.get());
  }

  /**
   * Differs from the overload below only by passing the argument through dagger.internal.Providers.asDaggerProvider.
   */
  public static PromotionEventsDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new PromotionEventsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static PromotionEventsDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new PromotionEventsDataSource_Factory(apiV2Provider);
  }

  /**
   * The direct construction path that get() delegates to, also open to callers that already hold
   * the API client.
   */
  public static PromotionEventsDataSource newInstance(LorviBexStaticApiV2 apiV2) {
    return new PromotionEventsDataSource(apiV2);
  }
}
