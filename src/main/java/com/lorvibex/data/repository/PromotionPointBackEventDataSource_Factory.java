package com.lorvibex.data.repository;

import Le.E_2;

import com.lorvibex.data.api.LorviBexApiV2;

/**
 * get() reads retrofitProvider before apiV2Provider on each call and builds a new
 * PromotionPointBackEventDataSource; nothing is cached.
 */
public final class PromotionPointBackEventDataSource_Factory implements Lb.d_2<PromotionPointBackEventDataSource> {
  private final Lb.d_2<E_2> retrofitProvider;

  private final Lb.d_2<LorviBexApiV2> apiV2Provider;

  public PromotionPointBackEventDataSource_Factory(Lb.d_2<E_2> retrofitProvider,
      Lb.d_2<LorviBexApiV2> apiV2Provider) {
    this.retrofitProvider = retrofitProvider;
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public PromotionPointBackEventDataSource get() {
    return newInstance(retrofitProvider.get(), apiV2Provider.get());
  }

  /**
   * Wraps each argument with Lb.e_2.a; the overload below takes Lb.d_2 values unchanged.
   */
  public static PromotionPointBackEventDataSource_Factory create(
      cd.a_2<E_2> retrofitProvider,
      cd.a_2<LorviBexApiV2> apiV2Provider) {
    return new PromotionPointBackEventDataSource_Factory(Lb.e_2.a(retrofitProvider), Lb.e_2.a(apiV2Provider));
  }

  public static PromotionPointBackEventDataSource_Factory create(
      Lb.d_2<E_2> retrofitProvider, Lb.d_2<LorviBexApiV2> apiV2Provider) {
    return new PromotionPointBackEventDataSource_Factory(retrofitProvider, apiV2Provider);
  }

  public static PromotionPointBackEventDataSource newInstance(E_2 retrofit,
      LorviBexApiV2 apiV2) {
    return new PromotionPointBackEventDataSource(retrofit, apiV2);
  }
}
