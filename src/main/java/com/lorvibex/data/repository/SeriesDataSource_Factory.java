/*
 * Dagger factory for SeriesDataSource, whose only dependency is a LorviBexStaticApiV2 read from
 * the stored provider.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import dagger.internal.Provider;

public final class SeriesDataSource_Factory implements Provider<SeriesDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public SeriesDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public SeriesDataSource get() {
    // Asks the provider for the API at call time, then builds a new SeriesDataSource through
    // newInstance.
    return newInstance(staticApiV2Provider.get());
  }

  public static SeriesDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    // The javax.inject provider is adapted with asDaggerProvider before the constructor stores it;
    // the next overload takes a dagger provider unchanged.
    return new SeriesDataSource_Factory(asDaggerProvider(staticApiV2Provider));
  }

  public static SeriesDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new SeriesDataSource_Factory(staticApiV2Provider);
  }

  public static SeriesDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new SeriesDataSource(staticApi);
  }
}
