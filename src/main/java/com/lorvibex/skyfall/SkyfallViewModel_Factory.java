/*
 * Builds SkyfallViewModel for Dagger. The constructor keeps a provider for the prefs repository
 * and one for the advertising id provider. get() pulls one value from each and hands both to
 * newInstance, which calls the view model's constructor. create() is the static way to build the
 * factory, and newInstance serves callers that already hold both dependencies.
 */
package com.lorvibex.skyfall;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.utils.AdvertisingIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Provides SkyfallViewModel; each get() reads both providers again and returns a new instance.
 */
public final class SkyfallViewModel_Factory implements Factory<SkyfallViewModel> {
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public SkyfallViewModel_Factory(Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public SkyfallViewModel get() {
    // Both providers are asked again on each call, so every get() returns a distinct view model;
    // whether two of them share a dependency depends on that provider's own binding.
    return newInstance(appPrefsRepositoryProvider.get(), advertisingIdProvider.get());
  }

  public static SkyfallViewModel_Factory create(Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new SkyfallViewModel_Factory(appPrefsRepositoryProvider, advertisingIdProvider);
  }

  public static SkyfallViewModel newInstance(AppPrefsRepository appPrefsRepository,
      AdvertisingIdProvider advertisingIdProvider) {
    return new SkyfallViewModel(appPrefsRepository, advertisingIdProvider);
  }
}
