/*
 * Dagger factory for StoreFreeFeatureDetailDataSource, built from one LorviBexStoreStaticApiV2
 * provider that is read only when get() runs.
 */
package com.lorvibex.data.repository;

import static dagger.internal.Providers.asDaggerProvider;

import com.lorvibex.data.api.LorviBexStoreStaticApiV2;
import dagger.internal.Provider;

public final class StoreFreeFeatureDetailDataSource_Factory implements Provider<StoreFreeFeatureDetailDataSource> {
  private final Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider;

  public StoreFreeFeatureDetailDataSource_Factory(
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    this.storeStaticApiV2Provider = storeStaticApiV2Provider;
  }

  @Override
  public StoreFreeFeatureDetailDataSource get() {
    // Each call fetches the API from the provider and returns a new data source, so repeated calls
    // never share an instance.
    return newInstance(storeStaticApiV2Provider.get());
  }

  public static StoreFreeFeatureDetailDataSource_Factory create(
      javax.inject.Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    // Adapts a javax.inject provider via asDaggerProvider; the next overload accepts a dagger
    // provider unchanged.
    return new StoreFreeFeatureDetailDataSource_Factory(asDaggerProvider(storeStaticApiV2Provider));
  }

  public static StoreFreeFeatureDetailDataSource_Factory create(
      Provider<LorviBexStoreStaticApiV2> storeStaticApiV2Provider) {
    return new StoreFreeFeatureDetailDataSource_Factory(storeStaticApiV2Provider);
  }

  /**
   * Builds the data source directly from an API object, without a provider.
   */
  public static StoreFreeFeatureDetailDataSource newInstance(LorviBexStoreStaticApiV2 storeStaticApi) {
    return new StoreFreeFeatureDetailDataSource(storeStaticApi);
  }
}
