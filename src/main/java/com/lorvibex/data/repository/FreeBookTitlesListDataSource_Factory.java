package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStaticApiV2;

/**
 * Each get() constructs a new FreeBookTitlesListDataSource from the static API provider, which is
 * read again on every call.
 */
public final class FreeBookTitlesListDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider;

  public FreeBookTitlesListDataSource_Factory(Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider) {
    this.staticApiV2Provider = staticApiV2Provider;
  }

  @Override
  public FreeBookTitlesListDataSource get() {
    return newInstance(staticApiV2Provider.get());
  }

  public static FreeBookTitlesListDataSource_Factory create(
      cd.a_2<LorviBexStaticApiV2> staticApiV2Provider) {
    // This overload wraps the argument with Lb.e_2.a; the one below stores it unchanged.
    return new FreeBookTitlesListDataSource_Factory(Lb.e_2.a(staticApiV2Provider));
  }

  public static FreeBookTitlesListDataSource_Factory create(
      Lb.d_2<LorviBexStaticApiV2> staticApiV2Provider) {
    return new FreeBookTitlesListDataSource_Factory(staticApiV2Provider);
  }

  public static FreeBookTitlesListDataSource newInstance(LorviBexStaticApiV2 staticApiV2) {
    return new FreeBookTitlesListDataSource(staticApiV2);
  }
}
