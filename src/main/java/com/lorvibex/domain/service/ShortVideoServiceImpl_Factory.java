/*
 * Supplies ShortVideoServiceImpl objects built from a ShortVideoRepository and an
 * AppPrefsRepository. Each is fetched from its stored source on every get() and passed through
 * newInstance to the service constructor. The two sources are final and fixed at construction.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.ShortVideoRepository;

/**
 * Builds ShortVideoServiceImpl from two held Provider sources. A new service is created on every get().
 */
public final class ShortVideoServiceImpl_Factory implements Provider<ShortVideoServiceImpl> {
  private final Provider<ShortVideoRepository> shortVideoRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public ShortVideoServiceImpl_Factory(Provider<ShortVideoRepository> shortVideoRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.shortVideoRepositoryProvider = shortVideoRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each is wrapped with Providers.asDaggerProvider so only Provider values are stored.
   */
  public static ShortVideoServiceImpl_Factory create(
      javax.inject.Provider<ShortVideoRepository> shortVideoRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ShortVideoServiceImpl_Factory(Providers.asDaggerProvider(shortVideoRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  /**
   * Keeps the Provider values as passed, doing what the public constructor does.
   */
  public static ShortVideoServiceImpl_Factory create(
      Provider<ShortVideoRepository> shortVideoRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ShortVideoServiceImpl_Factory(shortVideoRepositoryProvider, appPrefsRepositoryProvider);
  }

  /**
   * Static path that builds the service from two values the caller already holds, without any
   * stored source.
   */
  public static ShortVideoServiceImpl newInstance(ShortVideoRepository shortVideoRepository,
      AppPrefsRepository appPrefsRepository) {
    return new ShortVideoServiceImpl(shortVideoRepository, appPrefsRepository);
  }

  @Override
  public ShortVideoServiceImpl get() {
    // The repository source is asked before the preferences source; if the first throws, the
    // second is never asked.
    return newInstance(shortVideoRepositoryProvider.get(), appPrefsRepositoryProvider.get());
  }
}
