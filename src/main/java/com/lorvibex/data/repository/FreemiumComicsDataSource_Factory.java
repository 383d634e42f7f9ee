package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

/**
 * Each get() constructs a new FreemiumComicsDataSource from the static API provider, which is read
 * again every time.
 */
public final class FreemiumComicsDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  public FreemiumComicsDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public FreemiumComicsDataSource get() {
    return newInstance(staticApiProvider.get());
  }

  public static FreemiumComicsDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiProvider) {
    // This overload wraps the argument with Lb.e_2.a; the one below keeps it as given.
    return new FreemiumComicsDataSource_Factory(Lb.e_2.a(staticApiProvider));
  }

  public static FreemiumComicsDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    return new FreemiumComicsDataSource_Factory(staticApiProvider);
  }

  public static FreemiumComicsDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new FreemiumComicsDataSource(staticApi);
  }
}
