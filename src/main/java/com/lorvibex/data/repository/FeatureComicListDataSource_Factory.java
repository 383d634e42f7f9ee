package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

/**
 * Every get() builds a new FeatureComicListDataSource from the single static API provider, read
 * again each time.
 */
public final class FeatureComicListDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  public FeatureComicListDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public FeatureComicListDataSource get() {
    return newInstance(staticApiProvider.get());
  }

  public static FeatureComicListDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiProvider) {
    return new FeatureComicListDataSource_Factory(staticApiProvider);
  }

  public static FeatureComicListDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiProvider) {
    // This overload passes the argument through Lb.e_2.a; the one above stores it unchanged.
    return new FeatureComicListDataSource_Factory(Lb.e_2.a(staticApiProvider));
  }

  public static FeatureComicListDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new FeatureComicListDataSource(staticApi);
  }
}
