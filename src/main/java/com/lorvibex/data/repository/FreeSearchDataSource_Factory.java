/*
 * Assembles FreeSearchDataSource objects from two static API clients, LorviBexStaticApiV2 and
 * LorviBexStoreStaticApiV2. Providers for both are captured at construction and read only in
 * get(), which passes them to newInstance in that order. Each get() call produces a new
 * FreeSearchDataSource, since newInstance always runs the constructor.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

public final class FreeSearchDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider;

  /**
   * Kept separate from staticApiProvider because the two clients have distinct types, so swapping
   * them in get() would not compile.
   */
  private final dagger.internal.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider;

  public FreeSearchDataSource_Factory(dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    this.staticApiProvider = staticApiProvider;
    this.storeStaticApiV2Provider = storeStaticApiV2Provider;
  }

  @Override
  public FreeSearchDataSource get() {
    return newInstance(staticApiProvider.get(), storeStaticApiV2Provider.get());
  }

  public static FreeSearchDataSource_Factory create(
      javax.inject.Provider<LorviBexStaticApiV2> staticApiProvider,
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    // Both arguments pass through dagger.internal.Providers.asDaggerProvider; the overload below stores them as given.
    return new FreeSearchDataSource_Factory(dagger.internal.Providers.asDaggerProvider(staticApiProvider), dagger.internal.Providers.asDaggerProvider(storeStaticApiV2Provider));
  }

  public static FreeSearchDataSource_Factory create(dagger.internal.Provider<LorviBexStaticApiV2> staticApiProvider,
      dagger.internal.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    return new FreeSearchDataSource_Factory(staticApiProvider, storeStaticApiV2Provider);
  }

  /**
   * Usable without any providers when given both API clients directly; the arguments keep the
   * get() order, general API then store API.
   */
  public static FreeSearchDataSource newInstance(LorviBexStaticApiV2 staticApi,
      LorviBexStoreStaticApiV2 storeStaticApiV2) {
    return new FreeSearchDataSource(staticApi, storeStaticApiV2);
  }
}
