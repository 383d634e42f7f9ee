/*
 * Creates FreeBookTitlesListDataSource objects that depend only on the LorviBexStaticApiV2 client.
 * The factory holds a provider for that client, set through the constructor or one of the create
 * overloads. get() obtains the client from it and hands it to newInstance, which constructs a
 * fresh data source on every call.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

public final class FreeBookTitlesListDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider;

  public FreeBookTitlesListDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public FreeBookTitlesListDataSource get() {
    return newInstance(staticApiV2Provider.get());
  }

  public static FreeBookTitlesListDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    // This overload wraps the argument with dagger.internal.Providers.asDaggerProvider; the one below stores it unchanged.
    return new FreeBookTitlesListDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiV2Provider));
  }

  public static FreeBookTitlesListDataSource_Factory create(
      dagger.internal.Provider<LorviBexStaticApiV2> staticApiV2Provider) {
    return new FreeBookTitlesListDataSource_Factory(staticApiV2Provider);
  }

  public static FreeBookTitlesListDataSource newInstance(LorviBexStaticApiV2 staticApiV2) {
    // This is the only place the data source constructor is called, and get() routes through it
    // too.
    return new FreeBookTitlesListDataSource(staticApiV2);
  }
}
