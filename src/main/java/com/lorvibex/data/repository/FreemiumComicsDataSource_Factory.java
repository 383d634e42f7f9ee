/*
 * Produces FreemiumComicsDataSource objects that need only the LorviBexStaticApiV2 client. The
 * provider given to the constructor or to a create overload is read inside get(), and its value
 * goes to newInstance. newInstance always calls the constructor, so each get() yields a separate
 * data source.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class FreemiumComicsDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  public FreemiumComicsDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public FreemiumComicsDataSource get() {
    // The factory keeps no instance of its own, so any sharing of the API client depends on its
    // provider.
    return newInstance(staticApiProvider.get());
  }

  public static FreemiumComicsDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider) {
    // This overload wraps the argument with dagger.internal.Providers.asDaggerProvider; the one below keeps it as given.
    return new FreemiumComicsDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiProvider));
  }

  public static FreemiumComicsDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider) {
    return new FreemiumComicsDataSource_Factory(staticApiProvider);
  }

  public static FreemiumComicsDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new FreemiumComicsDataSource(staticApi);
  }
}
