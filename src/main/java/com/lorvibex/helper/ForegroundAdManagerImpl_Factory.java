/*
 * Dagger Provider for ForegroundAdManagerImpl, which takes five collaborators: an app-open ad
 * manager, a PAGMediation, the preferences repository, a date formatter provider and the remote
 * config repository. Each get call asks all five providers for a value in that order and passes
 * them to a new ForegroundAdManagerImpl, so nothing is cached between calls. The two create
 * overloads differ only in whether the providers arrive as javax.inject or dagger.internal types.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.ads.admob.appopenadmanager.AppOpenAdManager;
import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.RemoteConfigRepository;
import com.lorvibex.pangle.mediation.PAGMediation;

public final class ForegroundAdManagerImpl_Factory implements Provider<ForegroundAdManagerImpl> {
  /**
   * Resolved afresh on every get; this factory keeps no AppOpenAdManager of its own.
   */
  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  private final Provider<PAGMediation> pagMediationProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * A Provider of AppDateFormatterProvider, so calling get on it returns the formatter provider
   * object itself, not a formatted date.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public ForegroundAdManagerImpl_Factory(Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<PAGMediation> pagMediationProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
    this.pagMediationProvider = pagMediationProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ForegroundAdManagerImpl get() {
    return newInstance(appOpenAdManagerProvider.get(), pagMediationProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Each javax.inject provider is adapted with Providers.asDaggerProvider, keeping the same
   * positional order as the constructor.
   */
  public static ForegroundAdManagerImpl_Factory create(
      javax.inject.Provider<AppOpenAdManager> appOpenAdManagerProvider,
      javax.inject.Provider<PAGMediation> pagMediationProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider,
      javax.inject.Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ForegroundAdManagerImpl_Factory(Providers.asDaggerProvider(appOpenAdManagerProvider), Providers.asDaggerProvider(pagMediationProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(remoteConfigRepositoryProvider));
  }

  /**
   * Passing dagger.internal.Provider values selects this overload, which hands them to the
   * constructor unwrapped.
   */
  public static ForegroundAdManagerImpl_Factory create(
      Provider<AppOpenAdManager> appOpenAdManagerProvider,
      Provider<PAGMediation> pagMediationProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ForegroundAdManagerImpl_Factory(appOpenAdManagerProvider, pagMediationProvider, appPrefsRepositoryProvider, appDateFormatterProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Parameter order mirrors the ForegroundAdManagerImpl constructor, and get relies on that order,
   * so the two must change together.
   */
  public static ForegroundAdManagerImpl newInstance(AppOpenAdManager appOpenAdManager,
      PAGMediation pagMediation, AppPrefsRepository appPrefsRepository,
      AppDateFormatterProvider appDateFormatterProvider,
      RemoteConfigRepository remoteConfigRepository) {
    return new ForegroundAdManagerImpl(appOpenAdManager, pagMediation, appPrefsRepository, appDateFormatterProvider, remoteConfigRepository);
  }
}
