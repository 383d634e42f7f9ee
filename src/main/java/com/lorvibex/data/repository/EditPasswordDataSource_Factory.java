/*
 * Builds EditPasswordDataSource objects from an API provider and a Gson provider. The two create
 * overloads and the constructor only store providers, and nothing is fetched until get() runs.
 * get() asks each provider for its value and hands both to newInstance, so every get() call
 * constructs a new EditPasswordDataSource.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexApi;

import com.google.gson.Gson;

public final class EditPasswordDataSource_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider<LorviBexApi> lorviBexApiProvider;

  private final dagger.internal.Provider<Gson> gsonProvider;

  public EditPasswordDataSource_Factory(dagger.internal.Provider<LorviBexApi> lorviBexApiProvider,
      dagger.internal.Provider<Gson> gsonProvider) {
    this.lorviBexApiProvider = lorviBexApiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EditPasswordDataSource get() {
    // Arguments are evaluated left to right, so the API provider is queried before the Gson
    // provider.
    return newInstance(lorviBexApiProvider.get(), gsonProvider.get());
  }

  public static EditPasswordDataSource_Factory create(
      javax.inject.Provider<LorviBexApi> lorviBexApiProvider, javax.inject.Provider<Gson> gsonProvider) {
    // This overload passes each argument through dagger.internal.Providers.asDaggerProvider; the other one stores them as given.
    return new EditPasswordDataSource_Factory(dagger.internal.Providers.asDaggerProvider(lorviBexApiProvider), dagger.internal.Providers.asDaggerProvider(gsonProvider));
  }

  public static EditPasswordDataSource_Factory create(
      dagger.internal.Provider<LorviBexApi> lorviBexApiProvider, dagger.internal.Provider<Gson> gsonProvider) {
    return new EditPasswordDataSource_Factory(lorviBexApiProvider, gsonProvider);
  }

  /**
   * Static and provider-free, so code that already holds both values can build the data source
   * without a factory instance.
   */
  public static EditPasswordDataSource newInstance(LorviBexApi lorviBexApi, Gson gson) {
    return new EditPasswordDataSource(lorviBexApi, gson);
  }
}
