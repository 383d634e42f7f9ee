/*
 * Dagger factory for ShortVideoDataSource; the field apiV2Provider holds a LorviBexStaticApiV2
 * provider, whose value goes to the constructor on each get().
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import dagger.internal.Provider;

public final class ShortVideoDataSource_Factory implements Provider<ShortVideoDataSource> {
  private final Provider<LorviBexStaticApiV2> apiV2Provider;

  public ShortVideoDataSource_Factory(Provider<LorviBexStaticApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public ShortVideoDataSource get() {
    // Resolved lazily: the provider is read here, not when the factory is built, and each call
    // returns a new instance.
    return newInstance(apiV2Provider.get());
  }

  public static ShortVideoDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiV2Provider) {
    // asDaggerProvider adapts a javax.inject provider to the dagger type the constructor expects.
    return new ShortVideoDataSource_Factory(asDaggerProvider(apiV2Provider));
  }

  public static ShortVideoDataSource_Factory create(Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new ShortVideoDataSource_Factory(apiV2Provider);
  }

  public static ShortVideoDataSource newInstance(LorviBexStaticApiV2 api) {
    return new ShortVideoDataSource(api);
  }
}
