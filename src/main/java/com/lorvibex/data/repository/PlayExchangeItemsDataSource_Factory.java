package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import json.i_2;

/**
 * get() reads both providers on every call, in constructor order, and builds a new
 * PlayExchangeItemsDataSource from them; no instance is kept.
 */
public final class PlayExchangeItemsDataSource_Factory implements Lb.d_2<PlayExchangeItemsDataSource> {
  private final Lb.d_2<LorviBexApi> lorviBexApiProvider;

  private final Lb.d_2<i_2> gsonProvider;

  public PlayExchangeItemsDataSource_Factory(Lb.d_2<LorviBexApi> lorviBexApiProvider,
      Lb.d_2<i_2> gsonProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlayExchangeItemsDataSource get() {
    return newInstance(lorviBexApiProvider.get(), gsonProvider.get());
  }

  /**
   * Both arguments go through Lb.e_2.a before storing; the other overload keeps them as given.
   */
  public static PlayExchangeItemsDataSource_Factory create(
      cd.a_2<LorviBexApi> lorviBexApiProvider,
      cd.a_2<i_2> gsonProvider) {
    return new PlayExchangeItemsDataSource_Factory(Lb.e_2.a(lorviBexApiProvider), Lb.e_2.a(gsonProvider));
  }

  public static PlayExchangeItemsDataSource_Factory create(Lb.d_2<LorviBexApi> lorviBexApiProvider,
      Lb.d_2<i_2> gsonProvider) {
    return new PlayExchangeItemsDataSource_Factory(lorviBexApiProvider, gsonProvider);
  }

  public static PlayExchangeItemsDataSource newInstance(LorviBexApi lorviBexApi, i_2 gson) {
    return new PlayExchangeItemsDataSource(lorviBexApi, gson);
  }
}
