package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;
import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

/**
 * Each get() builds a new FreeSearchDataSource; both API providers are read again on every call.
 */
public final class FreeSearchDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiProvider;

  private final Lb.d_2<LorviBexStoreStaticApiV2> storeStaticApiV2Provider;

  public FreeSearchDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    this.staticApiProvider = staticApiProvider;
    this.storeStaticApiV2Provider = storeStaticApiV2Provider;
  }

  @Override
  public FreeSearchDataSource get() {
    // The static API is resolved before the store static API, in the order newInstance and the
    // constructor expect.
    return newInstance(staticApiProvider.get(), storeStaticApiV2Provider.get());
  }

  public static FreeSearchDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiProvider,
      cd.a_2<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    // Both arguments pass through Lb.e_2.a; the overload below stores them as given.
    return new FreeSearchDataSource_Factory(Lb.e_2.a(staticApiProvider), Lb.e_2.a(storeStaticApiV2Provider));
  }

  public static FreeSearchDataSource_Factory create(Lb.d_2<LorviBexStaticApiV2> staticApiProvider,
      Lb.d_2<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    return new FreeSearchDataSource_Factory(staticApiProvider, storeStaticApiV2Provider);
  }

  public static FreeSearchDataSource newInstance(LorviBexStaticApiV2 staticApi,
      LorviBexStoreStaticApiV2 storeStaticApiV2) {
    return new FreeSearchDataSource(staticApi, storeStaticApiV2);
  }
}
