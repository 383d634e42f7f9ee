/*
 * Supplies StoreSearchServiceImpl objects for Dagger, each built around the single
 * StoreSearchRepository that is fetched from the stored provider when get() runs.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.StoreSearchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreSearchServiceImpl_Factory implements Provider<StoreSearchServiceImpl> {
  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  public StoreSearchServiceImpl_Factory(Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
  }

  // Asks the provider again on every call and wraps the result in a new service object; this class
  // never reuses a previous instance.
  @Override
  public StoreSearchServiceImpl get() {
    return newInstance(storeSearchRepositoryProvider.get());
  }

  // Adapts a javax.inject provider with Providers.asDaggerProvider so the field keeps one provider
  // type.
  public static StoreSearchServiceImpl_Factory create(
      javax.inject.Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    return new StoreSearchServiceImpl_Factory(Providers.asDaggerProvider(storeSearchRepositoryProvider));
  }

  // Stores a dagger.internal provider as given, with no adapter.
  public static StoreSearchServiceImpl_Factory create(
      Provider<StoreSearchRepository> storeSearchRepositoryProvider) {
    return new StoreSearchServiceImpl_Factory(storeSearchRepositoryProvider);
  }

  public static StoreSearchServiceImpl newInstance(StoreSearchRepository storeSearchRepository) {
    return new StoreSearchServiceImpl(storeSearchRepository);
  }
}
