/*
 * Builds StoreFreeFeatureDetailViewModel instances from a repository provider and a
 * SavedStateHandle provider. get() resolves both providers on every call and passes the results to
 * newInstance, so each call returns a new view model rather than a cached one. The two create
 * overloads differ only in the provider type they accept.
 */
package com.lorvibex.presentation.store.freefeature;

import androidx.lifecycle.SavedStateHandle;

import com.lorvibex.domain.repository.StoreFreeFeatureDetailRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreFreeFeatureDetailViewModel_Factory implements Provider<StoreFreeFeatureDetailViewModel> {
  private final Provider<StoreFreeFeatureDetailRepository> storeFreeFeatureRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoreFreeFeatureDetailViewModel_Factory(
      Provider<StoreFreeFeatureDetailRepository> storeFreeFeatureRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeFreeFeatureRepositoryProvider = storeFreeFeatureRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoreFreeFeatureDetailViewModel get() {
    // The repository is fetched first and the SavedStateHandle second, in the constructor's
    // parameter order. If either provider throws, no view model is built.
    return newInstance(storeFreeFeatureRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoreFreeFeatureDetailViewModel_Factory create(
      Provider<StoreFreeFeatureDetailRepository> storeFreeFeatureRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoreFreeFeatureDetailViewModel_Factory(storeFreeFeatureRepositoryProvider, savedStateHandleProvider);
  }

  public static StoreFreeFeatureDetailViewModel_Factory create(
      javax.inject.Provider<StoreFreeFeatureDetailRepository> storeFreeFeatureRepositoryProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider before the factory stores
    // them.
    return new StoreFreeFeatureDetailViewModel_Factory(Providers.asDaggerProvider(storeFreeFeatureRepositoryProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  public static StoreFreeFeatureDetailViewModel newInstance(
      StoreFreeFeatureDetailRepository storeFreeFeatureRepository, SavedStateHandle savedStateHandle) {
    // Callers that already hold both values can use newInstance directly, without going through
    // the providers.
    return new StoreFreeFeatureDetailViewModel(storeFreeFeatureRepository, savedStateHandle);
  }
}
