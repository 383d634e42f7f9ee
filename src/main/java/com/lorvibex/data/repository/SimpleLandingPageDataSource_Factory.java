/*
 * Produces SimpleLandingPageDataSource objects for Dagger from a stored LorviBexStaticApiV2
 * provider, the same wiring the rich landing page factory uses.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import dagger.internal.Provider;

public final class SimpleLandingPageDataSource_Factory implements Provider<SimpleLandingPageDataSource> {
  private final Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public SimpleLandingPageDataSource_Factory(Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public SimpleLandingPageDataSource get() {
    // Fetches the API from the provider on every call and hands it to newInstance, so callers get
    // a new data source each time.
    return newInstance(staticApiV2Provider.get());
  }

  public static SimpleLandingPageDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new SimpleLandingPageDataSource_Factory(asDaggerProvider(staticApiV2Provider));
  }

  /**
   * Overload for dagger providers, stored without adaptation.
   */
  public static SimpleLandingPageDataSource_Factory create(
      Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new SimpleLandingPageDataSource_Factory(staticApiV2Provider);
  }

  /**
   * Plain construction, bypassing providers.
   */
  public static SimpleLandingPageDataSource newInstance(LorviBexStaticApiV2 staticApi) {
    return new SimpleLandingPageDataSource(staticApi);
  }
}
