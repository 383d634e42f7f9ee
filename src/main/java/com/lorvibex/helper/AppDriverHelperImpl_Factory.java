/*
 * Dagger Provider for AppDriverHelperImpl; each get call asks both dependency providers for a
 * value, the advertising id source first, then the preferences repository, and passes them to a
 * new AppDriverHelperImpl.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.utils.AdvertisingIdProvider;

public final class AppDriverHelperImpl_Factory implements Provider<AppDriverHelperImpl> {
  /**
   * Despite the name, this is a Provider of AdvertisingIdProvider, so get() on it yields the
   * AdvertisingIdProvider object itself.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public AppDriverHelperImpl_Factory(Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.advertisingIdProvider = advertisingIdProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public AppDriverHelperImpl get() {
    return newInstance(advertisingIdProvider.get(), appPrefsRepositoryProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider; callers holding
   * dagger.internal.Provider values reach the overload below, which stores them unchanged.
   */
  public static AppDriverHelperImpl_Factory create(
      javax.inject.Provider<AdvertisingIdProvider> advertisingIdProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppDriverHelperImpl_Factory(Providers.asDaggerProvider(advertisingIdProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static AppDriverHelperImpl_Factory create(
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new AppDriverHelperImpl_Factory(advertisingIdProvider, appPrefsRepositoryProvider);
  }

  /**
   * Argument order must match the AppDriverHelperImpl constructor, and get passes values in this
   * same order.
   */
  public static AppDriverHelperImpl newInstance(AdvertisingIdProvider advertisingIdProvider,
      AppPrefsRepository appPrefsRepository) {
    return new AppDriverHelperImpl(advertisingIdProvider, appPrefsRepository);
  }
}
