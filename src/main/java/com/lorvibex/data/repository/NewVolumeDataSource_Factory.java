/*
 * Builds NewVolumeDataSource instances from a provider of the store static API and implements
 * Dagger's Provider contract. The stored provider is read only when get() runs, not when the
 * factory is created.
 */
package com.lorvibex.data.repository;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;

public final class NewVolumeDataSource_Factory implements dagger.internal.Provider<NewVolumeDataSource> {
  private final dagger.internal.Provider<LorviBexStoreStaticApiV2> storeApiProvider;

  public NewVolumeDataSource_Factory(dagger.internal.Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public NewVolumeDataSource get() {
    // Each call yields a distinct NewVolumeDataSource. Whether they share an API object depends on
    // what storeApiProvider returns.
    return newInstance(storeApiProvider.get());
  }

  /**
   * Same as the overload below, except the argument is passed through dagger.internal.Providers.asDaggerProvider first.
   */
  public static NewVolumeDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    return new NewVolumeDataSource_Factory(dagger.internal.Providers.asDaggerProvider(storeApiProvider));
  }

  public static NewVolumeDataSource_Factory create(
      dagger.internal.Provider<LorviBexStoreStaticApiV2> storeApiProvider) {
    return new NewVolumeDataSource_Factory(storeApiProvider);
  }

  /**
   * Constructs directly from an already resolved API object and bypasses the provider field.
   */
  public static NewVolumeDataSource newInstance(LorviBexStoreStaticApiV2 storeApi) {
    return new NewVolumeDataSource(storeApi);
  }
}
