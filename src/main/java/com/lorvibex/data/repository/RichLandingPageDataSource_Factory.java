/*
 * Dagger factory that builds a RichLandingPageDataSource around a LorviBexStaticApiV2 taken from
 * its stored provider.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import dagger.internal.Provider;

public final class RichLandingPageDataSource_Factory implements Provider<RichLandingPageDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public RichLandingPageDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public RichLandingPageDataSource get() {
    // The API is fetched at call time, not at construction, and each call yields a new data source
    // from newInstance.
    return newInstance(staticApiV2Provider.get());
  }

  public static RichLandingPageDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    // Takes a javax.inject provider and wraps it with asDaggerProvider; the overload below keeps a
    // dagger provider as given.
    return new RichLandingPageDataSource_Factory(asDaggerProvider(staticApiV2Provider));
  }

  public static RichLandingPageDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new RichLandingPageDataSource_Factory(staticApiV2Provider);
  }

  public static RichLandingPageDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new RichLandingPageDataSource(staticApi);
  }
}
