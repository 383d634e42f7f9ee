/*
 * Creates FreemiumComicsMasterServiceImpl instances, giving each one a CoroutineScope along with
 * the comics master repository, the app preferences repository and a date source. The factory only
 * keeps the four providers. get() resolves each one and forwards the results to newInstance, which
 * calls the constructor in the same order. The scope comes through its provider like any other
 * dependency, so which scope the service receives depends on what the injected provider returns.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumComicsMasterRepository;

public final class FreemiumComicsMasterServiceImpl_Factory implements Provider<FreemiumComicsMasterServiceImpl> {
  /**
   * Provider for the coroutine scope handed to the service; newInstance names the matching
   * parameter appCoroutineScope.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<FreemiumComicsMasterRepository> freemiumComicsMasterRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  public FreemiumComicsMasterServiceImpl_Factory(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<FreemiumComicsMasterRepository> freemiumComicsMasterRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.freemiumComicsMasterRepositoryProvider = freemiumComicsMasterRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
  }

  @Override
  public FreemiumComicsMasterServiceImpl get() {
    // A new service object is built on every call and nothing is cached here, so any
    // single-instance behaviour must come from how this factory is used.
    return newInstance(appCoroutineScopeProvider.get(), freemiumComicsMasterRepositoryProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get());
  }

  public static FreemiumComicsMasterServiceImpl_Factory create(
      javax.inject.Provider<CoroutineScope> appCoroutineScopeProvider,
      javax.inject.Provider<FreemiumComicsMasterRepository> freemiumComicsMasterRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider) {
    // Adapts javax.inject providers with Providers.asDaggerProvider; the overload with
    // dagger.internal.Provider parameters skips this step.
    return new FreemiumComicsMasterServiceImpl_Factory(Providers.asDaggerProvider(appCoroutineScopeProvider), Providers.asDaggerProvider(freemiumComicsMasterRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider));
  }

  public static FreemiumComicsMasterServiceImpl_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<FreemiumComicsMasterRepository> freemiumComicsMasterRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider) {
    return new FreemiumComicsMasterServiceImpl_Factory(appCoroutineScopeProvider, freemiumComicsMasterRepositoryProvider, appPrefsRepositoryProvider, currentDateProvider);
  }

  public static FreemiumComicsMasterServiceImpl newInstance(CoroutineScope appCoroutineScope,
      FreemiumComicsMasterRepository freemiumComicsMasterRepository,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider) {
    return new FreemiumComicsMasterServiceImpl(appCoroutineScope, freemiumComicsMasterRepository, appPrefsRepository, currentDateProvider);
  }
}
