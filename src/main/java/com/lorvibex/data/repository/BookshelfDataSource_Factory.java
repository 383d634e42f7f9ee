/*
 * Supplies BookshelfDataSource objects built from a LorviBexStaticApiV2. get() resolves the single
 * provider each time, and newInstance constructs a new data source around the result. The two
 * create overloads only choose whether the provider needs adapting from javax.inject first.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provider for BookshelfDataSource. The field is named apiV2Provider but supplies
 * LorviBexStaticApiV2.
 */
public final class BookshelfDataSource_Factory implements Provider<BookshelfDataSource> {
  private final Provider<LorviBexStaticApiV2> apiV2Provider;

  public BookshelfDataSource_Factory(Provider<LorviBexStaticApiV2> apiV2Provider) {
    this.apiV2Provider = apiV2Provider;
  }

  @Override
  public BookshelfDataSource get() {
    return newInstance(apiV2Provider.get());
  }

  // Wraps javax.inject providers before building the factory.
  public static BookshelfDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new BookshelfDataSource_Factory(Providers.asDaggerProvider(apiV2Provider));
  }

  /**
   * Already a dagger.internal provider, so it is passed through unchanged.
   */
  public static BookshelfDataSource_Factory create(Provider<LorviBexStaticApiV2> apiV2Provider) {
    return new BookshelfDataSource_Factory(apiV2Provider);
  }

  public static BookshelfDataSource newInstance(LorviBexStaticApiV2 apiV2) {
    return new BookshelfDataSource(apiV2);
  }
}
