package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import json.i_2;

/**
 * Builds EditPasswordDataSource from two providers held in final fields; every get() constructs a
 * new instance instead of reusing one.
 */
public final class EditPasswordDataSource_Factory implements Lb.d_2 {
  private final Lb.d_2<LorviBexApi> lorviBexApiProvider;

  private final Lb.d_2<i_2> gsonProvider;

  public EditPasswordDataSource_Factory(Lb.d_2<LorviBexApi> lorviBexApiProvider,
      Lb.d_2<i_2> gsonProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditPasswordDataSource get() {
    // Both providers are read again on each call, API first and then gsonProvider.
    return newInstance(lorviBexApiProvider.get(), gsonProvider.get());
  }

  public static EditPasswordDataSource_Factory create(
      cd.a_2<LorviBexApi> lorviBexApiProvider, cd.a_2<i_2> gsonProvider) {
    // This overload passes each argument through Lb.e_2.a; the other one stores them as given.
    return new EditPasswordDataSource_Factory(Lb.e_2.a(lorviBexApiProvider), Lb.e_2.a(gsonProvider));
  }

  public static EditPasswordDataSource_Factory create(
      Lb.d_2<LorviBexApi> lorviBexApiProvider, Lb.d_2<i_2> gsonProvider) {
    return new EditPasswordDataSource_Factory(lorviBexApiProvider, gsonProvider);
  }

  public static EditPasswordDataSource newInstance(LorviBexApi lorviBexApi, i_2 gson) {
    return new EditPasswordDataSource(lorviBexApi, gson);
  }
}
