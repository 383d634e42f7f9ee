/*
 * Supplies FeatureComicListDataSource objects built from one LorviBexStaticApiV2 provider. The
 * provider is stored at construction, through either create overload, and read only inside get(),
 * which passes the API value to newInstance. newInstance always calls the constructor, so each
 * get() returns a distinct object.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class FeatureComicListDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  public FeatureComicListDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public FeatureComicListDataSource get() {
    // The static API is fetched from its provider on each call and is never cached in this
    // factory.
    return newInstance(staticApiProvider.get());
  }

  public static FeatureComicListDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    return new FeatureComicListDataSource_Factory(staticApiProvider);
  }

  public static FeatureComicListDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider) {
    // This overload passes the argument through dagger.internal.Providers.asDaggerProvider; the one above stores it unchanged.
    return new FeatureComicListDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiProvider));
  }

  public static FeatureComicListDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new FeatureComicListDataSource(staticApi);
  }
}
