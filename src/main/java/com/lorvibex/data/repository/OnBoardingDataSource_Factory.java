/*
 * Creates OnBoardingDataSource objects for injection. It holds the single provider the data source
 * needs and resolves it each time get() is called.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class OnBoardingDataSource_Factory implements dagger.internal.Provider<OnBoardingDataSource> {
  private final dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider;

  public OnBoardingDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public OnBoardingDataSource get() {
    // No instance is kept here, so two get() calls construct two separate OnBoardingDataSource
    // objects.
    return newInstance(apiV2Provider.get());
  }

  /**
   * The only difference from the other create() is that the argument goes through dagger.internal.Providers.asDaggerProvider first.
   */
  public static OnBoardingDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new OnBoardingDataSource_Factory(dagger.internal.Providers.asDaggerProvider(apiV2Provider));
  }

  public static OnBoardingDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new OnBoardingDataSource_Factory(apiV2Provider);
  }

  /**
   * Used by get() and by any caller that already has the API object; the same constructor runs
   * either way.
   */
  public static OnBoardingDataSource newInstance(LorviBexStaticApiV2 apiV2) {
    return new OnBoardingDataSource(apiV2);
  }
}
