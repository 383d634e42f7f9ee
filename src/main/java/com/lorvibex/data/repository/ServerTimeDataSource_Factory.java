/*
 * Builds ServerTimeDataSource objects for Dagger from a LorviBexStaticApi provider, the non-V2
 * static client rather than the LorviBexStaticApiV2 several factories here use.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStaticApi;
import dagger.internal.Provider;

public final class ServerTimeDataSource_Factory implements Provider<ServerTimeDataSource> {
  private final Provider<LorviBexStaticApi> staticApiProvider;

  public ServerTimeDataSource_Factory(Provider<LorviBexStaticApi> staticApiProvider) {
    this.staticApiProvider = staticApiProvider;
  }

  @Override
  public ServerTimeDataSource get() {
    // No result is kept between calls: each get() reads the provider and constructs a new data
    // source.
    return newInstance(staticApiProvider.get());
  }

  public static ServerTimeDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApi> staticApiProvider) {
    return new ServerTimeDataSource_Factory(asDaggerProvider(staticApiProvider));
  }

  public static ServerTimeDataSource_Factory create(
      Provider<LorviBexStaticApi> staticApiProvider) {
    return new ServerTimeDataSource_Factory(staticApiProvider);
  }

  /**
   * Lets the data source be built without any provider, given the API directly.
   */
  public static ServerTimeDataSource newInstance(LorviBexStaticApi staticApi) {
    return new ServerTimeDataSource(staticApi);
  }
}
