package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

/**
 * Each get() reads apiV2Provider anew and returns a new PromotionEventsDataSource, so callers
 * never share an instance.
 */
public final class PromotionEventsDataSource_Factory implements Lb.d_2<PromotionEventsDataSource> {
  private final Lb.d_2<LorviBexStaticApiV2> apiV2Provider;

  public PromotionEventsDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PromotionEventsDataSource get() {
    return newInstance(apiV2Provider.get());
  }

  /**
   * Differs from the overload below only by passing the argument through Lb.e_2.a.
   */
  public static PromotionEventsDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> apiV2Provider) {
    return new PromotionEventsDataSource_Factory(Lb.e_2.a(apiV2Provider));
  }

  public static PromotionEventsDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> apiV2Provider) {
    return new PromotionEventsDataSource_Factory(apiV2Provider);
  }

  public static PromotionEventsDataSource newInstance(LorviBexStaticApiV2 apiV2) {
    return new PromotionEventsDataSource(apiV2);
  }
}
